/*
 * Acts as the launch screen: it asks for agreement consent when needed, starts the push and
 * phone-verification SDKs, reports the launch, and then sends the user to a welcome or main screen
 * according to the keep-login result. initData subscribes to the view model's keep-login stream
 * before any request can start, and then either shows the agreement dialog or goes on to
 * initPermission. Both ways end in startWhich, which fires httpKeepLogin. Its result, whether
 * true, false or an error, always reaches goHome, which picks the next activity and finishes this
 * one. A LoginSuccessEvent or a result for request code 1025 also ends or restarts the flow.
 */
package com.drasavel.crm.abker.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.login.welcome.WelcomeActivity;
import com.drasavel.crm.abker.activity.web.NormalWebViewActivity;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.eventbus.LoginSuccessEvent;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.OSSUtils;
import com.drasavel.crm.abker.push.PushUtilManager;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.login.LoginViewModel;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.tencent.smtt.sdk.QbSdk;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 闪屏+真正首界面
 */

public class FloppyActivity extends BaseAbKeActivity {


  private static final long SPLASH_DELAY_MILLIS = 2000;
  private ImageView channel_logo;

  /**
   * One instance serves both ends of the flow: observerViewModel listens on its
   * keepLoginRequestSuccess stream and startWhich triggers its httpKeepLogin, so the result comes
   * back to this screen.
   */
  LoginViewModel viewModel = new LoginViewModel();

