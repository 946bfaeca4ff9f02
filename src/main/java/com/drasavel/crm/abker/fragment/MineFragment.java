/*
 * Shows the signed-in user's profile page (avatar, name, company, department, phone, mail, address
 * and certification badge), or a login and register prompt when no user is stored. onResume
 * decides the logged-in state, keeps it in isLogin and asks MineAccountViewModel for account and
 * company data. Event-bus messages, pull-to-refresh and a result code of 4 from a launched
 * activity ask for account data again. Results arrive on the view model's requestSuccess stream,
 * observed on the main thread, which either fills the views from accountModel or clears them. The
 * other click handlers open settings, editing, admin, redeem-code, scan-login, company-auth,
 * feedback and account-center screens, and several also report the click through
 * ReportAppDataUtil.
 */
package com.drasavel.crm.abker.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.AccountCenterActivity;
import com.drasavel.crm.abker.activity.accountInfo.EditAccoutInfoActivity;
import com.drasavel.crm.abker.activity.login.LoginActivity;
import com.drasavel.crm.abker.activity.login.autologin.UserManage;
import com.drasavel.crm.abker.activity.login.scan.ScanLoginActivity;
import com.drasavel.crm.abker.activity.mine.admin.AdminSetActivity;
import com.drasavel.crm.abker.activity.setting.SettingVersionActivity;
import com.drasavel.crm.abker.activity.web.FeedBackActivity;
import com.drasavel.crm.abker.activity.web.WebViewCommonActivity;
import com.drasavel.crm.abker.activity.web.WebViewHelper;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.eventbus.MessageEvent;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.GlideUtils;
import com.drasavel.crm.abker.modelbean.custombean.AccountInfoEvent;
import com.drasavel.crm.abker.modelbean.home.AccountModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.utils.user.AuthUtils;
import com.drasavel.crm.abker.viewmodel.mine.MineAccountViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseAbKeFragment {

    @BindView(R.id.mine_scan)
    ImageView mineScanIv;
    @BindView(R.id.mine_setting)
    ImageView mineSettingIv;
    @BindView(R.id.iv_mine_frofile_photo)
    CircleImageView ivMineFrofilePhoto;
    @BindView(R.id.tv_mine_name_content)
    TextView tvMineNameContent;
    @BindView(R.id.tv_mine_login_phone_num_content)
    TextView tvMineLoginPhoneNumContent;
    @BindView(R.id.mine_verify_img)
    ImageView verifyImg;
    @BindView(R.id.btn_edit_mine_info)
    Button btnEditMineInfo;
    @BindView(R.id.tv_mine_company_name_content)
    TextView tvMineCompanyNameContent;
    @BindView(R.id.tv_mine_department_name_content)
    TextView tvMineDepartmentNameContent;
    @BindView(R.id.tv_mine_mail_content)
    TextView tvMineMailContent;
    @BindView(R.id.tv_mine_address_content)
    TextView tvMineAddressContent;
    @BindView(R.id.scrool_view_mine)
    ScrollView scrollViewMine;
    @BindView(R.id.mine_managerLineVIew)
    View managerLineView;

    /**
     * The views below are looked up by hand in initView rather than bound, so they stay null until
     * initView has run.
     */
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout mine_content_lin;
    private RelativeLayout mine_lin_tip;
    private TextView new_register;
    private TextView login_tv;
    //管理员设置
    private LinearLayout rl_mine_manage;
    //兑换码
    private LinearLayout rl_exchange_code;

    /**
     * One instance serves the fragment's whole life: its requestSuccess stream is observed in
     * observerViewModel, and its accountModel is read in setAccountData.
     */
    private MineAccountViewModel mineAccountViewModel = new MineAccountViewModel();
    /**
     * Written only in onResume, from whether stored user info exists; it is false until the first
     * onResume, so events and scan taps before then do nothing.
     */
    private boolean isLogin = false;


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mine_content_lin = (LinearLayout) mRootView.findViewById(R.id.mine_content_lin);
        mine_lin_tip = (RelativeLayout) mRootView.findViewById(R.id.mine_lin_tip);
        new_register = (TextView) mRootView.findViewById(R.id.new_register);
        login_tv = (TextView) mRootView.findViewById(R.id.login_tv);
        smartRefreshLayout = (SmartRefreshLayout) mRootView.findViewById(R.id.smart_refresh);
        rl_mine_manage = mRootView.findViewById(R.id.rl_mine_manage);
        rl_exchange_code = mRootView.findViewById(R.id.rl_exchange_code);
        // initRefresh uses smartRefreshLayout, so it must come after the lookups above.
        initRefresh();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initListener() {
        //监听viewModel的回调
        observerViewModel();

        // The views used here come from initView and the ButterKnife binding, so this method must
        // run after both or setOnClickListener throws NullPointerException. The two login buttons
        // differ only in the first boolean passed to LoginActivity.startAction: true for
        // new_register, false for login_tv.
        new_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.startAction(getActivity(), true, true);
            }
        });

        login_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.startAction(getActivity(), false, true);
            }
        });

        //编辑个人信息按钮
        btnEditMineInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EditAccoutInfoActivity.class);
                // Request code 120 is not checked in onActivityResult; a reload there depends only
                // on the result code being 4.
                startActivityForResult(intent, 120);
                ReportAppDataUtil.uploadModuleMinePageMine("click_edit");
            }
        });

        mineSettingIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SettingVersionActivity.class);
                startActivity(intent);
                ReportAppDataUtil.uploadModuleMinePageMine("click_setting");
            }
        });
        mineScanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through clickScan so that the fast-click guard, the login check and the
                // camera permission check all apply.
                clickScan();
            }
        });

        rl_mine_manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onResume hides this row for non-admins, so only admins can reach this handler.
                Intent intent = new Intent(getActivity(), AdminSetActivity.class);
                startActivity(intent);
                ReportAppDataUtil.uploadModuleMinePageMine("click_manger");
            }
        });

        rl_exchange_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The account id is read from the stored user info when the row is tapped and
                // appended as the accountId query parameter of the redeem page address.
                String url ="https://www.redeem-host.example/activity/pr/redeem.html?accountId=" + UserManage.getInstance().getUserInfo(getContext()).getAccountId();
                WebViewCommonActivity.startAction(getActivity(), url, "兑换码");
                ReportAppDataUtil.uploadModuleMinePageMine("click_redemption");
            }
        });

    }

    /**
     * Annotated handlers are wired by MineFragment_ViewBinding through a debouncing listener,
     * unlike the plain listeners set in initListener.
     */
    @OnClick(R.id.mine_companyAuth)
    void clickCompanyAuth() {
        WebViewCommonActivity.startAction(getActivity(), WebViewHelper.getRealUrl(WebViewHelper.URL_COMPANY_AUTH), "企业认证");
    }

    @OnClick(R.id.mine_feedBackLayout)
    void clickFeedback() {
        startActivity(new Intent(getActivity(), FeedBackActivity.class));
    }

    @OnClick(R.id.mine_accountCenterLayout)
    void clickAccountCenter() {
        AccountCenterActivity.startAction(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored user counts as logged in. In that case account and company data are fetched and
        // the content panel replaces the prompt; otherwise only the prompt shows. This runs on
        // every resume, so coming back from the login or edit screens refetches.
        if (UserManage.getInstance().hasUserInfo(getActivity())) {
            isLogin = true;
            //已登录 获取accountInfo
            mineAccountViewModel.findAccountInfo();
            mineAccountViewModel.requestCompanyDetail();
            mine_lin_tip.setVisibility(View.GONE);
            mine_content_lin.setVisibility(View.VISIBLE);
        } else {
            isLogin = false;
            mine_content_lin.setVisibility(View.GONE);
            mine_lin_tip.setVisibility(View.VISIBLE);
        }

        // Admin state is checked on every resume, independently of login. The manage row and its
        // divider line are always shown or hidden together.
        if (AuthUtils.isAdmin()) {
            managerLineView.setVisibility(View.VISIBLE);
            rl_mine_manage.setVisibility(View.VISIBLE);
        } else {
            rl_mine_manage.setVisibility(View.GONE);
            managerLineView.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread. A MessageEvent with any content triggers a refetch, but only
     * once onResume has seen a logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(MessageEvent messageEvent) {
        if (isLogin) {
            mineAccountViewModel.findAccountInfo();
        }
    }

    /**
     * Behaves like refreshUI but for AccountInfoEvent; EventBus chooses the handler by parameter
     * type, so each event class needs its own method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHead(AccountInfoEvent event) {
        if (isLogin) {
            mineAccountViewModel.findAccountInfo();
        }
    }

    private void initRefresh() {
        //不允许下拉加载
        smartRefreshLayout.setEnableRefresh(true);
        // Pull-down refresh stays enabled while load-more is off, so the refresh listener below is
        // the only one that fires.
        smartRefreshLayout.setEnableLoadmore(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Unlike onResume, this path neither checks isLogin nor requests company detail.
                mineAccountViewModel.findAccountInfo();
                // The spinner is closed as soon as the request is started, without waiting for the
                // result on requestSuccess.
                smartRefreshLayout.finishRefresh(true);
            }
        });

    }


    private void observerViewModel() {
        // Subscribed once, from initListener. Emissions are moved to the main thread so the view
        // writes in setAccountData and emptyViewData are allowed. True fills the views from
        // accountModel; false clears them and shows a toast.
        mineAccountViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            setAccountData();
                        } else {
                            emptyViewData();
                            ToastUtils.showGlobalMessage("未获取到个人信息");
                        }
                    }
                });

    }

    //拿到mineAccountViewModel数据设置UI
    private void setAccountData() {
        // Read only after a true emission; every text value passes through
        // StringUtils.formatNull2Empty before it is displayed.
        AccountModel mineAccountModel = mineAccountViewModel.accountModel;

        // A null or empty picUrl falls back to the bundled mipmap icon. Otherwise the URL goes
        // through BaseUtils.getImageUrl and is loaded as a circle image, with R.drawable.icon
        // passed along.
        if (TextUtils.isEmpty(mineAccountModel.getPicUrl())) {
            Glide.with(this).load(R.mipmap.icon).into(ivMineFrofilePhoto);
        } else {
            GlideUtils.loadCircleImage(getContext(), BaseUtils.getImageUrl(mineAccountModel.getPicUrl()), ivMineFrofilePhoto, R.drawable.icon);
        }
        tvMineNameContent.setText(StringUtils.formatNull2Empty(mineAccountModel.getNickName()));
        tvMineCompanyNameContent.setText(StringUtils.formatNull2Empty(mineAccountModel.getAccountName()));
        tvMineDepartmentNameContent.setText(StringUtils.formatNull2Empty(mineAccountModel.getDeptName()));
        tvMineLoginPhoneNumContent.setText(StringUtils.formatNull2Empty(mineAccountModel.getMobile()));
        tvMineMailContent.setText(StringUtils.formatNull2Empty(mineAccountModel.getEmail()));
        tvMineAddressContent.setText(StringUtils.formatNull2Empty(mineAccountModel.getAddr()));
        // The badge follows isCertifyStatus: verify_ok when true, verify_un otherwise.
        verifyImg.setImageResource(mineAccountModel.isCertifyStatus() ? R.mipmap.verify_ok : R.mipmap.verify_un);
    }

    //清楚UI
    private void emptyViewData() {
        // Resets every view that setAccountData writes, with the unverified badge and the default
        // avatar, so no value from an earlier successful load remains.
        tvMineNameContent.setText("");
        tvMineCompanyNameContent.setText("");
        tvMineDepartmentNameContent.setText("");
        tvMineLoginPhoneNumContent.setText("");
        tvMineMailContent.setText("");
        tvMineAddressContent.setText("");
        verifyImg.setImageResource(R.mipmap.verify_un);
        Glide.with(this).load(R.mipmap.icon).into(ivMineFrofilePhoto);
    }

    //点击权限相关
    private void clickScan() {
        // Quick repeated taps are dropped first, and logged-out users get no response at all.
        if (ViewUtils.isFastClick()) {
            return;
        }
        if (isLogin) {
            // Without camera permission, ScanLoginActivity starts only from the onSuccess
            // callback; a refusal reaches the empty onFailed and nothing happens.
            if (!PermissionUtils.hasPermissions(getContext(), android.Manifest.permission.CAMERA)) {
                PermissionUtils.requestPermission(this, new PermissionUtils.PermissionListener() {
                    @Override
                    public void onSuccess() {
                        startActivity(new Intent(getActivity(), ScanLoginActivity.class));
                    }

                    @Override
                    public void onFailed() {

                    }
                }, android.Manifest.permission.CAMERA);
            } else {
                startActivity(new Intent(getActivity(), ScanLoginActivity.class));
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code of 4 reloads account data, whatever the request code was.
        if (resultCode == 4) {
            mineAccountViewModel.findAccountInfo();
        }
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the permission settings screen the scan flow runs again, so the camera
        // permission is checked anew.
        if (requestCode == PermissionUtils.REQUEST_CODE_SETTINGS) {
            clickScan();
        }
    }
}
