/*
 * Shows the activity_all_classify layout with the title bar hidden and closes the screen when
 * ivAllClassify is tapped.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;

public class AllClassifyActivity extends BaseActivity{

    @Bind(R.id.iv_all_classify)
    ImageView ivAllClassify;
    @Bind(R.id.tv_all_classify)
    TextView tvAllClassify;
    @Bind(R.id.rl_all_classify)
    RelativeLayout rlAllClassify;
    @Bind(R.id.v_all_classify1)
    View vAllClassify1;

    /**
     * Binds the four annotated views before hiding the title bar. setEvent uses ivAllClassify, so
     * this binding has to be done before setEvent runs.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitleBar();
    }

    @Override
    protected void setEvent() {
        ivAllClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon only closes this screen and sets no result.
                finish();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_all_classify;
    }
}
