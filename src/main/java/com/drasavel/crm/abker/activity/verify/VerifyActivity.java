/*
 * Runs real-name verification: the user enters a name and ID number, the view model fetches
 * certification data, and the verify SDK from ServiceFactory is launched with it. A flag set when
 * the SDK starts makes the next onResume ask the view model whether the certification passed, and
 * a pass sets result code 4 and closes the screen. Three view-model streams drive the UI:
 * requestStatus for request progress, requestSuccess for the data fetch and checkVerifyData for
 * the final check. Focus and click events are reported through ReportAppDataUtil.
 */
package com.drasavel.crm.abker.activity.verify;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.widght.CommonEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 实名认证界面
 */
public class VerifyActivity extends BaseAbKeActivity {

    @BindView(R.id.verify_name)
    CommonEditText verifyNameEd;
    @BindView(R.id.verify_idCardNum)
    CommonEditText idCardEd;
    @BindView(R.id.title_middle_text)
    TextView middleTx;
    private VerifyViewModel verifyViewModel = new VerifyViewModel();
    /**
     * Set only after the SDK service is started and cleared in onResume before the check, so each
     * launch leads to at most one status query.
     */
    private boolean isStartVerify = false;
    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_verify;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        middleTx.setText("实名认证");
    }

    @Override
    protected void initListener() {
        // Each request start and finish is handed to ActivityRequestStatusUtils on the main
        // thread.
        verifyViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(VerifyActivity.this, requestStatus);
                    }
                });
        verifyViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // A successful fetch sends the returned data, already carrying the
                        // bizCode, straight to the SDK; a failure shows the server or exception
                        // message, or a default text when errorMsg is empty.
                        if (isSuccess) {
                            startVerify(verifyViewModel.verifyData);
                        } else {
                            ToastUtils.showShortToast(TextUtils.isEmpty(verifyViewModel.errorMsg) ? "认证数据获取失败，请重试" : verifyViewModel.errorMsg);
                        }
                    }
                });

        verifyViewModel.checkVerifyData
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (isSuccess) {
                            ToastUtils.showShortToast("认证成功");
                            ReportAppDataUtil.uploadModuleMinePageVerify("verify_result", "认证成功");
                            // The caller receives result code 4 only after a passed check.
                            setResult(4);
                            finish();
                        } else {
                            ToastUtils.showShortToast("认证失败");
                            ReportAppDataUtil.uploadModuleMinePageVerify("verify_result", "认证失败");
                        }
                    }
                });
        // Reporting happens on each gain of focus, not on each keystroke.
        verifyNameEd.getEditTextView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ReportAppDataUtil.uploadModuleMinePageVerify("input_name");
                }
            }
        });
        idCardEd.getEditTextView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ReportAppDataUtil.uploadModuleMinePageVerify("input_card");
                }
            }
        });
    }

    @OnClick({R.id.title_left_img, R.id.verify_commit, R.id.verify_commit1})
    void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.verify_commit:
            // Both submit buttons act the same; the bizCode is read from the SDK on every tap and
            // the view model rejects an empty one.
            case R.id.verify_commit1:
                String bizCode = ServiceFactory.build().getBizCode(this);
                String name = verifyNameEd.getEditText();
                String idCard = idCardEd.getEditText();
                verifyViewModel.verify(bizCode, name, idCard);
                ReportAppDataUtil.uploadModuleMinePageVerify("click_verify");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent == null) {
            return;
        }
        intent.getData();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag keeps ordinary resumes, such as the first one after creation, from querying;
        // only a return after startVerify does.
        if (isStartVerify) {
            isStartVerify = false;
            verifyViewModel.checkVerify();
        }
    }

    private void startVerify(VerifyData data) {
        // All three values go into the SDK options below; if any is empty the SDK is not started
        // and the flag stays false.
        if (data == null || TextUtils.isEmpty(data.getBizCode()) || TextUtils.isEmpty(data.getCertifyId()) ||
                TextUtils.isEmpty(data.getCertifyUrl())) {
            ToastUtils.showShortToast("认证失败，请重试");
            return;
        }
        // Set before starting the service so the return to this screen triggers checkVerify.
        isStartVerify = true;
        JSONObject options = new JSONObject();
        options.put("url", data.getCertifyUrl());
        options.put("certifyId", data.getCertifyId());
        options.put("bizCode", data.getBizCode());
        // The verification outcome shown to the user comes from the server query in onResume, not
        // from this callback.
        ServiceFactory.build().startService(this, options, new ICallback() {
            @Override
            public void onResponse(Map<String, String> response) {
                String resultStatus = response.get("resultStatus");
            }
        });
    }
}
