/*
 * Shows a full-screen camera QR scanner and hands the first decoded string to ScanResultActivity.
 * The scanner starts in onResume, stops in onPause and after a successful decode, and is released
 * in onDestroy. A camera error closes the screen with a toast. The activity opts into EventBus and
 * finishes when any ScanEvent arrives on the main thread, so a later screen can close it.
 */
package com.drasavel.crm.abker.activity.login.scan;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 二维码扫描
 */

public class ScanLoginActivity extends BaseAbKeActivity implements QRCodeView.Delegate {

    @BindView(R.id.scanLogin_zxingView)
     ZXingView mZXingView;
    @BindView(R.id.title_left_img)
     ImageView leftImg;
    @BindView(R.id.title_layout)
     RelativeLayout titleLayout;
    @BindView(R.id.title_middle_text)
     TextView middleTx;
    @BindView(R.id.title_line)
     View titleLine;


    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected boolean useEventBus() {
        // Returns true so that the subscriber method event can receive ScanEvent.
        return true;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_scan_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        middleTx.setText("扫码登录");
        middleTx.setTextColor(getResources().getColor(R.color.main_white));

        // Fully transparent ARGB color, so the camera preview shows through the title bar.
        titleLayout.setBackgroundColor(Color.parseColor("#00000000"));
        leftImg.setImageResource(R.drawable.btn_back_white);
        titleLine.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        mZXingView.setDelegate(this);
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        // Stops the camera before super.onPause so the preview does not keep running while the
        // screen is in the background.
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框

        super.onPause();
    }

    @Override
    public void onResume() {
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Stops scanning so the same code is not decoded repeatedly while the result screen opens;
        // onResume starts the camera and recognition again when the user returns.
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框


        // Passes the raw decoded text without checking it; any judgment about whether it is a
        // login code happens in ScanResultActivity.
        ScanResultActivity.startAction(this, result);
    }


    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showShortToast("打开相机出错");
        // Closes the screen, since nothing can be scanned without the camera.
        finish();
    }

    private void showScanResultDisableDialog() {
        CommonTextDialog dialogFragment = new CommonTextDialog.Builder()
                .setContent("此二维码上没有AB客登录信息，请重新扫描登录二维码")
                .setTitle(getString(R.string.dialog_title))
                .setRightStr("好的", R.color.main_blue)
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        mZXingView.startSpot();
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, dialogFragment);
    }

    /**
     * Delivered on the main thread; any ScanEvent closes the scanner, without checking its type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ScanEvent event){
        finish();
    }

}
