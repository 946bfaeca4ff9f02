/*
 * Shows the result of an email search for one company link in two tabs, and lets the user add the
 * found contacts as customers or check the email-search balance. initData reads the company info
 * from the intent and asks SearchEmailCompanyViewModel for the result. observerViewModel, wired in
 * initListener, turns that view model's status stream into loading states and its data stream into
 * calls to initTabView, which stores the result in the ClueDataHelper singleton and then builds or
 * refreshes the two fragments. Balance info is cached in SearchEmailViewModel and cleared by buy,
 * check and pay-success events, so the next tap fetches it again. Adding a customer comes back as
 * an event that re-runs the query and refreshes only the tab the add came from.
 */
package com.drasavel.crm.abker.activity.guest;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.AccountCenterActivity;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyTypeEnum;
import com.drasavel.crm.abker.activity.guest.bean.EmailAddSourceEnum;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCompanyAllInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCompanyInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailWalletInfo;
import com.drasavel.crm.abker.activity.guest.event.ClueEmailAddCustomerEvent;
import com.drasavel.crm.abker.activity.guest.event.ClueEmailBuyEvent;
import com.drasavel.crm.abker.activity.guest.event.ClueEmailCheckEvent;
import com.drasavel.crm.abker.activity.guest.request.SearchEmailCompanyViewModel;
import com.drasavel.crm.abker.activity.guest.request.SearchEmailViewModel;
import com.drasavel.crm.abker.activity.seadata.event.SeaDataAddDataEvent;
import com.drasavel.crm.abker.adapter.ViewPage2Adapter;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.eventbus.PayEvent;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.drasavel.crm.abker.widght.magicindicator.ViewPager2Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业网站搜邮
 */
public class ClueSearchEmailByCompanyResultActivity extends BaseAbKeActivity {

    @BindView(R.id.clueEmailSearchByCompanyResult_indicator) MagicIndicator magicIndicator;
    @BindView(R.id.clueEmailSearchByCompanyResult_viewPager) ViewPager2 viewPager;
    @BindView(R.id.title_middle_text) TextView titleTx;
    @BindView(R.id.title_right_text) TextView rightTx;
    @BindView(R.id.clueEmailSearchByCompanyResult_addLayout) LinearLayout addBtnLayout;
    @BindView(R.id.clueEmailSearchByCompanyResult_addCustomToSeaDataBtn) TextView addCustomToSeaDataBtn;
    @BindView(R.id.clueEmailSearchByCompanyResult_loadingLayout) FrameLayout loadingLayout;

    /**
     * Pager pages 0 and 1. Both are created together in initTabView and stay set afterwards, and
     * together with updateType they decide whether a result rebuilds the tabs or only refreshes
     * one of them.
     */
    private ClueSearchEmailByCompanyResultFragment haveTitleFragment;
    private ClueSearchEmailByCompanyResultFragment noTitleFragment;

    /**
     * Read from the intent. When true, only the single add-to-sea-data button is shown, and the
     * flag is passed on to both fragments and to the add screen.
     */
    private boolean isFromSeaData;

    /**
     * Follows the selected tab through the page-change callback in initListener and is handed to
     * the add screen. It starts as HAVE_TITLE because the pager opens on index 0.
     */
    private String nowPageOperationState = "HAVE_TITLE";
    private SearchEmailCompanyInfo searchEmailCompanyInfo;

    //viewModel
    private SearchEmailViewModel searchEmailViewModel = new SearchEmailViewModel();
    private SearchEmailCompanyViewModel searchEmailCompanyViewModel = new SearchEmailCompanyViewModel();
    /**
     * Set from the add-customer event. Once it is non-empty, every later successful result
     * refreshes only the fragment it names instead of rebuilding the tabs, and it is never reset
     * here.
     */
    private String updateType;

    /**
     * The extra keys must match those read in initData and addCustom. bean is read back with
     * getSerializableExtra and cast, so it travels as a Serializable extra.
     */
    public static void startAction(Context mActivity, SearchEmailCompanyInfo bean, String seaDataId, boolean isFromSeaData) {
        Intent intent = new Intent(mActivity, ClueSearchEmailByCompanyResultActivity.class);
        intent.putExtra("isFromSeaData",isFromSeaData);
        intent.putExtra("seaDataId",seaDataId);
        intent.putExtra("companyInfo",bean);
        mActivity.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_clue_search_company_result;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        titleTx.setText("全网搜邮");
        rightTx.setText("余额");
        rightTx.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Empties the shared holder before the new query, so it holds nothing until this screen's
        // own result arrives.
        ClueDataHelper.getInstance().setSearchEmailCompanyAllInfo(null);
        isFromSeaData = getIntent().getBooleanExtra("isFromSeaData",false);
        searchEmailCompanyInfo = (SearchEmailCompanyInfo) getIntent().getSerializableExtra("companyInfo");
        // Starts the search. Its status and data come back on the streams subscribed in
        // observerViewModel, not as a return value.
        searchEmailCompanyViewModel.getCompanyResultList(searchEmailCompanyInfo.getLink());
        if (isFromSeaData){
            addBtnLayout.setVisibility(View.GONE);
            addCustomToSeaDataBtn.setVisibility(View.VISIBLE);
        }else {
            addBtnLayout.setVisibility(View.VISIBLE);
            addCustomToSeaDataBtn.setVisibility(View.GONE);
        }
    }