  /**
   * Both the launcher category and the MAIN action must match, so an intent raised from inside the
   * app with any other action never closes this screen here.
   */
  @Override
  protected void initView() {
    // 非任务栈根部且从桌面启动时，直接关闭
    if (!isTaskRoot()) {
      final Intent intent = getIntent();
      if (intent != null) {
        final String action = intent.getAction();
        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
          finish();
        }
      }
    }

  }


  @Override
  protected void initListener() {

  }

  @Override
  protected void initData() {


    // The subscription is made before initPermission or the dialog can call startWhich, so the
    // keep-login result it handles has a listener in place.
    observerViewModel();
    // 是否显示协议deialog
    boolean show = (boolean) SharedPreferencesUtils.getParam(this, "need_show_agreement", true);
    // The flag defaults to true, so a fresh install shows the dialog. Only the dialog's right
    // button stores false.
    if (show) {
      showCommonTextDialog1();
    } else {
      initPermission();
    }
  }


  private void showCommonTextDialog1() {
    final String useAgreementText = getString(R.string.agreement_use);
    final String privacyAgreementText = getString(R.string.agreement_privacy);

    // The content is HTML built from agreement_tips with the two agreement titles. The same two
    // strings go to setClickTags, so clickContentTag receives the tapped title and can compare it
    // below.
    final CommonTextDialog dialog = new CommonTextDialog.Builder()
         .setContent(getString(R.string.agreement_tips, useAgreementText, privacyAgreementText))
         .setTitle(getString(R.string.agreement_title))
         .setLeftStr("暂不使用")
         .isUseHtml(true)
         .setRightStr("同意", R.color.main_blue)
         .setContentSize(13)
         .setContentGravity(Gravity.LEFT)
         .setClickTags(useAgreementText, privacyAgreementText)
          .setListener(new CommonTextDialog.CommonTextDialogImpl() {
            @Override
            public void clickRightBtn() {
              // Saving false before continuing means later launches skip the dialog and go
              // straight to initPermission.
              SharedPreferencesUtils.setParam(FloppyActivity.this, "need_show_agreement", false);
              initPermission();
            }

            @Override
            public void clickLeftBtn() {
              // 退出app
              FloppyActivity.this.finish();
            }

            @Override
            public void clickContentTag(String tag) {
              if(TextUtils.isEmpty(tag)){
                return;
              }
              // The fast-click guard stops a quick double tap from opening two web pages.
              if (ViewUtils.isFastClick()) {
                return;
              }
              // The tag is matched against the exact titles given to setClickTags. A tag matching
              // neither title does nothing.
              if (privacyAgreementText.equals(tag)) {
                Intent intent = new Intent(FloppyActivity.this, NormalWebViewActivity.class);
                String url = OSSUtils.getRealUrl("app/doc/privacy_policy.html");
                intent.putExtra("url", url);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("titleStyle", 2);
                startActivity(intent);
              } else if (useAgreementText.equals(tag)) {
                Intent intent = new Intent(FloppyActivity.this, NormalWebViewActivity.class);
                String url = OSSUtils.getRealUrl("app/doc/service_agreement.html");
                intent.putExtra("url", url);
                intent.putExtra("title", "AB客用户协议");
                intent.putExtra("titleStyle", 2);
                startActivity(intent);
              }
            }
          }).create();
      DialogFactory.getInstance().showDialogFragment(this,dialog);

  }

  private void initPermission() {

    // Reporting is reached only after consent, either given now in the dialog or stored earlier,
    // because both paths lead here.
    ReportAppDataUtil.appBehaviorReport(this, "", "", "app_start", "APP激活");
    ReportAppDataUtil.appDeviceReport(this);
    startWhich();

  }

  /**
   * SDK setup runs before the keep-login request. This method also runs again from
   * onActivityResult, which repeats both steps.
   */
  private void startWhich() {
      init();
      viewModel.httpKeepLogin();

  }


  private void observerViewModel() {
    viewModel.keepLoginRequestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
      @Override
      public void onNext(Boolean keepLogin) {
        // A false result and onError clear push and stored info in the same way. Both then call
        // goHome, so navigation happens whatever the outcome.
        if(!keepLogin){
          // 如果登录失败，清空所有信息
          PushUtilManager.getInstance().cancelPush();
          SharedPreferencesUtils.clearAllInfo(getApplicationContext());
        }
        goHome();
      }
      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // 如果登录失败，清空所有信息
        PushUtilManager.getInstance().cancelPush();
        SharedPreferencesUtils.clearAllInfo(getApplicationContext());
        goHome();
      }
    });
  }

  private void goHome() {

    // The key defaults to false, so when it has never been stored the user sees WelcomeActivity
    // and not MainActivity.
    boolean firstStart = (boolean) SharedPreferencesUtils.getParam(this, "2.9.4_first_start_app", false);
       MyLog.e("------------------是否显示GUI Key= 2.9.4_first_start_app  Vaule = "+ firstStart);

    if(!firstStart){
      startActivity(new Intent(this,WelcomeActivity.class));
    }else {
      startActivity(new Intent(this,MainActivity.class));
    }
    // The screen finishes after starting the next one, so pressing back there does not return to
    // it.
    finish();
  }

  /**
   * When a login success is posted elsewhere, this screen closes if it is still alive.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void  event(LoginSuccessEvent event){
    finish();
}
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1025 reruns startWhich. Any other result is ignored beyond the super call.
    if(requestCode == 1025){
      startWhich();
    }
  }

  /**
   * The TBS settings map is applied before initX5Environment is called, and the callback only logs
   * whether the web view core finished starting.
   */
  private void initX5() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("use_speedy_classloader", true);
    map.put("use_dexloader_service", true);
    QbSdk.initTbsSettings(map);

    QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
      @Override
      public void onViewInitFinished(boolean success) {
        MyLog.e("X5WebView use="+success);
      }

      @Override
      public void onCoreInitFinished() {
      }
    };
    QbSdk.initX5Environment(getApplicationContext(),cb);
  }

  private void init() {
    PushUtilManager.getInstance().init();
    JVerificationInterface.init(getApplicationContext());//初始化
    JVerificationInterface.setDebugMode(false);
  }

  private void initLogo() {
  }

  @Override
  protected boolean useEventBus() {
    return true;
  }

  @Override
  protected int attachLayoutRes() {
    return R.layout.activity_floopy;
  }
}
