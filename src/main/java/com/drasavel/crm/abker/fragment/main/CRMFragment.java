/*
 * Builds the CRM menu screen from five tab grids, each backed by a MainTabAdapter filled from the
 * local lists in MainCrmHelper. Clicking an item opens the matching activity when the user is
 * logged in. When logged out, it posts a MainTabEvent carrying a login source string instead.
 * Login state is read from AuthUtils in initData and afterwards changed only by the
 * LoginSuccessEvent and LogoutEvent handlers. Both of these rebuild the lists and re-request
 * account and nugget state. Results from three view models add or remove the optional nugget and
 * recommendation items, or decide where an email click leads. initView must run before
 * initListener, because the listeners are attached to adapters created there.
 */
package com.drasavel.crm.abker.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.CustomerListActivity;
import com.drasavel.crm.abker.activity.customer.new_customer.member_customer.MemberCustomerActivity;
import com.drasavel.crm.abker.activity.email.EmailModuleHelper;
import com.drasavel.crm.abker.activity.email.marketemail.MarketEmailListActivity;
import com.drasavel.crm.abker.activity.email.member_email.MemberEmailActivity;
import com.drasavel.crm.abker.activity.email.newemail.BindEmailListActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailBindActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailMainActivity;
import com.drasavel.crm.abker.activity.guest.ClueEmailActivity;
import com.drasavel.crm.abker.activity.guest.ClueMyActivity;
import com.drasavel.crm.abker.activity.guest.CustomerIntelligenceSearchActivity;
import com.drasavel.crm.abker.activity.guest.mining.CustomerMiningActivity;
import com.drasavel.crm.abker.activity.highsea.HighSeaActivity;
import com.drasavel.crm.abker.activity.home.CRMCustomerStatisticsActivity;
import com.drasavel.crm.abker.activity.home.CustomerSettingActivity;
import com.drasavel.crm.abker.activity.home.customs.SearchCustomsResultActivity;
import com.drasavel.crm.abker.activity.home.recommend.RecommendActivity;
import com.drasavel.crm.abker.activity.inquiry.InquiryMyActivity;
import com.drasavel.crm.abker.activity.inquiry.InquiryPublicActivity;
import com.drasavel.crm.abker.activity.login.LoginSource;
import com.drasavel.crm.abker.activity.nuggets.NuggetLoadingActivity;
import com.drasavel.crm.abker.activity.order.OrderActivity;
import com.drasavel.crm.abker.activity.product.ProductActivity;
import com.drasavel.crm.abker.activity.sample.SampleActivity;
import com.drasavel.crm.abker.activity.search.SearchCustomerActivity;
import com.drasavel.crm.abker.activity.supplier.SupplierActivity;
import com.drasavel.crm.abker.activity.task.TaskActivity;
import com.drasavel.crm.abker.adapter.main.MainTabAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.eventbus.LoginSuccessEvent;
import com.drasavel.crm.abker.bean.eventbus.LogoutEvent;
import com.drasavel.crm.abker.eventbus.MainTabEvent;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.helper.main.MainCrmHelper;
import com.drasavel.crm.abker.utils.helper.main.MenuCRMEnumUtil;
import com.drasavel.crm.abker.utils.helper.main.TabBean;
import com.drasavel.crm.abker.utils.user.AuthUtils;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.abker.viewmodel.mine.MineAccountViewModel;
import com.drasavel.crm.abker.viewmodel.nugget.NuggetOperatorViewModel;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * crm 页面
 */
public class CRMFragment extends BaseAbKeFragment {
    /**
     * One RecyclerView/adapter pair per menu section; each adapter starts with null data and is
     * filled by resetData.
     */
    private RecyclerView mRecyclerView1;
    private MainTabAdapter mAdapter1;

    private RecyclerView mRecyclerView2;
    private MainTabAdapter mAdapter2;

    private RecyclerView mRecyclerView3;
    private MainTabAdapter mAdapter3;

    private RecyclerView mRecyclerView4;
    private MainTabAdapter mAdapter4;

