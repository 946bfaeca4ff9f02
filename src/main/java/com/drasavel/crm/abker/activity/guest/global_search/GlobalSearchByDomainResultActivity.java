/*
 * Shows the email addresses that a global search found for one company domain, in a paged list
 * with a company header above it. initData reads the company bean from the intent, finishing at
 * once if it is absent, and starts the first page request on domainViewModel. observerViewModel
 * subscribes on the main thread to the view models' streams, which then drive the adapter, refresh
 * layout, header, bottom buttons and dialogs. Pull-to-refresh, load-more and the per-item verify
 * button feed requests back into domainViewModel. Adding the company as a customer either succeeds
 * directly through addCustomerState or comes back through an event-bus
 * AddClashCustomerSuccessEvent with page type 5.
 */
package com.drasavel.crm.abker.activity.guest.global_search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.AccountCenterActivity;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyTypeEnum;
import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;
import com.drasavel.crm.abker.activity.guest.bean.EmailAddSourceEnum;
import com.drasavel.crm.abker.activity.guest.global_search.adapter.GlobalSearchByDomainAdapter;
import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchByDomainBean;
import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchCompanyBean;
import com.drasavel.crm.abker.activity.guest.global_search.viewModel.GlobalSearchByDomainViewModel;
import com.drasavel.crm.abker.activity.guest.global_search.viewModel.GlobalSearchEmailCompanyViewModel;
import com.drasavel.crm.abker.activity.inquiry.AddCustomerClashActivity;
import com.drasavel.crm.abker.activity.inquiry.event.AddClashCustomerSuccessEvent;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.sea.SeaAddCustomerResponse;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("deprecation")
public class GlobalSearchByDomainResultActivity extends BaseAbKeActivity {

