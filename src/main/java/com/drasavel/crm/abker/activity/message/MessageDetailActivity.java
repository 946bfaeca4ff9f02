/*
 * Shows one company announcement from the Intent extras: its title, publish time, author nickname
 * and HTML body in a web view. The body uses "content" and falls back to "appContent" when that is
 * empty. A revoke button checks the user's company-notice permission and asks for confirmation
 * before the view model deletes the announcement by msgId. A successful delete shows a toast,
 * posts "refreshMessageList" on EventBus and closes the screen, while request status updates go to
 * ActivityRequestStatusUtils.
 */
package com.drasavel.crm.abker.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.example.zhouwei.library.CustomPopWindow;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.message.company.CompanyViewModel;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;
import com.drasavel.crm.abker.widght.webview.EmailWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailActivity extends BaseActivity {


    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_revoke)
    RelativeLayout navRevoke;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 发布时间
     */
    @BindView(R.id.tv_tm)
    TextView tvTm;
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    private CustomPopWindow mCustomPopWindow1;
    private CompanyViewModel mViewModel = new CompanyViewModel();
    /**
     * Stays -1 when the Intent has no msgId extra, and that value is then what a revoke sends.
     */
    private int mMsgId =-1;
    private EmailWebView webview_body;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        hintTitleBar();
        webview_body = findViewById(R.id.webview_body);
       // Any exception in this block is swallowed, for example a msgTm that Long.parseLong cannot
       // read. The views after the failing step are then left unfilled, but observerViewModel
       // still runs because it comes after the catch.
       try {
           navTitleTextview.setText("公司公告详情");
           Intent intent = getIntent();
           mMsgId = intent.getIntExtra("msgId", -1);
           String msgTm = intent.getStringExtra("msgTm");
           String title = intent.getStringExtra("title");
           String content = intent.getStringExtra("content");
           String appContent = intent.getStringExtra("appContent");
           String nickName = intent.getStringExtra("nickName");
           tvTitle.setText(title);
           // msgTm arrives as a numeric string; when it is absent, the time view keeps its layout
           // text.
           if (msgTm != null) {
               String time = DateUtils.parseLongToMMddHHmm(Long.parseLong(msgTm));
               tvTm.setText(time);
           }

           // 优先显示content，为空时显示appContent
          if (!StringUtils.isEmpty(content)) {
              initData(webview_body,content);
          }else if (!StringUtils.isEmpty(appContent)){
              initData(webview_body,appContent);
          }
           if (nickName!=null) {
               tvNickName.setText(nickName);
           }

       }catch (Exception e){
       }

        observerViewModel();
    }

    /**
     * 加载HTML内容，默认缩放到适合webview分辨率
     */
    private void initData(EmailWebView webview_body,String content) {
        WebSettings webSetting = webview_body.getSettings();
        // 启用javascript
        webSetting.setJavaScriptEnabled(true);

        // 设置可以支持缩放
        webSetting.setSupportZoom(true);
        // 设置出现缩放工具
        webSetting.setBuiltInZoomControls(true);
        // 隐藏缩放按钮
        webSetting.setDisplayZoomControls(false);
        // 以概览模式加载
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheEnabled(false);//是否使用缓存
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        //设置字体缩放
        webSetting.setTextZoom(80);
        // With a null base URL, relative paths in the HTML resolve against about:blank.
        webview_body.loadDataWithBaseURL(null,content,"text/html", "UTF-8",null);

    }


    /**
     * Both streams deliver on the main thread, so the handlers that toast, finish or update views
     * run there.
     */
    private void observerViewModel() {
        mViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus value) {
                        ActivityRequestStatusUtils.handleRequestStatus(MessageDetailActivity.this, value);
                    }
                });
        // On a successful revoke, the plain string "refreshMessageList" goes to the default
        // EventBus so its subscribers can reload, and then this screen closes.
        mViewModel.requestDeleteSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean value) {
                        ToastUtils.showShortToast("撤回公司公告成功");
                        EventBus.getDefault().post("refreshMessageList");
                        finish();
                    }
                });
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        navRevoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a getCompyNotice value of 1 reaches the confirm dialog, and only its
                // confirm callback sends the delete request.
                if (UserAuthManage.getInstance().getAuthInfo(MessageDetailActivity.this).getCompyNotice()==1) {

                GAlertConfirmDialog.showDialog(ctx, "公告撤回后，所有成员将无法看到公告，确定要撤回公告？", new GAlertConfirmDialog.AlertOnTrueClickListener() {
                    @Override
                    public void onClickListener() {
                        mViewModel.deleteCompanyAnnouncements(mMsgId);
                    }
                });

                }else {
                    ToastUtils.showGlobalMessage("您没有权限撤回公司公告！");

                }
            }
        });
    }

    /**
     * Builds a confirm dialog from the dailog_delete_company_msg layout: "sure" sends the delete
     * for mMsgId and closes the dialog, while "cancel" only closes it.
     */
    private void showDeleteSureDialog() {


        AlertDialog dailog = new AlertDialog.Builder(this).create();
        View  inflate = View.inflate(this, R.layout.dailog_delete_company_msg, null);
        // Zero spacing lets the custom layout fill the dialog frame.
        dailog.setView(inflate,0,0,0,0);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancle);
        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.deleteCompanyAnnouncements(mMsgId);
                dailog.dismiss();
            }
        });
        dailog.show();
    }
    }
