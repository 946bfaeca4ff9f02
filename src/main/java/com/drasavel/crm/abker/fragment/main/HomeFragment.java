package com.drasavel.crm.abker.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.CustomerListActivity;
import com.drasavel.crm.abker.activity.email.EmailModuleHelper;
import com.drasavel.crm.abker.activity.email.newemail.EmailBindActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailMainActivity;
import com.drasavel.crm.abker.activity.home.customs.SearchCustomsResultActivity;
import com.drasavel.crm.abker.activity.home.recommend.RecommendActivity;
import com.drasavel.crm.abker.activity.home.recommend.RecommendDetailActivity;
import com.drasavel.crm.abker.activity.home.recommend.RecommendKeywordsActivity;
import com.drasavel.crm.abker.activity.inquiry.InquiryPrivateActivity;
import com.drasavel.crm.abker.activity.inquiry.InquiryPublicActivity;
import com.drasavel.crm.abker.activity.login.autologin.UserManage;
import com.drasavel.crm.abker.activity.login.scan.ScanLoginActivity;
import com.drasavel.crm.abker.activity.message.MessageCenterActivity0904;
import com.drasavel.crm.abker.activity.nuggets.NuggetLoadingActivity;
import com.drasavel.crm.abker.activity.task.TaskActivity;
import com.drasavel.crm.abker.adapter.home.RecommendClientBannerAdapter;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.eventbus.MainTabEvent;
import com.drasavel.crm.abker.modelbean.UserModel;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.modelbean.home.AppHomeUploadModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.helper.main.HomeHelper;
import com.drasavel.crm.abker.utils.user.AuthUtils;
import com.drasavel.crm.abker.utils.user.MemberUtils;
import com.drasavel.crm.abker.viewmodel.custom.CustomOperateViewModel;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.abker.viewmodel.home.HomeViewModel;
import com.drasavel.crm.abker.viewmodel.home.recommend.RecommendViewModel;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.ClientsBean;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Home tab. Every entry point first checks isLogin, which onResume refreshes, and sends logged-out
 * users to the Mine tab with a per-entry tag.
 */
public class HomeFragment extends BaseAbKeFragment {

    private ImageView scanImg;
    private RelativeLayout rl_message;
    private ImageView messageReadImg;
    private Banner mBanner;
    private LinearLayout home_high_sea;
    private LinearLayout lin_home_email;
    private LinearLayout lin_home_public_inquiry;
    private LinearLayout lin_home_private_inquiry;
    private LinearLayout lin_home_follow;
    private LinearLayout lin_home_my_customer;
    private LinearLayout lin_home_nugget;
    private RecommendClientBannerAdapter mAdapter2;

    private HomeViewModel mHomeViewModel = new HomeViewModel();
    private RecommendViewModel mRecommendViewModel = new RecommendViewModel();
    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();
    private CustomOperateViewModel operatorViewModel = new CustomOperateViewModel();
    private HomeHelper mHomeHelper = new HomeHelper();

    private List<ClientsBean> mDataList2 = new ArrayList<>();
    /**
     * Kept one above the adapter position because it is passed straight to mBanner.setCurrentItem
     * after a refresh. 1 is the reset value and selects the first entry.
     */
    private int onclickPosition = 1; //记录点击事件的位置

    /**
     * Set from the keyword permission response. A value above 0 sends a banner click to the
     * keywords page instead of the recommend list.
     */
    private int haveKeywordPermission = 0; //是否需要关键词权限
    private boolean isLogin = false;
    /**
     * Only recomputed in onResume while logged in, so it can keep an old value after logout. The
     * customs entry checks isLogin first, so that stale value is never read there.
     */
    private boolean isCutsomsLimit = false; //海关权限，仅针对登录时候