    @BindView(R.id.title_middle_text)
    TextView titleTx;
    @BindView(R.id.globalSearchDomain_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.globalSearchDomain_refreshLayout)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.globalSearchDomain_addNewCustom)
    TextView addNewCustomBtn;
    @BindView(R.id.title_right_text)
    TextView rightTx;
    @BindView(R.id.globalSearchDomain_addLayout)
    LinearLayout addLayout;

    /**
     * Built over the list from domainViewModel.getDataList(). The observers only call
     * notifyDataSetChanged, so they rely on the view model updating that same list.
     */
    private GlobalSearchByDomainAdapter mAdapter;

    private View headerView;////头部列表
    private TextView tvHeaderCompanyHeadcount;//企业规模
    private TextView tvHeaderCompanyName;//企业名称
    private TextView tvHeaderCompanyDomain;//邮箱后缀
    private TextView tvHeaderCompanyIndustry;//企业行业
    private TextView tvHeaderCompanyDescription;//企业描述
    private TextView tvHeaderCompanyAddress;//企业地址
    private TextView tvHeaderCompanyCount;//结果数量
    private ImageView ivHeaderCompanyLogo;//logo

    /**
     * Supplies the domain searched in initData and the logo URL shown in the header.
     */
    private GlobalSearchCompanyBean companyDomain;//从上页面传递的公司信息，如果为空关闭当前页面
    /**
     * domainViewModel handles search paging, email verification and customer adding.
     * companyViewModel is used here only to fetch the wallet balance.
     */
    private GlobalSearchByDomainViewModel domainViewModel = new GlobalSearchByDomainViewModel();
    private GlobalSearchEmailCompanyViewModel companyViewModel = new GlobalSearchEmailCompanyViewModel();

    /**
     * The bean travels as a Serializable extra under "company", the same key initData reads back.
     */
    public static void startAction(Context mContext, GlobalSearchCompanyBean domain) {
        Intent intent = new Intent(mContext, GlobalSearchByDomainResultActivity.class);
        intent.putExtra("company", domain);
        mContext.startActivity(intent);
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_global_search_by_domain_result;
    }

    /**
     * Returning true lets event(...) below receive AddClashCustomerSuccessEvent.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * The header is inflated before the adapter is created so it can be attached as the list
     * header. Load-more is turned off when the list does not fill the screen.
     */
    @Override
    protected void initView() {
        titleTx.setText("全网搜邮");
        rightTx.setText("余额");
        rightTx.setVisibility(View.VISIBLE);
        initHeaderView();
        mAdapter = new GlobalSearchByDomainAdapter(domainViewModel.getDataList());
        mAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(mAdapter);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setEnableLoadmoreWhenContentNotFull(false);
    }

    /**
     * Only caches the header's child views here; updateHeaderView fills their text once company
     * info arrives.
     */
    public void initHeaderView() {
        headerView = LayoutInflater.from(mContext).inflate(R.layout.item_global_search_domain_header, null);
        tvHeaderCompanyName = headerView.findViewById(R.id.itemSearchDomainHeader_name);
        tvHeaderCompanyDomain = headerView.findViewById(R.id.itemSearchDomainHeader_domain);
        tvHeaderCompanyIndustry = headerView.findViewById(R.id.itemSearchDomainHeader_industry);
        tvHeaderCompanyDescription = headerView.findViewById(R.id.itemSearchDomainHeader_description);
        tvHeaderCompanyHeadcount = headerView.findViewById(R.id.itemSearchDomainHeader_headcount);
        tvHeaderCompanyAddress = headerView.findViewById(R.id.itemSearchDomainHeader_address);
        tvHeaderCompanyCount = headerView.findViewById(R.id.itemSearchDomainHeader_count);
        ivHeaderCompanyLogo = headerView.findViewById(R.id.itemSearchDomainHeader_logo);
    }

    @Override
    protected void initData() {
        companyDomain = (GlobalSearchCompanyBean) getIntent().getSerializableExtra("company");
        // Without the bean there is no domain to search, so the screen closes and no request is
        // made.
        if (companyDomain == null) {
            finish();
            return;
        }
        domainViewModel.domain = companyDomain.getDomain();
        domainViewModel.requestFirstPage();

    }

    @Override
    protected void initListener() {
        // Observers are subscribed before the refresh and click listeners are attached. mAdapter
        // must already exist from initView for the item listener below.
        observerViewModel();
        //////下拉刷新
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears a previous "no more data" state, so load-more works again after a refresh
                // past the last page.
                smartRefresh.resetNoMoreData();
                domainViewModel.requestFirstPage();
            }
        });
        //////加载更多
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                domainViewModel.requestNextPage();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is used directly as an index into domainViewModel.dataList.
                // Null entries are ignored.
                GlobalSearchByDomainBean.Email bean = domainViewModel.dataList.get(position);
                if (bean == null) {
                    return;
                }
                // Only the validate button is handled. The result arrives through
                // emailVerifySuccess, which redraws the whole list.
                switch (view.getId()) {
                    case R.id.itemEmailSearchByDomain_validBtn:
                        //邮箱校验
                        domainViewModel.emailVerify(bean.getEmail(), position);
                        break;
                }
            }
        });
    }

    private void observerViewModel() {
        // Each subscription's Disposable is put into disposablePool so it can be released with the
        // activity.
        domainViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(mContext, requestStatus);
                    }
                });
        ///////分页状态
        domainViewModel.pageStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    // One page status integer sets both the adapter's state views (error, loading,
                    // empty) and the refresh layout's finished state.
                    @Override
                    public void onNext(Integer integer) {
                        //设置适配器状态
                        domainViewModel.setAdapterStatus(mAdapter, integer, errorView, loadingView, emptyView);
                        //设置刷新状态
                        domainViewModel.setRefreshStatus(smartRefresh, integer);
                    }
                });
        ///////分页数据状态
        domainViewModel.pageDataStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    // The success flag is not read. Each emission refreshes the header, list and
                    // add button, and shows the bottom bar only when at least one email is loaded
                    // (for example size 0 hides it).
                    @Override
                    public void onNext(Boolean success) {
                        ////更新头部列表信息
                        updateHeaderView();
                        //更新列表数据
                        mAdapter.notifyDataSetChanged();
                        /////设置底部按钮状态
                        setAddNewBtnUi();
                        //设置底部view是否显示
                        addLayout.setVisibility(domainViewModel.dataList.size() > 0 ? View.VISIBLE : View.GONE);
                    }
                });
        ////邮箱校验成功
        domainViewModel.emailVerifySuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean success) {
                        mAdapter.notifyDataSetChanged();
                    }
                });
        /////请求失败提示充值
        domainViewModel.requestErrorDialog
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposablePool.add(d);
                    }

                    // Shown when a request fails for lack of balance. Cancel closes this whole
                    // screen, while recharge opens the account centre for the
                    // GLOBAL_SEARCH_PACKAGE purchase type.
                    @Override
                    public void onNext(String content) {
                        CommonTextDialog commonTextDialog = new CommonTextDialog.Builder()
                                .setContent(content)
                                .setTitle("温馨提示")
                                .setRightStr("充值", R.color.main_blue)
                                .setLeftStr("取消")
                                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                    @Override
                                    public void clickLeftBtn() {
                                        finish();
                                    }

                                    @Override
                                    public void clickRightBtn() {
                                        AccountCenterActivity.startAction(mContext, BuyTypeEnum.GLOBAL_SEARCH_PACKAGE);
                                    }
                                })
                                .create();
                        DialogFactory.getInstance().showDialogFragment(GlobalSearchByDomainResultActivity.this, commonTextDialog);
                    }
                });
        //////////获取钱包信息成功
        companyViewModel.walletSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    // A false result is ignored without any message; only a successful wallet
                    // fetch opens the balance dialog.
                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            //钱包信息请求成功，显示dialog弹窗
                            showWalletDialog();
                        }
                    }
                });
        ///////////添加客户状态
        domainViewModel.addCustomerState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    // A false result shows the view model's error message. On true, a successful
                    // response finishes the add here. Otherwise the clashing customers go to
                    // AddCustomerClashActivity with page type 5 and the clue id, the same 5 that
                    // event(...) checks.
                    @Override
                    public void onNext(Boolean success) {
                        if (!success) {
                            ToastUtils.showGlobalMessage(domainViewModel.getErrorMsg());
                            return;
                        }
                        SeaAddCustomerResponse customerDetail = domainViewModel.seaAddCustomerResponse;
                        if (customerDetail.isSuccess()) {//添加成功
                            addCustomerSuccess();
                        } else {
                            //存在冲突客户
                            List<CustomerClashResponse> customerClash = customerDetail.getCustomerClash();
                            AddCustomerClashActivity.startAction(mContext, 5, customerClash, domainViewModel.cluesId);
                        }
                    }
                });
    }

    /////设置头部信息
    private void updateHeaderView() {
        // The header stays empty until a page brings companyInfo. The logo still comes from the
        // intent bean, while every text field comes from companyInfo.
        if (domainViewModel.companyInfo == null) {
            return;
        }
        Glide.with(mContext)
                .load(companyDomain.getLogo())
                .error(R.drawable.global_search_company_default)
                .placeholder(R.drawable.global_search_company_default)
                .into(ivHeaderCompanyLogo);
        tvHeaderCompanyName.setText(domainViewModel.companyInfo.getOrganization());
        tvHeaderCompanyDomain.setText(domainViewModel.companyInfo.getDomain());
        tvHeaderCompanyIndustry.setText("行业：" + StringUtils.formatValue(domainViewModel.companyInfo.getIndustry()));
        tvHeaderCompanyHeadcount.setText("规模：" + StringUtils.formatValue(domainViewModel.companyInfo.getHeadcount()));
        tvHeaderCompanyAddress.setText("地址：" + StringUtils.formatValue(domainViewModel.companyInfo.getAddress()));
        tvHeaderCompanyDescription.setText("企业简介：" + StringUtils.formatValue(domainViewModel.companyInfo.getDescription()));
        // The result count is inserted into an HTML string resource and rendered with
        // Html.fromHtml.
        tvHeaderCompanyCount.setText(Html.fromHtml(getString(R.string.global_search_domain_header_text, domainViewModel.companyInfo.getMeta().getResults())));
    }

    //添加新客户
    @OnClick(R.id.globalSearchDomain_addNewCustom)
    void clickAddNewCustom() {
        // Only the confirm button acts; it calls addClues(true, ""), and the outcome arrives
        // through addCustomerState.
        CommonTextDialog commonTextDialog = new CommonTextDialog.Builder()
                .setContent("确定添加为客户吗？")
                .setTitle(getString(R.string.dialog_title))
                .setRightStr("确定", R.color.main_blue)
                .setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        domainViewModel.addClues(true, "");
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, commonTextDialog);
    }

    //添加老客户
    @OnClick(R.id.globalSearchDomain_addOldCustom)
    void clickAddOldCustom() {
        // Hands the company info loaded by the search to the add-clue screen, with GLOBAL_SEARCH
        // as the source.
        GlobalSearchAddClueActivity.startAction(mContext, EmailAddSourceEnum.GLOBAL_SEARCH, domainViewModel.companyInfo);
    }

    //返回
    @OnClick(R.id.title_left_img)
    void clickBack() {
        // Skips a second finish when the activity is already closing.
        if (isFinishing()) {
            return;
        }
        finish();
    }

    //获取余额
    @OnClick(R.id.title_right_text)
    void clickAmount() {
        // Only starts the request; the dialog opens later from the walletSuccess observer.
        companyViewModel.getWalletInfo();
    }

    /**
     * Retrying from an error state restarts paging at the first page.
     */
    @Override
    public void reLoadData() {
        domainViewModel.requestFirstPage();
    }

    /**
     * 添加客户成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddClashCustomerSuccessEvent event) {
        if (event == null) {
            return;
        }
        if (event.pageType == 5) {
            addCustomerSuccess();
        }
    }

    /**
     * Setting isAdd keeps the add button disabled, including after later page loads, since each
     * page result calls setAddNewBtnUi again.
     */
    private void addCustomerSuccess() {
        ToastUtils.showGlobalMessage("客户添加成功");
        domainViewModel.isAdd = true;
        setAddNewBtnUi();
    }

    /**
     * Switches between the disabled "already added" grey style and the enabled blue style, based
     * only on domainViewModel.isAdd.
     */
    public void setAddNewBtnUi() {
        if (domainViewModel.isAdd) {
            addNewCustomBtn.setText("已添加为客户");
            addNewCustomBtn.setEnabled(false);
            addNewCustomBtn.setBackgroundResource(R.drawable.bg_grey_r30);
            addNewCustomBtn.setTextColor(Color.parseColor("#999999"));
        } else {
            addNewCustomBtn.setText("添加联系人并创建客户");
            addNewCustomBtn.setEnabled(true);
            addNewCustomBtn.setBackgroundResource(R.drawable.button_blue_r30);
            addNewCustomBtn.setTextColor(getColor(R.color.white));
        }
    }

    /**
     * 显示余额弹窗
     */
    private void showWalletDialog() {
        // No dialog opens while walletDetail is null. The amount goes through String.valueOf into
        // a string resource rendered as left-aligned HTML.
        if (companyViewModel.walletDetail == null) {
            return;
        }
        String content = getString(R.string.global_search_amount, String.valueOf(companyViewModel.walletDetail.getAmount()));
        CommonTextDialog commonTextDialog = new CommonTextDialog.Builder()
                .setContent(content)
                .setTitle("余额")
                .setContentSize(14)
                .isUseHtml(true)
                .setContentGravity(Gravity.LEFT)
                .setRightStr("充值", R.color.main_blue)
                .setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    // Recharge here opens the account centre with EMAIL_SEARCH, a different
                    // purchase type from the GLOBAL_SEARCH_PACKAGE used by the failure dialog.
                    @Override
                    public void clickRightBtn() {
                        AccountCenterActivity.startAction(mContext, BuyTypeEnum.EMAIL_SEARCH);
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, commonTextDialog);
    }
}
