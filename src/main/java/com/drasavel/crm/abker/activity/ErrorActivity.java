/*
 * Shows the crash details that CustomActivityOnCrash put in the launching intent and restarts the
 * app through that library. initData fills the log text and keeps the crash config from the same
 * intent, and clickRestart needs that config to do anything.
 */
package com.drasavel.crm.abker.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;

public class ErrorActivity extends BaseAbKeActivity  {

    @BindView(R.id.errorActivity_logLayout)
    LinearLayout logLayout;
    @BindView(R.id.errorActivity_log)
    TextView logTx;
    @BindView(R.id.errorActivity_showDetail)
    TextView errorDetailBtn;

    private CaocConfig config;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_error;
    }

    @Override
    protected void initData() {
        final String errorDetail = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());
        logTx.setText(errorDetail);
        //从意图中获取崩溃配置，重启应用时需要用到
        config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.errorActivity_showDetail)
    void clickDetail() {
        // The log layout is only ever made visible here, and nothing in this class hides it again.
        logLayout.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.errorActivity_restart, R.id.errorActivity_logBack})
    void clickRestart() {
        //配置了重启页面时才重启应用
        if (config != null && config.getRestartActivityClass() != null) {
            CustomActivityOnCrash.restartApplication(ErrorActivity.this, config);
        }
    }

    @Override
    protected void initListener() {

    }

}