    /**
     * Reached only for a successful result with at least one non-empty list. The result is stored
     * in the holder before either branch runs. When either fragment is missing or updateType is
     * empty, the navigator, both fragments and the adapter are built anew; otherwise only the
     * fragment named by updateType is told to updateList.
     */
    private void initTabView(SearchEmailCompanyAllInfo resultBean) {
        ClueDataHelper.getInstance().setSearchEmailCompanyAllInfo(resultBean);
        if (haveTitleFragment != null && noTitleFragment != null && !TextUtils.isEmpty(updateType)){
            if ("HAVE_TITLE".equals(updateType)){
                haveTitleFragment.updateList();
            }else {
                noTitleFragment.updateList();
            }
        }else {
            // Tab order must match the fragmentList order and the position mapping in
            // initListener: index 0 is HAVE_TITLE and index 1 is NO_TITLE.
            final String[] tabs = {"有职称", "无职称"};
            List<Fragment> fragmentList = new ArrayList<>();
            haveTitleFragment = ClueSearchEmailByCompanyResultFragment.getInstance("HAVE_TITLE",searchEmailCompanyInfo,isFromSeaData);
            noTitleFragment = ClueSearchEmailByCompanyResultFragment.getInstance("NO_TITLE",searchEmailCompanyInfo,isFromSeaData);
            fragmentList.add(haveTitleFragment);
            fragmentList.add(noTitleFragment);
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return tabs.length;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(ClueSearchEmailByCompanyResultActivity.this);
                    simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_333));
                    simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_blue));
                    simplePagerTitleView.setText(tabs[index]);
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                    // Tapping a tab is the only way to switch pages, because user swiping on the
                    // pager is turned off below.
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(MainApp.getContext());
                    linePagerIndicator.setColors(MainApp.getContext().getResources().getColor(R.color.main_blue));
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    linePagerIndicator.setRoundRadius(5);
                    return linePagerIndicator;
                }
            });

            magicIndicator.setNavigator(commonNavigator);
            // Links the indicator to the pager so the title colours and the underline follow page
            // changes.
            ViewPager2Helper.bind(magicIndicator, viewPager);
            ViewPage2Adapter adapter = new ViewPage2Adapter(this,fragmentList);
            viewPager.setAdapter(adapter);
            // Swiping is disabled, and a limit of 2 keeps both pages alive once they have been
            // created.
            viewPager.setUserInputEnabled(false);
            viewPager.setOffscreenPageLimit(2);
        }

    }

    @OnClick({ R.id.title_left_img, R.id.title_right_text })
    void onClick(View v){
        switch (v.getId()){
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_text:
                // Wallet info is cached in the view model. When the cache is empty, the info is
                // fetched and the requestWalletInfoState observer shows the dialog once it
                // succeeds. When it is filled, the cached copy is shown right away.
                if (searchEmailViewModel.getSearchEmailWalletInfo() == null){
                    searchEmailViewModel.requestWalletInfo(true);
                }else {
                    showWalletDialog();
                }
                break;
        }
    }


    @OnClick({ R.id.clueEmailSearchByCompanyResult_addNewCustom,R.id.clueEmailSearchByCompanyResult_addOldCustom,
            R.id.clueEmailSearchByCompanyResult_addCustomToSeaDataBtn})
    void addCustom(View v){
        // Only the addOldCustom button gives type 2. addNewCustom and the sea-data button both
        // give type 1.
        int addType;
        if (v.getId() == R.id.clueEmailSearchByCompanyResult_addOldCustom){
            addType = 2;
        }else {
            addType = 1;
        }
        // seaDataId is read from the intent at click time and is null when the screen was started
        // without one. The currently selected tab goes along as nowPageOperationState.
        String seaDataId = getIntent().getStringExtra("seaDataId");
        ClueEmailAddActivity.startAction(mContext,addType, EmailAddSourceEnum.KEYWORD_URL_SEARCH,nowPageOperationState, searchEmailCompanyInfo,seaDataId,isFromSeaData);
    }


    @Override
    protected void initListener() {
        observerViewModel();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0){
                    nowPageOperationState = "HAVE_TITLE";
                }else {
                    nowPageOperationState = "NO_TITLE";
                }
            }
        });
    }



    protected void observerViewModel() {

        //页面加载状态：0 加载中，1 无数据，2 出错，3 完成
        searchEmailCompanyViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Only start, finish and the two error kinds change the loading layout;
                        // any other status leaves it as it is.
                        switch (requestStatus){
                            case start:
                                updateLoadState(loadingLayout,0);
                                break;
                            case finish:
                                updateLoadState(loadingLayout,3);
                                break;
                            case errorCode:
                            case errorRepeat:
                                updateLoadState(loadingLayout,2);
                                break;
                        }
                    }
                });

        //search结果
        searchEmailCompanyViewModel.searchEmailCompanyAllInfoState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<SearchEmailCompanyAllInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<SearchEmailCompanyAllInfo> responseData) {
                        // Checks run in this order: missing data shows an error with the default
                        // text; a non-200 code shows an error with the server message, or the
                        // default text if that is empty; both postList and emailList empty shows
                        // the no-data state; anything else builds the tabs. Example: code 200 with
                        // an empty postList and one entry in emailList goes to initTabView.
                        if (responseData == null || responseData.data == null){
                            updateLoadState(loadingLayout,2,getString(R.string.error_data));
                        }else {
                            if (responseData.code != 200){
                                updateLoadState(loadingLayout,2,TextUtils.isEmpty(responseData.message) ? getString(R.string.error_data) : responseData.message);
                            }else {
                                if (CollectionUtils.isEmpty(responseData.data.getPostList()) && CollectionUtils.isEmpty(responseData.data.getEmailList())){
                                    updateLoadState(loadingLayout,1);
                                }else {
                                    initTabView(responseData.data);
                                }
                            }
                        }
                    }
                });

        //余额查询
        searchEmailViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                // Status of the balance request goes to a shared helper rather than to
                // loadingLayout.
                ActivityRequestStatusUtils.handleRequestStatus(ClueSearchEmailByCompanyResultActivity.this,requestStatus);
            }
        });
        searchEmailViewModel.requestWalletInfoState.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean b) {
                // true means the wallet info was loaded, so the dialog can read it from the cache.
                // false shows the view model's error message as a toast.
                if (b){
                    showWalletDialog();
                }else {
                    ToastUtils.showShortToast(searchEmailViewModel.getErrorMsg());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClueEmailBuyEvent event) {
        if (event == null){
            return;
        }
        // Clearing the cached wallet after a purchase makes the next balance tap fetch fresh
        // numbers.
        searchEmailViewModel.setSearchEmailWalletInfo(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent event) {
        if (event == null || event.getEventType() == null){
            return;
        }
        // Only the two pay-success types clear the cache; other pay events are ignored.
        switch (event.getEventType()) {
            case WX_PAY_SUCCESS:
            case ALI_PAY_SUCCESS:searchEmailViewModel.setSearchEmailWalletInfo(null);break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClueEmailCheckEvent event) {
        if (event == null){
            return;
        }
        // An email check can change the counts, so the cache is cleared here as well.
        searchEmailViewModel.setSearchEmailWalletInfo(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClueEmailAddCustomerEvent event) {
        if (event == null){
            return;
        }
        // Remembers which tab the add came from, then re-runs the search so that initTabView
        // refreshes only that fragment.
        updateType = event.pageOperationState;
        searchEmailCompanyViewModel.getCompanyResultList(searchEmailCompanyInfo.getLink());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(SeaDataAddDataEvent event) {
        if (event == null){
            return;
        }
        // Closes this screen once data has been added to the sea data.
        finish();
    }

    /**
     * 查看余额
     */
    private void showWalletDialog(){
        // Expects the cache to be filled. The callers reach this point only after a non-null check
        // or a fetch that reported success.
        SearchEmailWalletInfo walletInfo = searchEmailViewModel.getSearchEmailWalletInfo();
        int point;
        int emailCheckCount;
        // Paid accounts show point and emailCheck; others show the free counterparts. Example: an
        // unpaid wallet with freePoint 5 and freeEmailCheck 3 formats the string with 5 and then
        // 3.
        if (walletInfo.isPaid()) {
            point = walletInfo.getPoint();
            emailCheckCount = walletInfo.getEmailCheck();
        } else {
            point = walletInfo.getFreePoint();
            emailCheckCount = walletInfo.getFreeEmailCheck();
        }
        String content = getString(R.string.search_email_amount,point,emailCheckCount);
        // isUseHtml(true) makes the dialog treat the formatted content as HTML. The right button
        // opens the account center on the EMAIL_SEARCH purchase type.
        CommonTextDialog dialog = new CommonTextDialog.Builder().setContent(content).setTitle("余额").setContentSize(14).isUseHtml(true).setContentGravity(Gravity.LEFT)
                .setRightStr("充值", R.color.main_blue).setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        AccountCenterActivity.startAction(ClueSearchEmailByCompanyResultActivity.this, BuyTypeEnum.EMAIL_SEARCH);
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this,dialog);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared holder so the result does not outlive this screen.
        ClueDataHelper.getInstance().setSearchEmailCompanyAllInfo(null);
    }

    /**
     * 重新加载
     */
    @Override
    public void reLoadData() {
        // Retry re-runs the same query. If both fragments exist and updateType was set earlier,
        // the new result refreshes only that tab.
        searchEmailCompanyViewModel.getCompanyResultList(searchEmailCompanyInfo.getLink());
    }
}
