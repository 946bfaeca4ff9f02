/*
 * Shows one company announcement that arrives through Intent extras, and lets a permitted user
 * revoke it. init binds the views, fills title, time, content and nickname from the extras, and
 * subscribes to the view model's status and delete-success streams. setEvent wires the back and
 * revoke buttons. Revoking passes through a permission check and a confirmation dialog, then calls
 * deleteCompanyAnnouncements with the stored id. A later delete-success emission shows a toast,
 * posts a list-refresh event and closes the screen.
 */
package com.drasavel.crm.ABKE.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.zhouwei.library.CustomPopWindow;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.ToastUtils;
import com.drasavel.crm.ABKE.viewModel.message.company.CompanyViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_revoke)
    RelativeLayout navRevoke;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_tm)
    TextView tvTm;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_nick_name)
    TextView tvNickName;
    private CustomPopWindow mCustomPopWindow1;
    //公司公告的相关ViewModel
    private CompanyViewModel mViewModel = new CompanyViewModel();
    //通知id
    private int mMsgId = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        // An exception while reading extras or formatting the time skips the remaining field
        // setup, but observerViewModel still runs afterwards.
        try {
            navTitleTextview.setText("公司公告详情");
            Intent intent = getIntent();
            mMsgId = intent.getIntExtra("msgId", -1);
            String msgTm = intent.getStringExtra("msgTm");
            String title = intent.getStringExtra("title");
            String content = intent.getStringExtra("content");
            String nickName = intent.getStringExtra("nickName");
            tvTitle.setText(title);
            // The time travels as a String and is parsed to long before DateUtils formats it. When
            // the extra is absent, the time view keeps its layout text. Non-numeric text makes
            // Long.parseLong throw, which lands in the catch below.
            if (msgTm != null) {
                String date = DateUtils.parseLongToMMddHHmm(Long.parseLong(msgTm));
                tvTm.setText(date);
            }
            tvContent.setText(content);
            if (nickName != null) {
                tvNickName.setText(nickName);
            }
        } catch (Exception ex) {
        }
        observerViewModel();
    }

    /**
     * 订阅viewModel
     */
    private void observerViewModel() {
        // Callbacks are delivered on the main thread, so the handlers can update views and show
        // toasts directly.
        mViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(MessageDetailActivity.this,requestStatus);

                    }
                });
        // The Boolean value is ignored, so any emission counts as a successful revoke. The refresh
        // string is posted on the default EventBus before finish closes this screen.
        mViewModel.requestDeleteSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean flag) {
                        Toast.makeText(MessageDetailActivity.this,"撤回公司公告成功",Toast.LENGTH_SHORT).show();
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
                // Only a getCompyNotice value of exactly 1 opens the confirmation; any other value
                // shows the no-permission message instead.
                if (UserAuthManage.getInstance().getAuthInfo(MessageDetailActivity.this).getCompyNotice()==1){
                    showDeleteSureDialog();
                }else{
                    ToastUtils.showGlobalMessage("您没有权限撤回公司公告！");
                }
            }
        });

    }

    /**
     * 确定撤回通知弹框
     */
    private void showDeleteSureDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();//创建Dialog
        //添加自定义布局
        View view = View.inflate(this, R.layout.dailog_delete_company_msg, null);
        // Zero spacing on all four sides lets the custom layout fill the dialog.
        alertDialog.setView(view, 0, 0, 0, 0);
        TextView tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the delete for the id read in init. The dialog closes at once, and the
                // result arrives later through requestDeleteSuccess.
                mViewModel.deleteCompanyAnnouncements(mMsgId);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();//显示Dialog
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