    private RecyclerView mRecyclerView5;
    private MainTabAdapter mAdapter5;

    //是否登录
    private boolean isLogin;

    //获取账号信息
    private MineAccountViewModel mineAccountViewModel = new MineAccountViewModel();

    /**
     * Its availability result decides whether nuggetBean is shown in the first grid.
     */
    private NuggetOperatorViewModel nuggetViewModel = new NuggetOperatorViewModel();

    //获取被绑定邮箱
    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();

    //点击普通和营销邮箱的类型
    private int clickEmailType;

    /**
     * The two optional items are held as fields so the very same instances are passed to contains,
     * add and remove, which keeps duplicate checks and removals working across repeated results.
     */
    private TabBean nuggetBean = new TabBean(MenuCRMEnumUtil.CRMCustomerEnum.NUGGET_CUSTOMER.getName(),R.drawable.crm_nugget_icon);
    private TabBean customerRecommendBean = new TabBean(MenuCRMEnumUtil.CRMEmailEnum.CUSTOMER_RECOMMEND.getName(),R.drawable.ic_referrals);

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_crm_layout;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        ((TextView) mRootView.findViewById(R.id.main_title_tv)).setText("CRM");

        // All five views must exist before the adapters are created below, and the adapters must
        // exist before initListener attaches click handlers.
        mRecyclerView1 = (RecyclerView)mRootView.findViewById(R.id.recycler_1_layout);
        mRecyclerView2 = (RecyclerView)mRootView.findViewById(R.id.recycler_2_layout);
        mRecyclerView3 = (RecyclerView)mRootView.findViewById(R.id.recycler_3_layout);
        mRecyclerView4 = (RecyclerView)mRootView.findViewById(R.id.recycler_4_layout);
        mRecyclerView5 = (RecyclerView)mRootView.findViewById(R.id.recycler_5_layout);

        // Nested scrolling is disabled so the grid does not take part in nested scroll handling on
        // its own.
        mRecyclerView1.setHasFixedSize(true);
        mRecyclerView1.setNestedScrollingEnabled(false);
        // Created with no items; content arrives through resetData, called from initData and the
        // login/logout handlers.
        mAdapter1 = new MainTabAdapter(null);
        mRecyclerView1.setAdapter(mAdapter1);

        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setNestedScrollingEnabled(false);
        mAdapter2 = new MainTabAdapter(null);
        mRecyclerView2.setAdapter(mAdapter2);

        mRecyclerView3.setHasFixedSize(true);
        mRecyclerView3.setNestedScrollingEnabled(false);
        mAdapter3 = new MainTabAdapter(null);
        mRecyclerView3.setAdapter(mAdapter3);

        mRecyclerView4.setHasFixedSize(true);
        mRecyclerView4.setNestedScrollingEnabled(false);
        mAdapter4 = new MainTabAdapter(null);
        mRecyclerView4.setAdapter(mAdapter4);

