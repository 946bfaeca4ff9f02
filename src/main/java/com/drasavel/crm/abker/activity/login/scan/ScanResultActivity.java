/*
 * Shows the result of a scanned login QR code and lets the user confirm or cancel the login.
 * initData checks the uid that startAction passed in and checks the network. If both pass, it
 * sends the first scanLogin request. Every later result arrives on the view model's
 * requestResultCode stream, and onNext reads it together with requestState to choose the next
 * pageState. showStateUi draws pageState, and the button handler and onBackPressed read the same
 * pageState to decide whether to send a confirm request, send a cancel request or just close.
 */
package com.drasavel.crm.abker.activity.login.scan;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.http.NetUtil;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class ScanResultActivity extends BaseAbKeActivity {

    @BindView(R.id.title_left_img)
    ImageView leftImg;
    @BindView(R.id.title_middle_text)
    TextView middleTx;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.scanResult_stateImg)
    ImageView scanImg;
    @BindView(R.id.scanResult_stateValue)
    TextView scanTx;
    @BindView(R.id.scanResult_stateBtn)
    Button scanBtn;
    @BindView(R.id.scanResult_loadingLayout)
    FrameLayout loadingLayout;

    /**
     * One view model serves the scan, confirm and cancel requests, and all their result codes come
     * back on the same requestResultCode stream.
     */
    private ScanLoginViewModel scanLoginViewModel = new ScanLoginViewModel();

    private String uid;
    /**
     * pageState picks the screen content and the button action. requestState records which request
     * was sent last, so onNext knows how to read a result code from the shared stream. With
     * REQUEST_STATE_CANCEL neither branch of onNext matches, so a cancel result is ignored.
     */
    private int pageState = SCAN_SUCCESS, requestState = REQUEST_STATE_LOGIN;

    public static final int SCAN_SUCCESS = 1, SCAN_INVALID = 2, SCAN_TIMEOUT = 3, SCAN_NET_ERROR = 4, SCAN_SERVE_ERROR = 5;
    public static final int REQUEST_STATE_LOGIN = 1, REQUEST_STATE_CANCEL = 2, REQUEST_STATE_SCAN = 3;

    /**
     * Starts the screen with the scanned text as the "uid" extra, and initData reads it back under
     * the same key.
     */
    public static void startAction(Context context, String uid) {
        Intent intent = new Intent(context, ScanResultActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_scan_result;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.main_white)
                .init();
    }

    @Override
    protected void initView() {
        middleTx.setText("扫码结果");
        leftImg.setImageResource(R.drawable.btn_back_black);
    }

    @Override
    protected void initData() {
        uid = getIntent().getStringExtra("uid");
        // Anything empty or not starting with the expected prefix is rejected without a request.
        // For example, a plain URL shows the invalid-code state.
        if (TextUtils.isEmpty(uid) || !uid.startsWith("abkCrmQRCodeId")) {
            pageState = SCAN_INVALID;
            showStateUi();
        } else {
            // A return of 0 from checkNetwork is treated as offline, and nothing is sent.
            if (NetUtil.checkNetwork(ScanResultActivity.this) == 0) {
                pageState = SCAN_NET_ERROR;
                showStateUi();
            } else {
                // requestState is set before the request so its result is routed to the scan
                // branch of onNext. The updateLoadState call with 0 here is paired with the call
                // with 3 when that result arrives.
                requestState = REQUEST_STATE_SCAN;
                updateLoadState(loadingLayout, 0);
                scanLoginViewModel.scanLogin(1, uid);
            }
        }
    }

    /**
     * Sets the text, button label and image for the current pageState. A value outside the five
     * constants leaves the views unchanged.
     */
    private void showStateUi() {
        switch (pageState) {
            case SCAN_SUCCESS:
                scanTx.setText("是否允许当前账号登录Windows");
                scanBtn.setText("允许登录");
                scanImg.setImageResource(R.mipmap.scan_result_success);
                break;
            case SCAN_INVALID:
                scanTx.setText("请扫描有效二维码登录");
                scanBtn.setText("重新扫描");
                scanImg.setImageResource(R.mipmap.scan_result_invalid);
                break;
            case SCAN_TIMEOUT:
                scanTx.setText("扫描结果超时，请重新扫描");
                scanBtn.setText("重新扫描");
                scanImg.setImageResource(R.mipmap.scan_result_timeout);
                break;
            case SCAN_NET_ERROR:
                scanTx.setText("您的网络异常，请确保网络顺畅");
                scanBtn.setText("确定");
                scanImg.setImageResource(R.mipmap.scan_result_net_error);
                break;
            case SCAN_SERVE_ERROR:
                scanTx.setText("系统错误，请重新扫描");
                scanBtn.setText("重新扫描");
                scanImg.setImageResource(R.mipmap.scan_result_timeout);
                break;
        }
    }

    @Override
    protected void initListener() {
        scanBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The button action depends on the state shown. Only SCAN_SUCCESS sends a request
                // (type 2, the confirm), and it sets requestState first so the result takes the
                // login branch of onNext. The other error states close the screen.
                switch (pageState) {
                    case SCAN_SUCCESS:
                        requestState = REQUEST_STATE_LOGIN;
                        scanLoginViewModel.scanLogin(2, uid);
                        break;
                    case SCAN_INVALID:
                    case SCAN_NET_ERROR:
                    case SCAN_SERVE_ERROR:
                        finish();
                        break;
                    case SCAN_TIMEOUT:
                        // pageState is SCAN_TIMEOUT here, so onBackPressed sends no cancel and
                        // only finishes.
                        onBackPressed();
                        break;
                }
            }
        });


        leftImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBackPressed();
            }
        });

        // Results are moved to the main thread because the handlers change views.
        scanLoginViewModel.requestResultCode.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer code) {
                // Example: the scan returns 200, so the page shows SCAN_SUCCESS. The user taps,
                // the type-2 request returns 200, a toast shows, ScanEvent(1) is posted on the
                // default EventBus and the screen closes. In either branch, 30030002 switches to
                // the timeout page. Any other code on a confirm only shows a toast and keeps the
                // page, so the user can retry.
                if (requestState == REQUEST_STATE_LOGIN) {
                    switch (code) {
                        case 200:
                            ToastUtils.showShortToast("登录成功");
                            EventBus.getDefault().post(new ScanEvent(1));
                            finish();
                            break;
                        case 30030002:
                            pageState = SCAN_TIMEOUT;
                            showStateUi();
                            break;
                        default:
                            ToastUtils.showShortToast("登录失败，请重试");
                            break;
                    }
                } else if (requestState == REQUEST_STATE_SCAN) {
                    // The loading layout is updated before the switch, so it changes for every
                    // scan result code, errors included.
                    updateLoadState(loadingLayout, 3);
                    switch (code) {
                        case 200:
                            pageState = SCAN_SUCCESS;
                            showStateUi();
                            break;
                        case 30030002:
                            pageState = SCAN_TIMEOUT;
                            showStateUi();
                            break;
                        default:
                            pageState = SCAN_SERVE_ERROR;
                            showStateUi();
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only a screen waiting for confirmation sends the type-3 request. requestState is set to
        // cancel so onNext ignores that result if it still arrives. The screen closes without
        // waiting for it.
        if (pageState == SCAN_SUCCESS) {
            requestState = REQUEST_STATE_CANCEL;
            scanLoginViewModel.scanLogin(3, uid);
        }
        finish();
    }
}