    TextView titleView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home_layout;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        titleView = (TextView)mRootView.findViewById(R.id.main_title_tv);
        scanImg = (ImageView) mRootView.findViewById(R.id.fragmentHome_scan);
        rl_message = (RelativeLayout) mRootView.findViewById(R.id.rl_message);
        messageReadImg = (ImageView) mRootView.findViewById(R.id.message_read_img);
        mBanner = (Banner) mRootView.findViewById(R.id.banner_layout);
        home_high_sea = (LinearLayout) mRootView.findViewById(R.id.home_high_sea);
        lin_home_email = (LinearLayout) mRootView.findViewById(R.id.lin_home_email);
        lin_home_public_inquiry = (LinearLayout) mRootView.findViewById(R.id.lin_home_public_inquiry);
        lin_home_private_inquiry = (LinearLayout) mRootView.findViewById(R.id.lin_home_private_inquiry);
        lin_home_follow = (LinearLayout) mRootView.findViewById(R.id.lin_home_follow);
        lin_home_my_customer = (LinearLayout) mRootView.findViewById(R.id.lin_home_my_customer);
        lin_home_nugget = (LinearLayout) mRootView.findViewById(R.id.lin_home_nugget);

        /**
         * 绑定banner
         */
        mAdapter2 = new RecommendClientBannerAdapter(getActivity() ,mDataList2);
        mBanner.setIndicator(new CircleIndicator(getActivity()));
        mBanner.setIndicatorSpace(BannerUtils.dp2px(4));
        mBanner.setAdapter(mAdapter2);
    }

    @Override
    protected void initData() {
    }

    /**
     * 监听事件
     */
    @Override
    protected void initListener() {
        observerViewModel();

        mAdapter2.setAddClientListener(new RecommendClientBannerAdapter.AddClientListener() {
            @Override
            public void addBtnOnclick(ClientsBean data, int position) {
                if (!isLogin) {
                    jumpToMineFragment("home-tj");
                    return;
                }
                // A non-empty added-user name means the client was already added, so a second add
                // request is blocked here.
                if (data != null) {
                    if (!StringUtils.isEmpty(data.getAddedUserName())) {
                        ToastUtils.showGlobalMessage("客户已添加，不可重复添加");
                        return;
                    }
                    // Remembered so that the refresh after a successful add scrolls back to this
                    // card. For example, adapter position 2 is stored as 3.
                    onclickPosition = position+1;
                    addCustom(data.getClientId(), data.getName());
                }

            }
        });

        mAdapter2.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (!isLogin) {
                    jumpToMineFragment("home-tj");
                    return;
                }
                onclickPosition = position + 1;
                ClientsBean mData = mDataList2.get(position);
                // View type 1 means server results, which open the detail page with the whole
                // list. Otherwise the banner holds local demo data, and the click only starts a
                // keyword permission check; its response decides the next screen.
                if (mAdapter2.getViewType() == 1) {
                    RecommendDetailActivity.startAction(getActivity(), mData.getClientId(), position,
                            (ArrayList<ClientsBean>) mDataList2, 0);
                } else {
                    mRecommendViewModel.selectKeywordPermission();
                }
            }
        });

        /**
         * 扫码登录
         */
        scanImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Camera permission is requested before the login check, so a logged-out user is
                // asked for permission before being redirected. Denial does nothing.
                PermissionUtils.requestPermission(HomeFragment.this, new PermissionUtils.PermissionListener() {
                    @Override
                    public void onSuccess() {
                        if (!isLogin) {
                            jumpToMineFragment("home-scan");
                            return;
                        }
                        startActivity(new Intent(getActivity(), ScanLoginActivity.class));
                    }

                    @Override
                    public void onFailed() {

                    }
                }, android.Manifest.permission.CAMERA);

            }
        });

        /**
         * 通知列表
         */
        rl_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin) {
                    jumpToMineFragment("home-news");
                    return;
                }
                Intent intent = new Intent(getActivity(), MessageCenterActivity0904.class);
                startActivity(intent);
            }
        });

        home_high_sea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin) {
                    jumpToMineFragment("home-hg");
                    return;
                }
                if (isCutsomsLimit) {
                    Intent intent = new Intent(getActivity(), SearchCustomsResultActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showGlobalMessage("您没有此功能权限，请联系管理员");
                }

            }
        });

        lin_home_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin) {
                    jumpToMineFragment("home-yj");
                    return;
                }
                // Only starts the request. The email observer then opens the mailbox or asks the
                // user to bind one.
                mEmailGetViewModel.memBindEmailListByMemId();
            }
        });

        lin_home_public_inquiry.setOnClickListener(v -> {
            if (!isLogin) {
                jumpToMineFragment("home-ggxp");
                return;
            }
            startActivity(new Intent(getActivity(), InquiryPublicActivity.class));
        });

        lin_home_private_inquiry.setOnClickListener(v -> {
            if (!isLogin) {
                jumpToMineFragment("home-zsxp");
                return;
            }
            startActivity(new Intent(getActivity(), InquiryPrivateActivity.class));
        });

        lin_home_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin) {
                    jumpToMineFragment("home-gj");
                    return;
                }
                Intent intent = new Intent(getActivity(), TaskActivity.class);
                startActivity(intent);
            }
        });

        lin_home_my_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin) {
                    jumpToMineFragment("home-kh");
                    return;
                }
                Intent intent = new Intent(getActivity(), CustomerListActivity.class);
                startActivity(intent);
            }
        });

        lin_home_nugget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin) {
                    jumpToMineFragment("home-juejin");
                    return;
                }
                Intent intent = new Intent(getActivity(), NuggetLoadingActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断是否登录，set associated views accordingly
        UserModel mUserModel = UserManage.getInstance().getUserInfo(getActivity());
        isLogin =  mUserModel != null ? true : false;
        String defaultTitle = "AB客·让国际贸易变得轻松而简单";
        if (isLogin) {
            String title = !StringUtils.isEmpty(mUserModel.getAccountName()) ? mUserModel.getAccountName() : defaultTitle;
            titleView.setText(title);
            // Customs search is allowed when the auth flag equals 1 or the user is a manager.
            isCutsomsLimit = AuthUtils.getAuthInfo().getIsCustoms() == 1 || AuthUtils.isManager() ? true : false;

            //刷新数据
            mHomeViewModel.findMessageUnReadCount();
            mRecommendViewModel.selectList2();

        } else {
            // Logged out: show bundled demo data with view type 0, so banner clicks take the
            // keyword-permission path.
            mDataList2.clear();
            titleView.setText("AB客·让国际贸易变得轻松而简单");
            mDataList2.addAll(mHomeHelper.getLocalHomeData2(getActivity()));
            mAdapter2.setViewType(0);
            mAdapter2.notifyDataSetChanged();
        }
    }

    private void observerViewModel() {
        //未读消息与提醒
        mHomeViewModel.requestMessageCountSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean value) {
                        if (mHomeViewModel.getMessageCount() > 0) {
                            messageReadImg.setVisibility(View.VISIBLE);
                        } else {
                            messageReadImg.setVisibility(View.GONE);
                        }
                    }
                });

        //接口数据刷新
        mRecommendViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean value) {
                        if (!StringUtils.isEmpty(mRecommendViewModel.getDatas2())) {
                            // Positions saved while demo data was shown do not refer to server
                            // items, so they are reset.
                            if (mAdapter2.getViewType() == 0) { //当前为本地数据
                                onclickPosition = 1;
                            } else if (onclickPosition > mDataList2.size()) {
                                onclickPosition = 1;
                            }
                            mDataList2.clear();
                            mDataList2.addAll(mRecommendViewModel.getDatas2());
                            mAdapter2.setViewType(1);
                            mAdapter2.notifyDataSetChanged();
                            mBanner.setCurrentItem(onclickPosition);
                            // Reset after use so that a later, unrelated refresh starts at the
                            // first entry.
                            onclickPosition = 1;
                        } else {
                            // An empty server result falls back to the local demo data and view
                            // type 0.
                            mDataList2.clear();
                            mDataList2.addAll(mHomeHelper.getLocalHomeData2(getActivity()));
                            if (onclickPosition > mDataList2.size()) {
                                onclickPosition = 1;
                            }
                            mAdapter2.setViewType(0);
                            mAdapter2.notifyDataSetChanged();
                            mBanner.setCurrentItem(onclickPosition);
                        }
                    }
                });

        //邮箱观察
        mEmailGetViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        List<CurrencyEmailModel> currencyEmailModels = mEmailGetViewModel.currencyEmailModels;
                        EmailModuleHelper.getInstance().setCurrencyEmailModels(currencyEmailModels);
                        EmailModuleHelper.getInstance().setCurrencyEmailModel(currencyEmailModels);

                        // An empty list means no mailbox is bound. The fetched list is stored in
                        // EmailModuleHelper in both cases, before the choice is made.
                        if (StringUtils.isEmpty(currencyEmailModels)) {
                            // 未绑定邮箱
                            remindBindEmail();
                        } else {
                            // 进入邮箱主界面
                            Intent intent = new Intent(getActivity(), EmailMainActivity.class);
                            startActivity(intent);
                        }
                    }
                });

        operatorViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored in disposablePool so that this subscription can be disposed
                        // together with the others.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus value) {
                        ActivityRequestStatusUtils.handleRequestStatus(getActivity(),value);
                    }
                });
        operatorViewModel.addCustomerFromRecommendSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean value) {
                        // On success the list is reloaded. The refresh observer then restores the
                        // banner to the card that was clicked.
                        if (value) {
                            ToastUtils.showGlobalMessage("添加成功");
                            //刷新数据
                            mRecommendViewModel.selectList2();
                        } else {
                            ToastUtils.showGlobalMessage(operatorViewModel.operateMsg);
                        }
                    }
                });

        mRecommendViewModel.requestKeywordPermissionSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean value) {
                        // A false value opens nothing.
                        if (value) {
                            haveKeywordPermission = mRecommendViewModel.getIsNeedKeywordPermission();

                            if (haveKeywordPermission > 0) {
                                Intent intent = new Intent(getActivity(), RecommendKeywordsActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), RecommendActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                });
    }

    /**
     * 提醒用户绑定邮箱
     */
    private void remindBindEmail() {
        GAlertConfirmDialog.showDialog(getActivity(), "您还没绑定邮箱，是否前往绑定邮箱", "去绑定", true, new GAlertConfirmDialog.AlertOnTrueClickListener() {
            @Override
            public void onClickListener() {
                EmailBindActivity.startAction(getActivity());
            }
        });
    }

    private void addCustom(final String id, String clientName) {
        GAlertConfirmDialog.showDialog(getActivity(), "是否添加客户 " + clientName + "？", "确定", true, new GAlertConfirmDialog.AlertOnTrueClickListener() {
            @Override
            public void onClickListener() {
                // The first argument is passed as the fixed value "1".
                operatorViewModel.addClientFromRecommend("1", id);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBanner != null) {
            // Releases the banner when the fragment is destroyed.
            mBanner.destroy();
        }
    }

    /**
     * Each getName string is sent as the report action, so renaming a value changes what is
     * reported.
     */
    public enum HomeEventEnum {
        MESSAGE("Home-Message"), //消息
        LOCAL_DATA("Home-TapDemoData"), //本地展示数据
        ADD_CUSTOM("Home-AddCoustem"), //添加客户
        READ_DATA_DETAIL("Home-RecommentDetail"), //查看数据详情
        SEA_DATA("Home-SeaData"), //海关数据
        GLOBAL_PHONE("Home-GlobalCall"), //全球电话
        EMAIL("Home-Email"), //邮箱
        FOLLOW_CUSTOM("Home-WillGetCoustem"), //待办跟进客户
        MY_CUSTOM("Home-MyCoustem"), //我的客户
        NUGGET("Home-NuggetData"), //掘金数据

        TAB_HOME("Tab-Home"),
        TAB_TOOL("Tab-Tools"),
        TAB_CRM("Tab-CRM"),
        TAB_MINE("Tab-Mine");

        private String name;
        HomeEventEnum(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 数据埋点
     */
    private void uploadHomeData(HomeEventEnum event) {
        AppHomeUploadModel model = new AppHomeUploadModel();
        model.setAction(event.getName());
        model.setApp_typeid("1");
        if (isLogin) {
            // The member id is attached only while logged in. Anonymous events carry just the
            // device id and time.
            model.setMem_id(MemberUtils.getMemId()+"");
        }
        model.setImei(GlobalVariable.DEVICEID);
        model.setTime(DateUtils.parseLongForYMDHMS(System.currentTimeMillis()));
        MainApp.mReportAppDataViewModel.reportAppHomeData(model);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求码1025返回时重新触发扫码
        if (requestCode == PermissionUtils.REQUEST_CODE_SETTINGS) {
            // Returning with request code 1025 clicks the scan icon again, which reruns the
            // permission and login checks.
            scanImg.performClick();
        }
    }

    private void jumpToMineFragment(String eventStr) {
        // Posts a tab switch with index 4. eventStr tells the receiver which home entry triggered
        // it.
        MainTabEvent event = new MainTabEvent(4);
        event.eventStr = eventStr;
        EventBus.getDefault().post(event);
    }
}