        mRecyclerView5.setHasFixedSize(true);
        mRecyclerView5.setNestedScrollingEnabled(false);
        mAdapter5 = new MainTabAdapter(null);
        mRecyclerView5.setAdapter(mAdapter5);
    }

    @Override
    protected void initData() {
        // Login state is read once here; from then on only the EventBus handlers below update it.
        isLogin = AuthUtils.isLogin();
        resetData();

        // Account info and nugget availability are requested only for a logged-in user; their
        // replies arrive in the observers set up in observerViewModel.
        if(isLogin){
            mineAccountViewModel.findAccountInfo();
            nuggetViewModel.selectNuggetAvailableState();
        }
    }

    /**
     * Replaces every grid with its local default list, which also drops any nugget or
     * recommendation item added earlier until the view models report again.
     */
    private void resetData() {
        // Returns early if initView has not yet created the adapters; checking mAdapter1 covers
        // all five because they are created together.
        if(mAdapter1 == null){
            return;
        }

        mAdapter1.setNewData(MainCrmHelper.crmLocalTab1List());
        mAdapter2.setNewData(MainCrmHelper.crmLocalTab2List());
        mAdapter3.setNewData(MainCrmHelper.crmLocalTab3List());
        mAdapter4.setNewData(MainCrmHelper.crmLocalTab4List());
        mAdapter5.setNewData(MainCrmHelper.crmLocalTab5List());
    }

    @Override
    protected void initListener() {
        // Subscriptions are made before any click can trigger the email request, so its reply is
        // not missed.
        observerViewModel();
        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each grid's listener follows the same pattern: a logged-out user is sent away
                // with a source string derived from the title, otherwise the title is compared
                // against enum names and titles matching none are ignored.
                final TabBean bean = mAdapter1.getItem(position);
                if(!isLogin){
                    jumpToMineFragment(LoginSource.getCRM_1_source(bean.getTitle()));
                    return;
                }

                if(MenuCRMEnumUtil.CRMCustomerEnum.CUSTOMER.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), CustomerListActivity.class);
                    startActivity(intent);
                }
                else if(MenuCRMEnumUtil.CRMCustomerEnum.FOLLOW_CUSTOMER.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), TaskActivity.class);
                    startActivity(intent);
                }
                else if(MenuCRMEnumUtil.CRMCustomerEnum.POOL_CUSTOMER.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), HighSeaActivity.class);
                    startActivity(intent);
                }
                else if(MenuCRMEnumUtil.CRMCustomerEnum.MEMBER_CUSTOMER.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), MemberCustomerActivity.class);
                    startActivity(intent);
                }
                else if(MenuCRMEnumUtil.CRMCustomerEnum.REPEATED_CHECK_CUSTOMER.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), SearchCustomerActivity.class);
                    startActivity(intent);
                }
                else if(MenuCRMEnumUtil.CRMCustomerEnum.SETTING_CUSTOMER.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), CustomerSettingActivity.class);
                    startActivity(intent);
                }
                else if(MenuCRMEnumUtil.CRMCustomerEnum.NUGGET_CUSTOMER.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), NuggetLoadingActivity.class);
                    startActivity(intent);
                }
            }
        });

        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final TabBean bean = mAdapter2.getItem(position);
                if(!isLogin){
                    jumpToMineFragment(LoginSource.getCRM_2_source(bean.getTitle()));
                    return;
                }

                // Normal and marketing email do not open directly: the type is recorded and the
                // bound mailbox list is requested, and the email observer chooses the destination
                // once the list arrives.
                if(MenuCRMEnumUtil.CRMEmailEnum.NORMAL_EMAIL.getName().equals(bean.getTitle())){
                    clickEmailType = 1;
                    mEmailGetViewModel.memBindEmailListByMemId();
                }
                else if(MenuCRMEnumUtil.CRMEmailEnum.MARKETING_EMAIL.getName().equals(bean.getTitle())){
                    clickEmailType = 2;
                    mEmailGetViewModel.memBindEmailListByMemId();
                }
                else if(MenuCRMEnumUtil.CRMEmailEnum.BIND_EMAIL.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), BindEmailListActivity.class);
                    startActivity(intent);
                }
                else if(MenuCRMEnumUtil.CRMEmailEnum.MEMBER_EMAIL.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), MemberEmailActivity.class);
                    startActivity(intent);
                }
                else if(MenuCRMEnumUtil.CRMEmailEnum.CUSTOMER_RECOMMEND.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), RecommendActivity.class);
                    startActivity(intent);
                }
                else if(MenuCRMEnumUtil.CRMEmailEnum.CUSTOMS_DATA.getName().equals(bean.getTitle())){
                    SearchCustomsResultActivity.startAction(getActivity());
                }
                else if(MenuCRMEnumUtil.CRMClueEnum.EMAIL_SEARCH.getName().equals(bean.getTitle())){
                    ClueEmailActivity.startAction(getActivity());
                }
                else if(MenuCRMEnumUtil.CRMClueEnum.MINING.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), CustomerMiningActivity.class);
                    startActivity(intent);
                }
                else if(MenuCRMEnumUtil.CRMClueEnum.CLUE.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), ClueMyActivity.class);
                    startActivity(intent);
                }
                else if(MenuCRMEnumUtil.CRMClueEnum.CUSTOMER_SEARCH.getName().equals(bean.getTitle())){
                    CustomerIntelligenceSearchActivity.startAction(getActivity());
                }
                else if(MenuCRMEnumUtil.CRMInquiryEnum.MY.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), InquiryMyActivity.class);
                    startActivity(intent);
                }
                else if(MenuCRMEnumUtil.CRMInquiryEnum.PUBLIC.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), InquiryPublicActivity.class);
                    startActivity(intent);
                }
            }
        });

        mAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final TabBean bean = mAdapter3.getItem(position);

                if(!isLogin){
                    jumpToMineFragment(LoginSource.getCRM_3_source(bean.getTitle()));
                    return;
                }

                // The quote entry opens nothing; it only shows a global toast message.
                if(MenuCRMEnumUtil.CRMSalesEnum.QUOTE_SALE.getName().equals(bean.getTitle())){
                    //我的报价
                    ToastUtils.showGlobalMessage("升级改造中，敬请期待！");
                }
                else if(MenuCRMEnumUtil.CRMSalesEnum.SAMPLE_SALE.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), SampleActivity.class);
                    startActivity(intent);
                }
                else if(MenuCRMEnumUtil.CRMSalesEnum.ORDER_SALE.getName().equals(bean.getTitle())) {
                    Intent intent = new Intent(getActivity(), OrderActivity.class);
                    startActivity(intent);
                }
            }
        });

        mAdapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final TabBean bean = mAdapter4.getItem(position);

                if(!isLogin){
                    jumpToMineFragment(LoginSource.getCRM_4_source(bean.getTitle()));
                    return;
                }

                if(MenuCRMEnumUtil.CRMSalesEnum.PRODUCT_SALE.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), ProductActivity.class);
                    startActivity(intent);
                }
                else if(MenuCRMEnumUtil.CRMSalesEnum.SUPPLIER_SALE.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), SupplierActivity.class);
                    startActivity(intent);
                }
            }
        });

        mAdapter5.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final TabBean bean = mAdapter5.getItem(position);

                if(!isLogin){
                    jumpToMineFragment(LoginSource.getCRM_5_source(bean.getTitle()));
                    return;
                }

                if(MenuCRMEnumUtil.CRMStatisticsEnum.USER_STATISTICS.getName().equals(bean.getTitle())){
                    Intent intent = new Intent(getActivity(), CRMCustomerStatisticsActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Adds nothing beyond the superclass; data is not refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    private void observerViewModel(){
        /*获取被绑定邮箱回调*/
        mEmailGetViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        if (!success) {
                            return;
                        }
                        List<CurrencyEmailModel> currencyEmailModels =  mEmailGetViewModel.currencyEmailModels;
                        EmailModuleHelper.getInstance().setCurrencyEmailModels(currencyEmailModels);
                        EmailModuleHelper.getInstance().setCurrencyEmailModel(currencyEmailModels);

                        // An empty or missing list, as judged by StringUtils.isEmpty, leads to the
                        // bind prompt instead of either email screen.
                        if (StringUtils.isEmpty(currencyEmailModels)) {
                            remindBindEmail();
                            return;
                        }

                        if (clickEmailType == 1) {
                            Intent intent = new Intent(getActivity(), EmailMainActivity.class);
                            startActivity(intent);
                        }
                        else if (clickEmailType == 2) {
                            Intent intent = new Intent(getActivity(), MarketEmailListActivity.class);
                            startActivity(intent);
                        }
                    }
                });

        // This subscription places its Disposable in disposablePool. A true result adds the nugget
        // item to the first grid, and false removes it.
        nuggetViewModel.requestNuggetAvailableSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        if(success){
                            addNuggetItem();
                        }
                        else{
                            removeNuggetItem();
                        }
                    }
                });

        // The recommendation item is shown only when the account request succeeded, accountModel
        // is non-null and getIsNew() is not 1. Failure, a null model or isNew == 1 all remove it.
        mineAccountViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean is) {
                        if(is && mineAccountViewModel.accountModel != null
                                && mineAccountViewModel.accountModel.getIsNew() != 1
                        ){
                            addCustomerRecommendItem();
                        }
                        else{
                            removeCustomerRecommendItem();
                        }
                    }
                });
    }

    /**
     * The backing list is changed directly, bypassing the adapter, so notifyDataSetChanged is
     * needed to refresh the grid; an empty list returns early.
     */
    private void removeNuggetItem() {
        if(CollectionUtils.isEmpty(mAdapter1.getData())){
            return;
        }

        if(mAdapter1.getData().contains(nuggetBean)){
            mAdapter1.getData().remove(nuggetBean);
            mAdapter1.notifyDataSetChanged();
        }
    }

    /**
     * The contains check stops repeated availability results, for example after logging in again,
     * from adding a second copy; addData appends the item at the end.
     */
    private void addNuggetItem() {
        if(!mAdapter1.getData().contains(nuggetBean)){
            mAdapter1.addData(nuggetBean);
        }
    }

    private void removeCustomerRecommendItem() {
        if(CollectionUtils.isEmpty(mAdapter2.getData())){
            return;
        }

        if(mAdapter2.getData().contains(customerRecommendBean)){
            mAdapter2.getData().remove(customerRecommendBean);
            mAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Inserts the recommendation item just before the customs data entry. For example, if customs
     * data sits at index 3, the new item takes index 3 and customs data moves to 4; if customs
     * data is absent, the item is appended.
     */
    private void addCustomerRecommendItem() {
        if(!mAdapter2.getData().contains(customerRecommendBean)){
            int customsDataIn = findTabIndex(MenuCRMEnumUtil.CRMEmailEnum.CUSTOMS_DATA.getName());
            if(customsDataIn >= 0){
                mAdapter2.addData(customsDataIn,customerRecommendBean);
            }else{
                mAdapter2.addData(customerRecommendBean);
            }
        }
    }

    /**
     * Linear search over the second grid only, skipping null entries; returns the first index
     * whose title equals the argument, or -1 when the list is empty or has no match.
     */
    private int findTabIndex(String title) {
        if(CollectionUtils.isEmpty(mAdapter2.getData())){
            return -1;
        }
        for (int i = 0; i < mAdapter2.getData().size(); i++) {
            TabBean bean = mAdapter2.getData().get(i);
            if(bean!=null){
                if(title.equals(bean.getTitle())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * resetData runs before the two requests because it wipes the optional items; the requests
     * that follow let the observers add them back if they still apply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoginSuccessEvent loginSuccessEvent){
        isLogin = true;
        resetData();
        mineAccountViewModel.findAccountInfo();
        nuggetViewModel.selectNuggetAvailableState();
    }

    /**
     * Resetting to the defaults removes the optional items; no requests are sent while logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LogoutEvent logoutEvent){
        isLogin = false;
        resetData();
    }

    /***
     * 提醒绑定邮箱
     */
    private void remindBindEmail() {
        // Confirming the dialog opens the email binding screen; the final flag and any cancel
        // handling are left to GAlertConfirmDialog.
        GAlertConfirmDialog.showDialog(getActivity(), "您还没绑定邮箱，是否前往绑定邮箱", "去绑定", true, new GAlertConfirmDialog.AlertOnTrueClickListener() {
            @Override
            public void onClickListener() {
                EmailBindActivity.startAction(getActivity());
            }
        });
    }

    /**
     * Posts, on the default EventBus, a MainTabEvent built with index 4 and carrying the login
     * source string; switching screens is left to whoever receives the event.
     */
    private void jumpToMineFragment(String eventStr) {
        MainTabEvent event = new MainTabEvent(4);
        event.eventStr = eventStr;
        EventBus.getDefault().post(event);
    }
}
