/*
 * Runs the one-tap phone-number login of the JVerification SDK. preLogin warms the SDK's cache and
 * records success in preState. checkVerifyEnable combines that flag with the SDK's own checks.
 * loginAuth styles the authorization page through initLoginTheme, opens it, and routes the result.
 * A usable token leaves this class as a LoginQuickEvent posted on the default EventBus. On
 * failure, the static PAGE_OPEN flag, which the page event listener sets, decides between a toast
 * and a fallback to LoginActivity.
 */
package com.drasavel.crm.abker.activity.login;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.bean.eventbus.LoginQuickEvent;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.OSSUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginHelper {

    /**
     * Set true only by a preLogin result with code 7000, and nothing in this class sets it back to
     * false, so one such result keeps checkVerifyEnable's first condition satisfied.
     */
    public static boolean preState = false; // 预登录状态
    /**
     * Cleared at the start of each loginAuth and set by the page event listener when it receives
     * event 2; the result callback reads it to choose between a toast and opening LoginActivity.
     */
    public static boolean PAGE_OPEN = false; // 页面打开状态

    /**
     * Clears the SDK's pre-login cache first, so the request that follows starts fresh, then asks
     * for a pre-login with a 5000 ms timeout using the application context; the answer arrives
     * later in onResult.
     */
    public static void preLogin() {

        JVerificationInterface.clearPreLoginCache();
        JVerificationInterface.preLogin(MainApp.getContext(), 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, String content, JSONObject jsonObject) {
                // Any code other than 7000 leaves preState as it was, so a later failed pre-login
                // does not undo an earlier success.
                if (code == 7000) {
                    preState = true;
                }
                MyLog.e("preLogin code=" + code + ", token=" + content);
            }
        });
    }

    /**
     * Reads the stored agreement_check flag, defaulting to false, to preset the privacy checkbox,
     * builds the page config, and registers it with the SDK for the next auth page. isRegister
     * picks the button label ending and which extra views are added, and ctx both creates those
     * views and is captured by their click callbacks.
     */
    public static void initLoginTheme(final Context ctx, boolean isRegister) {

        boolean agreementCheck = (boolean) SharedPreferencesUtils.getParam(MainApp.getContext(), "agreement_check", false);
        String loginBtnText = "本机号码一键" + (isRegister ? "注册" : "登录");

        JVerifyUIConfig.Builder uiConfig = new JVerifyUIConfig.Builder()
                .setNavColor(Color.WHITE) // 状态栏和导航栏背景色
                .setStatusBarColorWithNav(true) // 设置与导航栏同色
                .setStatusBarDarkMode(true)
                .setNavReturnImgPath("delete_color_new_theme") // 导航栏左侧返回图标
                .setNavReturnBtnWidth(26) // 导航栏左侧返回图标宽高
                .setNavReturnBtnHeight(26) // 导航栏左侧返回图标宽高
                .setLogoWidth(50) // 标志图宽度（dp）
                .setLogoHeight(50) // 标志图高度（dp）
                .setLogBtnHeight(44) // 登录按钮高度
                .setLogoImgPath("login_logo") // 标志图资源图片
                .setLogoOffsetY(100) // 标志图偏移
                .setNumberColor(0xFF5C71E4) // 号码颜色
                .setLogBtnText(loginBtnText) // 登录按钮文字
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("button_nologin_r30_shape") // 按钮切图
                .setSloganTextColor(0xFF999999) // 运营商slogan颜色
                .setSloganHidden(false)
                .setAppPrivacyOne(MainApp.getContext().getString(R.string.agreement_use1), OSSUtils.getRealUrl("app/doc/service_agreement.html")) // 隐私协议1
                .setAppPrivacyTwo(MainApp.getContext().getString(R.string.agreement_privacy1), OSSUtils.getRealUrl("app/doc/privacy_policy.html"))
                .setAppPrivacyColor(0xFF999999, 0xFF5C71E4) // 隐私协议颜色
                .setPrivacyCheckboxSize(13) // 勾选框图片宽高（dp）
                .setPrivacyTextSize(13) // 协议文字大小
                .setPrivacyOffsetX(30) // 协议文字左右偏移（dp）
                .setPrivacyText("我已阅读并同意", "并使用本机号码登录")
                .setPrivacyState(agreementCheck) // 隐私协议勾选框默认状态
                .enableHintToast(true, Toast.makeText(MainApp.getContext(), "请先阅读并同意相关协议", Toast.LENGTH_SHORT)) // 设置协议未选中时toast提示
                .setNumberSize(18)
                .setPrivacyNavColor(0xFF5C71E4)
                .setPrivacyNavTitleTextSize(17)
                .setPrivacyStatusBarColorWithNav(true)
                .setPrivacyStatusBarDarkMode(false);
        // Register mode adds one centered button 330 dp from the top. Login mode adds two buttons
        // on that same row, each 50 dp in from its side, plus a 10 dp hint label centered at 305
        // dp, just above them.
        if (isRegister) {
            Button button1 = new Button(ctx);
            button1.setText(R.string.register_other);
            button1.setBackgroundColor(Color.TRANSPARENT);
            button1.setTextColor(0xFF999999);
            button1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            //设置layoutParams 可以指定控件的摆放位置
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            //调整位置
            layoutParams.setMargins(0, DensityUtil.dp2px(330), 0, 0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            button1.setLayoutParams(layoutParams);
            uiConfig.addCustomView(button1, false, new JVerifyUIClickCallback() {
                @Override
                public void onClicked(Context context, View view) {
                    // Uses the ctx passed to initLoginTheme, not the callback's own context, so
                    // the new screen starts from the caller's context.
                    LoginActivity.startAction(ctx, true, false);
                }
            });
        } else {
            // In this branch button1 is the left button and opens LoginWithAccountActivity, while
            // button2 is the right one and opens LoginActivity in login mode.
            Button button1 = new Button(ctx);
            button1.setText(R.string.login_account);
            button1.setBackgroundColor(Color.TRANSPARENT);
            button1.setTextColor(0xFF999999);
            button1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            //设置layoutParams 可以指定控件的摆放位置
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            //调整位置
            layoutParams1.setMargins(DensityUtil.dp2px(50), DensityUtil.dp2px(330), 0, 0);
            button1.setLayoutParams(layoutParams1);

            Button button2 = new Button(ctx);
            button2.setText(R.string.login_verify);
            button2.setBackgroundColor(Color.TRANSPARENT);
            button2.setTextColor(0xFF999999);
            button2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            //设置layoutParams 可以指定控件的摆放位置
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            //调整位置
            layoutParams2.setMargins(0, DensityUtil.dp2px(330), DensityUtil.dp2px(50), 0);
            // ALIGN_PARENT_RIGHT makes the 50 dp right margin count from the right edge, mirroring
            // button1.
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            button2.setLayoutParams(layoutParams2);

            TextView textView = new TextView(ctx);
            textView.setText("未注册用户，登录即注册");
            textView.setTextColor(0xFF999999);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            //设置layoutParams 可以指定控件的摆放位置
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            //调整位置
            layoutParams.setMargins(0, DensityUtil.dp2px(305), 0, 0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            textView.setLayoutParams(layoutParams);


            uiConfig.addCustomView(button2, false, new JVerifyUIClickCallback() {
                @Override
                public void onClicked(Context context, View view) {
                    LoginActivity.startAction(ctx, false, false);
                }
            });
            uiConfig.addCustomView(button1, false, new JVerifyUIClickCallback() {
                @Override
                public void onClicked(Context context, View view) {
                    LoginWithAccountActivity.startAction(ctx, true);
                }
            });
            // A null callback leaves the label with no click action.
            uiConfig.addCustomView(textView, false, null);

        }


        // Registers the finished config, which is why loginAuth calls this method before it opens
        // the page.
        JVerificationInterface.setCustomUIWithConfig(uiConfig.build());

    }

    /**
     * 授权页面事件
     */
    public static void loginAuth(final Context ctx, final boolean isRegister) {
        // Cleared before each open so that a true value left over from an earlier page cannot hide
        // the fallback for this attempt.
        PAGE_OPEN = false;
        initLoginTheme(ctx, isRegister);
        LoginSettings settings = new LoginSettings();
        // Auto-finish is turned off, so closing the page is left to callers through
        // closeLoginAuthActivity.
        settings.setAutoFinish(false);  //设置授权页是否自动关闭
        settings.setTimeout(15 * 1000); //授权页超时时间
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String message) {
                // Event 2 is the only one acted on; all other events are ignored.
                if (cmd == 2) {
                    PAGE_OPEN = true;
                }
            }
        });
        JVerificationInterface.loginAuth(MainApp.getContext(), settings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject jsonObject) {
                MyLog.e("loginAuth code=" + code + " ,operator=" + jsonObject + "thread=" + Thread.currentThread().getName());
                // Code 6000 posts the token only when content is non-empty. If content is empty,
                // the result falls into the failure branch, because 6000 is not 6002. Code 6002
                // produces nothing at all.
                if (code == 6000 && !TextUtils.isEmpty(content)) {
                    EventBus.getDefault().post(new LoginQuickEvent(content));
                } else if (code != 6002) {
                    // If the page was shown, the user gets a toast. Codes 6001, 2003, 2016 and
                    // 2013 get the network hint, and any other code gets the generic retry text.
                    // For example, code 2016 before event 2 arrives skips the toast and opens
                    // LoginActivity with the same isRegister.
                    if (PAGE_OPEN) {
                        if (code == 6001 || code == 2003 || code == 2016 || code == 2013) {
                            ToastUtils.showLongToast("请检查您的网络是否通畅，或使用其他登录方式登录");
                        } else {
                            ToastUtils.showLongToast("登录失败，请重试。您也可以使用其他登录方式登录");
                        }
                    } else {
                        LoginActivity.startAction(ctx, isRegister, false);
                    }
                }
            }
        });

    }

    /**
     * 判断是否可以一键登录
     */
    public static boolean checkVerifyEnable() {
        // The conditions are checked in order and stop at the first false one, so neither SDK
        // check runs until some preLogin has returned 7000.
        return preState && JVerificationInterface.isInitSuccess() && JVerificationInterface.checkVerifyEnable(MainApp.getContext());
    }

    /**
     * 关闭一键登录页面
     */
    public static void closeLoginAuthActivity() {
        // Needed because loginAuth turns off auto-finish, so the page does not close by itself.
        JVerificationInterface.dismissLoginAuthActivity();

    }
}
