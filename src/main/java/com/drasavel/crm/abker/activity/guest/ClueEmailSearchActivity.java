/*
 * Runs one email-search screen whose mode (company, URL, social, name or LinkedIn) comes from the
 * launching intent and fixes, for the activity's whole life, which adapter, header and input boxes
 * are in use. A search goes from the edit boxes through requestListData to the view model for that
 * mode; results come back on the Rx subjects subscribed in observerViewModel, are read mostly from
 * the ClueDataHelper singleton, and fill the adapter, the header counts and the bottom
 * add-customer bars. Row buttons open confirmation dialogs that buy hidden results or check an
 * address, and each updated row replaces the old one in place. EventBus events clear the cached
 * wallet, rerun the search after a customer is added, or close the screen.
 */
package com.drasavel.crm.abker.activity.guest;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.AccountCenterActivity;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyTypeEnum;
import com.drasavel.crm.abker.activity.guest.adapter.ClueEmailSearchByCompanyAdapter;
import com.drasavel.crm.abker.activity.guest.adapter.ClueEmailSearchByLinkedInAdapter;
import com.drasavel.crm.abker.activity.guest.adapter.ClueEmailSearchByNameAdapter;
import com.drasavel.crm.abker.activity.guest.adapter.ClueEmailSearchBySocialAdapter;
import com.drasavel.crm.abker.activity.guest.adapter.ClueEmailSearchByUrlAdapter;
import com.drasavel.crm.abker.activity.guest.bean.ClueSearchEmailEnum;
import com.drasavel.crm.abker.activity.guest.bean.EmailAddSourceEnum;
import com.drasavel.crm.abker.activity.guest.bean.EmailStateEnum;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCompanyInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailNameInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailWalletInfo;
import com.drasavel.crm.abker.activity.guest.event.ClueEmailAddCustomerEvent;
import com.drasavel.crm.abker.activity.guest.event.ClueEmailBuyEvent;
import com.drasavel.crm.abker.activity.guest.event.ClueEmailCheckEvent;
import com.drasavel.crm.abker.activity.guest.request.SearchEmailCompanyViewModel;
import com.drasavel.crm.abker.activity.guest.request.SearchEmailLinkedInViewModel;
import com.drasavel.crm.abker.activity.guest.request.SearchEmailNameViewModel;
import com.drasavel.crm.abker.activity.guest.request.SearchEmailSocialViewModel;
import com.drasavel.crm.abker.activity.guest.request.SearchEmailUrlViewModel;
import com.drasavel.crm.abker.activity.guest.request.SearchEmailViewModel;
import com.drasavel.crm.abker.activity.seadata.event.SeaDataAddDataEvent;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.eventbus.PayEvent;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   :邮箱查询
 */
public class ClueEmailSearchActivity extends BaseAbKeActivity {

    /**
     * Pull-to-refresh is switched off in initView; only load-more is used, and every mode except
     * COMPANY switches that off too in initData.
     */
    @BindView(R.id.clueEmailSearch_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.clueEmailSearch_recycleView)
    RecyclerView recyclerView;

    /**
     * Read as the first name and passed as the second argument of requestListData; only the NAME
     * search uses it.
     */
    @BindView(R.id.clueEmailSearch_edit1)
    CommonEditText searchEdit1;
    /**
     * Read as the last name and passed as the third argument of requestListData; only the NAME
     * search uses it.
     */
    @BindView(R.id.clueEmailSearch_edit2)
    CommonEditText searchEdit2;
    /**
     * Holds the two name boxes; initData shows it only in NAME mode and hides it in every other
     * mode.
     */
    @BindView(R.id.clueEmailSearch_editNameLayout)
    LinearLayout editNameLayout;
    /**
     * The main keyword box, used in every mode; an empty value stops the search and shows the
     * mode's hint as a toast.
     */
    @BindView(R.id.clueEmailSearch_edit)
    CommonEditText searchEdit;
    @BindView(R.id.clueEmailSearch_searchBtn)
    TextView searchBtn;

    @BindView(R.id.title_middle_text)
    TextView middleText;

    @BindView(R.id.title_right_text)
    TextView rightText;


    /**
     * Bottom bar with the old and new customer buttons, shown by setBottomBtnUiAndEmptyView only
     * when results exist and the screen was not opened from sea data.
     */
    @BindView(R.id.clueEmailSearch_addLayout)
    LinearLayout addLayout;
    @BindView(R.id.clueEmailSearch_addLineView)
    View addLineView;

    /**
     * Sea-data add bar, shown in place of addLayout when results exist and isFromSeaData is true;
     * its click goes through addCustom with type 1.
     */
    @BindView(R.id.clueEmailSearch_addCustomToSeaDataLayout)
    LinearLayout addCustomToSeaDataLayout;


    /**
     * Id passed in by the caller and forwarded unchanged to the add and company-result screens.
     */
    private String seaDataId;
    /**
     * Chooses which bottom bar appears after a search and is handed to the name and LinkedIn
     * adapters and to the add screens.
     */
    private boolean isFromSeaData;


    /**
     * Starts the screen; the extra keys written here must match the ones initView and initData
     * read back. A non-empty keyword starts a search as soon as initData runs.
     */
    public static void startAction(Context context, ClueSearchEmailEnum searchEmailEnum, String keyword, String seaDataId, boolean isFromSeaData) {
        Intent intent = new Intent(context, ClueEmailSearchActivity.class);
        intent.putExtra("isFromSeaData", isFromSeaData);
        intent.putExtra("searchEmailEnum", searchEmailEnum);
        intent.putExtra("keyword", keyword);
        intent.putExtra("seaDataId", seaDataId);
        context.startActivity(intent);
    }


    @Override
    public void setStatusBar() {
        // White status bar with dark icons; fitsSystemWindows keeps the layout below the bar.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    /**
     * 筛选分类
     */
    private ClueSearchEmailEnum searchEmailEnum;

    /**
     * Paged company search; its dataList is the same list the company adapter shows, so a page
     * load only needs notifyDataSetChanged.
     */
    private SearchEmailCompanyViewModel searchEmailCompanyViewModel = new SearchEmailCompanyViewModel();
    private SearchEmailUrlViewModel searchEmailUrlViewModel = new SearchEmailUrlViewModel();
    private SearchEmailSocialViewModel searchEmailSocialViewModel = new SearchEmailSocialViewModel();
    private SearchEmailNameViewModel searchEmailNameViewModel = new SearchEmailNameViewModel();
    private SearchEmailLinkedInViewModel searchEmailLinkedInViewModel = new SearchEmailLinkedInViewModel();
    /**
     * Shared by all modes for the wallet, email checks and buying name results; its status
     * subjects are handled in observerViewModel.
     */
    private SearchEmailViewModel searchEmailViewModel = new SearchEmailViewModel();

    /**
     * One adapter per mode is always built, but initData attaches only the adapter for the current
     * mode to the RecyclerView.
     */
    private ClueEmailSearchByCompanyAdapter companyAdapter;
    private ClueEmailSearchByUrlAdapter urlAdapter;
    private ClueEmailSearchBySocialAdapter socialAdapter;
    private ClueEmailSearchByNameAdapter nameAdapter;
    private ClueEmailSearchByLinkedInAdapter linkedInAdapter;

    /**
     * A single header view, added to the URL, NAME or LinkedIn adapter depending on the mode; a
     * view can have only one parent, so it must never be added to two adapters.
     */
    private View headerView;
    private LinearLayout headerCompanySearchLayout, headerNameSearchLayout;
    private TextView headerCompanySearchUrlTx, headerCompanySearchNameTx, headerNameSearchEmailTx, headerNameSearchAddStateTx;
    private ImageView headerNameSearchStateImg;

    /**
     * Shows the totals built by updateHeaderCount from a string resource rendered as HTML.
     */
    private TextView headerCountTx;

    /**
     * Keyword of the search in flight, set just before a request and reset to an empty string by
     * the result observers; an equal keyword is refused while it is set.
     */
    private String lastSearchWord;

    /**
     * Must run before initData, which dereferences searchEmailEnum and the adapters created here.
     */
    @Override
    protected void initView() {
        initHeaderView();
        // Refresh is off for every mode; the refresh listener set in initListener only fires if it
        // is switched back on.
        refreshLayout.setEnableRefresh(false);


        rightText.setVisibility(View.VISIBLE);
        rightText.setText("余额");

        // Null if the caller did not go through startAction; initData would then fail at the first
        // call on it.
        searchEmailEnum = (ClueSearchEmailEnum) getIntent().getSerializableExtra("searchEmailEnum");


        // Wraps the view model's own list, so the company view model can change rows without
        // calling setNewData.
        companyAdapter = new ClueEmailSearchByCompanyAdapter(searchEmailCompanyViewModel.dataList);
        // The URL and LinkedIn adapters start on the singleton's lists, which onDestroy clears, so
        // a new screen normally opens empty.
        urlAdapter = new ClueEmailSearchByUrlAdapter(ClueDataHelper.getInstance().getSearchEmailByUrlList());
        // Social and name adapters start with no data and get lists only through setNewData after
        // a search.
        socialAdapter = new ClueEmailSearchBySocialAdapter(null);
        nameAdapter = new ClueEmailSearchByNameAdapter(null);
        linkedInAdapter = new ClueEmailSearchByLinkedInAdapter(ClueDataHelper.getInstance().getSearchEmailByLinkedInList());


        // Adds the divider used between rows in every mode.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1));
    }

    /**
     * Inflates the shared header without a parent and caches its child views so the search and
     * check observers can update them later.
     */
    private void initHeaderView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.item_clue_email_search_resul_header, null);
        headerCompanySearchLayout = headerView.findViewById(R.id.itemClueEmailSearchHeader_companyLayout);
        headerCompanySearchUrlTx = headerView.findViewById(R.id.itemClueEmailSearchHeader_companyUrl);
        headerCompanySearchNameTx = headerView.findViewById(R.id.itemClueEmailSearchHeader_companyName);
        headerNameSearchLayout = headerView.findViewById(R.id.itemClueEmailSearchHeader_nameLayout);
        headerNameSearchEmailTx = headerView.findViewById(R.id.itemClueEmailSearchHeader_nameEmail);
        headerNameSearchStateImg = headerView.findViewById(R.id.itemClueEmailSearchHeader_nameStateImg);
        headerNameSearchAddStateTx = headerView.findViewById(R.id.itemClueEmailSearchHeader_nameAddState);

        headerCountTx = headerView.findViewById(R.id.itemClueEmailSearchHeader_count);
    }

    /**
     * Reads the remaining extras and sets up the one adapter, header and bottom-bar state for the
     * mode chosen in initView.
     */
    @Override
    protected void initData() {

        // Read before the switch so the name and LinkedIn adapters know the mode before any row is
        // bound.
        isFromSeaData = getIntent().getBooleanExtra("isFromSeaData", false);
        seaDataId = getIntent().getStringExtra("seaDataId");
        nameAdapter.setFromSeaData(isFromSeaData);
        linkedInAdapter.setFromSeaData(isFromSeaData);


        // Title and input hint come from the mode enum, so a new mode needs both values on its
        // enum constant.
        middleText.setText(searchEmailEnum.getName());
        searchEdit.setEditTextHint(searchEmailEnum.getTextHint());

        // Both bottom bars stay hidden until a search returns a non-empty list.
        addLayout.setVisibility(View.GONE);
        addCustomToSeaDataLayout.setVisibility(View.GONE);

        // Each case attaches one adapter, sets the header and empty view, and for all but COMPANY
        // turns load-more off; a mode missing here would leave the RecyclerView with no adapter.
        switch (searchEmailEnum) {
            case COMPANY:
                editNameLayout.setVisibility(View.GONE);
                recyclerView.setAdapter(companyAdapter);
                addLineView.setVisibility(View.GONE);
                companyAdapter.setEmptyView(emptyView);
                break;

            case URL:
                editNameLayout.setVisibility(View.GONE);
                recyclerView.setAdapter(urlAdapter);
                addLineView.setVisibility(View.VISIBLE);
                // Starts the URL header at 0 and 0 so it shows before any search;
                // updateHeaderCount later fills in the real totals.
                headerCountTx.setText(Html.fromHtml(getString(R.string.search_email_header_text1, 0, 0)));
                // Header is added only after the adapter is set, so it appears above the empty
                // view.
                urlAdapter.addHeaderView(ClueEmailSearchActivity.this.headerView);
                urlAdapter.setEmptyView(emptyView);
                refreshLayout.setEnableLoadmore(false);
                break;

            case SOCIAL:
                editNameLayout.setVisibility(View.GONE);
                recyclerView.setAdapter(socialAdapter);
                socialAdapter.setEmptyView(emptyView);
                addLineView.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadmore(false);
                break;

            case NAME:
                editNameLayout.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(nameAdapter);
                // Clears any rows before the name header is shown.
                nameAdapter.setNewData(null);
                nameAdapter.setEmptyView(emptyView);
                addLineView.setVisibility(View.VISIBLE);
                headerNameSearchLayout.setVisibility(View.VISIBLE);
                // Default header text for the name mode before a search: unknown address, not
                // added, unknown state.
                headerNameSearchEmailTx.setText("未知");
                headerNameSearchAddStateTx.setText("未添加");
                headerNameSearchStateImg.setImageResource(R.drawable.msg_sensitive_icon);
                ((TextView) headerView.findViewById(R.id.itemClueEmailSearchHeader_nameStateWord)).setText(EmailStateEnum.UNKNOWN.getStateName());

                // Three counts start at zero; the same format string is filled in by
                // updateHeaderCount for NAME and LINKED_IN.
                headerCountTx.setText(Html.fromHtml(getString(R.string.search_email_header_text, 0, 0,0 )));
                nameAdapter.addHeaderView(ClueEmailSearchActivity.this.headerView);
                refreshLayout.setEnableLoadmore(false);
                break;
            case LINKED_IN:
                editNameLayout.setVisibility(View.GONE);
                recyclerView.setAdapter(linkedInAdapter);
                linkedInAdapter.setEmptyView(emptyView);
                addLineView.setVisibility(View.VISIBLE);
                headerCountTx.setText(Html.fromHtml(getString(R.string.search_email_header_text, 0, 0,0 )));
                linkedInAdapter.addHeaderView(ClueEmailSearchActivity.this.headerView);
                refreshLayout.setEnableLoadmore(false);
                break;
        }


        // Runs the first search on behalf of the caller; clickSearchBtn reads the edit box just
        // filled, so setEditText must come first.
        String keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {

            searchEdit.setEditText(keyword);
            clickSearchBtn();
        }

    }

    /**
     * 更新底部按钮显示状态
     *
     * @param searchEmailInfoList
     */
    private void setBottomBtnUiAndEmptyView(BaseQuickAdapter adapter, List<SearchEmailInfo> searchEmailInfoList) {
        // An empty list hides both bars and restores the empty view, replacing the loading or
        // error view; a non-empty list shows exactly one bar, picked by isFromSeaData.
        if (CollectionUtils.isEmpty(searchEmailInfoList)) {
            addLayout.setVisibility(View.GONE);
            addCustomToSeaDataLayout.setVisibility(View.GONE);
            adapter.setEmptyView(emptyView);
        } else {
            if (isFromSeaData) {
                addLayout.setVisibility(View.GONE);
                addCustomToSeaDataLayout.setVisibility(View.VISIBLE);
            } else {
                addLayout.setVisibility(View.VISIBLE);
                addCustomToSeaDataLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Bound to the search button; reLoadData also arrives here through performClick, so retries
     * run the same checks.
     */
    @OnClick(R.id.clueEmailSearch_searchBtn)
    void clickSearchBtn() {

        requestListData(searchEdit.getEditText(), searchEdit1.getEditText(), searchEdit2.getEditText());
    }

    @OnClick(R.id.title_right_text)
    void clickAmount() {
        // Fetches the wallet once and then reuses it; the payment, check and buy events set it
        // back to null so the next tap fetches fresh numbers. With true, the result is shown by
        // the requestWalletInfoState observer.
        if (searchEmailViewModel.getSearchEmailWalletInfo() == null) {
            searchEmailViewModel.requestWalletInfo(true);
        } else {
            showWalletDialog();
        }
    }

    /**
     * One handler for three buttons: the old-customer button sends type 2, the new-customer button
     * and the sea-data bar send type 1.
     */
    @OnClick({R.id.clueEmailSearch_addOldCustom, R.id.clueEmailSearch_addNewCustom, R.id.clueEmailSearch_addCustomToSeaDataLayout})
    void addCustom(View view) {
        int type = view.getId() == R.id.clueEmailSearch_addOldCustom ? 2 : 1;

        // Only URL, SOCIAL, NAME and LINKED_IN map to a source; COMPANY, which adds from its own
        // result screen, leaves it null.
        EmailAddSourceEnum emailAddSourceEnum = null;
        switch (searchEmailEnum) {
            case URL:
                emailAddSourceEnum = EmailAddSourceEnum.URL_SEARCH;
                break;

            case SOCIAL:
                emailAddSourceEnum = EmailAddSourceEnum.SOCIAL_SEARCH;
                break;

            case NAME:
                emailAddSourceEnum = EmailAddSourceEnum.NAME_URL_SEARCH;
                break;
            case LINKED_IN:
                emailAddSourceEnum = EmailAddSourceEnum.LINKEDIN_SEARCH;
                break;
        }
        // Guard for modes with no source, so the add screen is never opened without one.
        if (null == emailAddSourceEnum) {
            ToastUtils.showShortToast(R.string.error_common);
            return;
        }

        ClueEmailAddActivity.startAction(mContext, type, emailAddSourceEnum, seaDataId, isFromSeaData);
    }

    /**
     * Subscribes to the view models first, then wires the refresh and row listeners for all five
     * adapters, even though only one is attached.
     */
    @Override
    protected void initListener() {
        observerViewModel();
        // Resets the no-more flag before reloading page one so load-more works again after a fresh
        // list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ClueEmailSearchActivity.this.refreshLayout.resetNoMoreData();
                searchEmailCompanyViewModel.requestFirstPage();
            }
        });
        // Asks the company view model for the next page; its pageStatus observer updates the
        // adapter and the refresh layout.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                searchEmailCompanyViewModel.requestNextPage();
            }
        });

        // A company row tap opens the company detail with the row passed as a Serializable extra.
        companyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(ClueEmailSearchActivity.this, ClueEmailCompanyDetailActivity.class);
                intent.putExtra("companyInfo", (Serializable) companyAdapter.getItem(position));
                startActivity(intent);
            }
        });
        // The row button opens the email results for that company, but only when it has a link; a
        // null row or empty link shows an error toast.
        companyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.itemClueEmailSearchByCompany_btn) {
                    SearchEmailCompanyInfo searchEmailCompanyInfo = companyAdapter.getItem(position);
                    if (null == searchEmailCompanyInfo || TextUtils.isEmpty(searchEmailCompanyInfo.getLink())) {
                        ToastUtils.showShortToast("公司数据出错");
                        return;
                    }
                    ClueSearchEmailByCompanyResultActivity.startAction(mContext, searchEmailCompanyInfo, seaDataId, isFromSeaData);
                }
            }
        });

        // URL rows: the button starts a check for plain rows only, and the state icon shows the
        // state name as a toast.
        urlAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.itemClueEmailSearchByUrl_btn) {
                    SearchEmailInfo emailInfo = urlAdapter.getItem(position);

                    // An encrypted URL row has no purchase path here, so it only shows an error.
                    if (emailInfo.isEncrypt()) {
                        ToastUtils.showShortToast("网址搜邮数据出错");
                    } else {
                        checkEmail(emailInfo);
                    }
                } else if (view.getId() == R.id.itemClueEmailSearchByUrl_stateImg) {

                    SearchEmailInfo emailInfo = urlAdapter.getItem(position);
                    // The status string is mapped back to its enum so the toast shows the readable
                    // state name.
                    EmailStateEnum emailStateEnum = EmailStateEnum.getEnumByKey(emailInfo.getEmailStatus());

                    ToastUtils.showShortToast(emailStateEnum.getStateName());
                }
            }
        });

        // NAME rows: an encrypted row offers to buy the whole name result; a plain row offers an
        // email check.
        nameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                // Fetched once for both branches, since the button and the state icon need the
                // same row.
                SearchEmailInfo emailInfo = nameAdapter.getItem(position);
                if (view.getId() == R.id.itemClueEmailSearchByName_btn) {
                    if (emailInfo.isEncrypt()) {
                        // The first format argument is the current number of name rows, the second
                        // is 1.
                        String content = getString(R.string.search_email_buy_tip, nameAdapter.getData().size(), 1);

                        CommonTextDialog commonTextDialog = new CommonTextDialog.Builder()
                                .setContent(content)
                                .setTitle("温馨提示")
                                .setContentSize(14)
                                .isUseHtml(true)
                                .setContentGravity(Gravity.LEFT)
                                .setLeftStr("取消")
                                .setRightStr("确定", R.color.main_blue)
                                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                    @Override
                                    public void clickRightBtn() {
                                        // Buys with the first name, last name and keyword stored
                                        // in the name view model by the last search, not with what
                                        // the boxes hold now; the result comes back on
                                        // requestBuyNameContactState.
                                        searchEmailViewModel.buySearchNameAllInfo(
                                                searchEmailNameViewModel.getFirstName(),
                                                searchEmailNameViewModel.getLastName(),
                                                searchEmailNameViewModel.getKeyword());
                                    }
                                }).create();
                        DialogFactory.getInstance().showDialogFragment(ClueEmailSearchActivity.this, commonTextDialog);
                    } else {
                        checkEmail(emailInfo);
                    }
                } else if (view.getId() == R.id.itemClueEmailSearchByName_stateImg) {

                    EmailStateEnum emailStateEnum = EmailStateEnum.getEnumByKey(emailInfo.getEmailStatus());

                    ToastUtils.showShortToast(emailStateEnum.getStateName());
                }
            }
        });

        // Social rows only react to the state icon; they have no check or buy button handled here.
        socialAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.itemClueEmailSearchBySocial_stateImg) {

                    SearchEmailInfo emailInfo = socialAdapter.getItem(position);
                    EmailStateEnum emailStateEnum = EmailStateEnum.getEnumByKey(emailInfo.getEmailStatus());

                    ToastUtils.showShortToast(emailStateEnum.getStateName());
                }
            }
        });

        // LINKED_IN rows: an encrypted row offers to buy that one profile, a plain row offers an
        // email check.
        linkedInAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                SearchEmailInfo emailInfo = linkedInAdapter.getItem(position);
                if (view.getId() == R.id.itemClueEmailSearchByLinkedIn_btn) {
                    if (emailInfo.isEncrypt()) {
                        // Fixed format arguments 1 and 2 for a single-profile purchase.
                        String content = getString(R.string.search_email_buy_tip, 1, 2);

                        CommonTextDialog commonTextDialog = new CommonTextDialog.Builder()
                                .setContent(content)
                                .setTitle("温馨提示")
                                .setContentSize(14)
                                .isUseHtml(true)
                                .setContentGravity(Gravity.LEFT)
                                .setLeftStr("取消")
                                .setRightStr("确定", R.color.main_blue)
                                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                    @Override
                                    public void clickRightBtn() {
                                        // Buys by third-party id; the requestSuccess observer of
                                        // the LinkedIn view model swaps in the returned row by
                                        // that id.
                                        searchEmailLinkedInViewModel.buySearchLinkedInInfo(emailInfo.getThirdId());
                                    }
                                }).create();
                        DialogFactory.getInstance().showDialogFragment(ClueEmailSearchActivity.this, commonTextDialog);
                    } else {
                        checkEmail(emailInfo);
                    }
                } else if (view.getId() == R.id.itemClueEmailSearchByLinkedIn_stateImg) {
                    EmailStateEnum emailStateEnum = EmailStateEnum.getEnumByKey(emailInfo.getEmailStatus());
                    ToastUtils.showShortToast(emailStateEnum.getStateName());
                }
            }
        });
    }

    /**
     * 对邮箱进行校验
     *
     * @param searchEmailInfo
     */
    private void checkEmail(SearchEmailInfo searchEmailInfo) {
        // Asks for confirmation before checking one address; the check runs only on the right
        // button, and its result arrives on checkEmailState, which updates the row and posts a
        // check event.
        String content = getString(R.string.search_email_check_tip, 1);
        CommonTextDialog commonTextDialog = new CommonTextDialog.Builder()
                .setContent(content)
                .setTitle("温馨提示")
                .setContentSize(14)
                .isUseHtml(true)
                .setContentGravity(Gravity.LEFT)
                .setLeftStr("取消")
                .setRightStr("确定", R.color.main_blue)
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        searchEmailViewModel.checkEmail(searchEmailInfo);
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(ClueEmailSearchActivity.this, commonTextDialog);
    }

    /**
     * Hides the keyboard before finishing so it does not stay open over the previous screen; a
     * second tap during finishing is ignored.
     */
    @OnClick(R.id.title_back)
    void clickBack() {
        if (isFinishing()) {
            return;
        }

        KeyBoardUtils.hideSoftInput(ClueEmailSearchActivity.this, searchEdit.getEditTextView());
        finish();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_clue_email_search;
    }

    /**
     * Every subscription stores its Disposable in disposablePool and delivers on the main thread,
     * since each handler touches views. Only URL, NAME, SOCIAL and LinkedIn list requests swap
     * loading and error empty views; searchEmailViewModel and the LinkedIn buy status go through
     * ActivityRequestStatusUtils instead.
     */
    protected void observerViewModel() {

        searchEmailUrlViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable lets the pool end this subscription; the same
                        // step repeats in every observer below.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus status) {
                        switch (status) {
                            case start:
                                // The loading view sits in the empty-view slot, so it shows only
                                // while the list is empty, which requestListData ensures by
                                // clearing it first.
                                urlAdapter.setEmptyView(loadingView);
                                break;

                            // Both error statuses put the view model's message into the shared
                            // error view and show it in place of the list.
                            case errorCode:
                            case errorRepeat:
                                ((TextView) ClueEmailSearchActivity.this.errorView.findViewById(R.id.errorLayout_text))
                                        .setText(searchEmailUrlViewModel.getErrorMsg());
                                urlAdapter.setEmptyView(ClueEmailSearchActivity.this.errorView);
                                break;
                        }
                    }
                });

        // URL results are read from the singleton, not from the emitted value, which only says
        // whether the request succeeded.
        searchEmailUrlViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Cleared before the success check, so the same keyword can be searched
                        // again even after a failure.
                        lastSearchWord = "";
                        if (isSuccess) {
                            // The URL view model is expected to have stored its list in the
                            // singleton before emitting true.
                            List<SearchEmailInfo> searchEmailInfoList = ClueDataHelper.getInstance().getSearchEmailByUrlList();
                            urlAdapter.setNewData(searchEmailInfoList);
                            updateHeaderCount(urlAdapter.getData());

                            setBottomBtnUiAndEmptyView(urlAdapter, searchEmailInfoList);
                        }
                    }
                });

        // 根据人名搜索
        searchEmailNameViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus status) {
                        switch (status) {
                            case start:
                                nameAdapter.setEmptyView(loadingView);
                                break;

                            case errorCode:
                            case errorRepeat:
                                ((TextView) ClueEmailSearchActivity.this.errorView.findViewById(R.id.errorLayout_text))
                                        .setText(searchEmailNameViewModel.getErrorMsg());
                                nameAdapter.setEmptyView(ClueEmailSearchActivity.this.errorView);
                                break;
                        }
                    }
                });
        // Name results live in a SearchEmailNameInfo on the singleton: getDomainEmails fills the
        // list and getEmail fills the header block in updateHeaderCount.
        searchEmailNameViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Clears the in-flight keyword on success or failure.
                        lastSearchWord = "";
                        if (isSuccess) {
                            // Dereferenced without a null check, so a true value relies on the
                            // name view model having stored the info first.
                            SearchEmailNameInfo searchEmailNameInfo = ClueDataHelper.getInstance().getSearchEmailNameInfo();
                            nameAdapter.setNewData(searchEmailNameInfo.getDomainEmails());
                            updateHeaderCount(nameAdapter.getData());

                            setBottomBtnUiAndEmptyView(nameAdapter, searchEmailNameInfo.getDomainEmails());
                        }
                    }
                });

        // 社交网站
        searchEmailSocialViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus status) {
                        switch (status) {
                            case start:
                                socialAdapter.setEmptyView(loadingView);
                                break;

                            case errorCode:
                            case errorRepeat:
                                ((TextView) ClueEmailSearchActivity.this.errorView.findViewById(R.id.errorLayout_text))
                                        .setText(searchEmailSocialViewModel.getErrorMsg());
                                socialAdapter.setEmptyView(ClueEmailSearchActivity.this.errorView);
                                break;
                        }
                    }
                });

        // 领英网站
        searchEmailLinkedInViewModel.requestListStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus status) {
                        switch (status) {
                            case start:
                                linkedInAdapter.setEmptyView(loadingView);
                                break;

                            case errorCode:
                            case errorRepeat:
                                ((TextView) ClueEmailSearchActivity.this.errorView.findViewById(R.id.errorLayout_text))
                                        .setText(searchEmailLinkedInViewModel.getErrorMsg());
                                linkedInAdapter.setEmptyView(ClueEmailSearchActivity.this.errorView);
                                break;
                        }
                    }
                });

        // Social results refill the list and bottom bars; SOCIAL has no branch in
        // updateHeaderCount, so no header count is recalculated here.
        searchEmailSocialViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        lastSearchWord = "";
                        if (isSuccess) {

                            List<SearchEmailInfo> searchEmailInfoList = ClueDataHelper.getInstance().getSearchEmailBySocialList();
                            socialAdapter.setNewData(searchEmailInfoList);

                            setBottomBtnUiAndEmptyView(socialAdapter, searchEmailInfoList);
                        }
                    }
                });


        // Check, wallet and name-buy requests share this status stream, handled by the common
        // helper rather than the list's empty view.
        searchEmailViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus status) {
                        ActivityRequestStatusUtils.handleRequestStatus(ClueEmailSearchActivity.this, status);
                    }
                });

        // Status of the LinkedIn buy request, handled like the shared view model's status.
        searchEmailLinkedInViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus status) {
                        ActivityRequestStatusUtils.handleRequestStatus(ClueEmailSearchActivity.this, status);
                    }
                });

        // Success of a single LinkedIn purchase; the list itself arrives on
        // requestLinkedListState.
        searchEmailLinkedInViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (isSuccess) {
                            SearchEmailInfo emailInfo = searchEmailLinkedInViewModel.getBuyResponseEmailInfo();
                            // Linear scan for the first row with the same thirdId; for example, a
                            // bought profile at index 3 replaces index 3 and redraws only that
                            // row. No match leaves the list as it was.
                            for (int i = 0; i < linkedInAdapter.getData().size(); i++) {
                                if (linkedInAdapter.getData().get(i).getThirdId().equals(emailInfo.getThirdId())) {
                                    linkedInAdapter.getData().set(i, emailInfo);
                                    linkedInAdapter.refreshNotifyItemChanged(i);
                                    break;
                                }
                            }

                            updateHeaderCount(linkedInAdapter.getData());

                            // 购买成功
                            ClueEmailBuyEvent clueEmailBuyEvent = new ClueEmailBuyEvent();
                            // Posted after the row is replaced; this screen's own subscriber
                            // clears the cached wallet so the balance is fetched again.
                            EventBus.getDefault().post(clueEmailBuyEvent);
                        }
                    }
                });


        // viewModel 监听钱包信息的获取，获取到了之后监听
        searchEmailViewModel.requestWalletInfoState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // A true value means the wallet is now cached, so showWalletDialog can
                        // read it; false shows the view model's error.
                        if (isSuccess) {
                            showWalletDialog();
                        } else {
                            ToastUtils.showShortToast(searchEmailViewModel.getErrorMsg());
                        }
                    }
                });
        // viewModel 监听邮箱校验的结果
        searchEmailViewModel.checkEmailState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {

                        // The posted check event reaches this screen's own subscriber too, which
                        // clears the cached wallet after each successful check.
                        if (isSuccess) {
                            ClueEmailCheckEvent clueEmailCheckEvent = new ClueEmailCheckEvent();
                            EventBus.getDefault().post(clueEmailCheckEvent);

                            // The returned row replaces the first row with the same email, and the
                            // header is recounted. COMPANY has no replacement here,
                            // so its rows are not updated by this observer.
                            SearchEmailInfo newEmailInfo = searchEmailViewModel.getCheckEmailInfo();
                            switch (searchEmailEnum) {
                                case COMPANY:
                                    break;

                                case URL:
                                    for (int i = 0; i < urlAdapter.getData().size(); i++) {
                                        // Compares by email address; a row whose address matches
                                        // is replaced and only that position redrawn.
                                        if (urlAdapter.getData().get(i).getEmail().equals(newEmailInfo.getEmail())) {
                                            urlAdapter.getData().set(i, newEmailInfo);
                                            urlAdapter.refreshNotifyItemChanged(i);
                                            break;
                                        }
                                    }
                                    updateHeaderCount(urlAdapter.getData());
                                    break;

                                case SOCIAL:
                                    for (int i = 0; i < socialAdapter.getData().size(); i++) {
                                        if (socialAdapter.getData().get(i).getEmail().equals(newEmailInfo.getEmail())) {
                                            socialAdapter.getData().set(i, newEmailInfo);
                                            socialAdapter.refreshNotifyItemChanged(i);
                                            break;
                                        }
                                    }
                                    updateHeaderCount(socialAdapter.getData());
                                    break;

                                case NAME:
                                    for (int i = 0; i < nameAdapter.getData().size(); i++) {
                                        if (nameAdapter.getData().get(i).getEmail().equals(newEmailInfo.getEmail())) {
                                            nameAdapter.getData().set(i, newEmailInfo);
                                            nameAdapter.refreshNotifyItemChanged(i);
                                            break;
                                        }
                                    }
                                    updateHeaderCount(nameAdapter.getData());
                                    break;

                                case LINKED_IN:
                                    for (int i = 0; i < linkedInAdapter.getData().size(); i++) {
                                        // LINKED_IN compares the other way round, calling equals
                                        // on the new info's address.
                                        if (newEmailInfo.getEmail().equals(linkedInAdapter.getData().get(i).getEmail())) {
                                            linkedInAdapter.getData().set(i, newEmailInfo);
                                            linkedInAdapter.refreshNotifyItemChanged(i);
                                            break;
                                        }
                                    }
                                    updateHeaderCount(linkedInAdapter.getData());
                                    break;
                            }
                        } else {
                            ToastUtils.showShortToast(searchEmailViewModel.getErrorMsg());
                        }
                    }
                });

        // 公司查询的请求状态
        searchEmailCompanyViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus status) {
                        // Only the finish status clears the company keyword guard; other statuses
                        // are passed on through pageStatus.
                        if (status == RequestStatus.finish) {
                            ClueEmailSearchActivity.this.lastSearchWord = "";
                        }
                    }
                });

        // 列表的分页加载监听
        searchEmailCompanyViewModel.pageStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer status) {
                        // Any page status also clears the guard, so a company search can be
                        // repeated once a page result arrives.
                        ClueEmailSearchActivity.this.lastSearchWord = "";
                        // The view model decides from the page status which of the error, loading
                        // or empty views the company adapter shows and how the refresh layout
                        // stops.
                        searchEmailCompanyViewModel.setAdapterStatus(companyAdapter, status, errorView, loadingView, emptyView);
                        searchEmailCompanyViewModel.setRefreshStatus(refreshLayout, status);
                    }
                });

        // The company list is shared with the adapter, so a redraw is enough after new page data.
        searchEmailCompanyViewModel.pageDataStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        companyAdapter.notifyDataSetChanged();
                    }
                });


        // Result of buying all name results: the returned list replaces domainEmails on the
        // singleton and refills the adapter and header.
        searchEmailViewModel.requestBuyNameContactState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (isSuccess) {

                            // Read from the shared view model, which holds the list returned by
                            // the purchase.
                            List<SearchEmailInfo> searchEmailInfoList = searchEmailViewModel.getSearchEmailInfos();
                            SearchEmailNameInfo searchEmailNameInfo = ClueDataHelper.getInstance().getSearchEmailNameInfo();
                            // Written back into the singleton so later reads, such as the NAME
                            // header in updateHeaderCount, see the bought rows.
                            searchEmailNameInfo.setDomainEmails(searchEmailInfoList);

                            nameAdapter.setNewData(searchEmailNameInfo.getDomainEmails());
                            updateHeaderCount(searchEmailNameInfo.getDomainEmails());

                            // 购买成功
                            ClueEmailBuyEvent clueEmailBuyEvent = new ClueEmailBuyEvent();
                            EventBus.getDefault().post(clueEmailBuyEvent);
                        } else {
                            ToastUtils.showShortToast(searchEmailViewModel.getErrorMsg());
                        }
                    }
                });

        // LinkedIn search result, read back from the singleton like the URL and social lists.
        searchEmailLinkedInViewModel.requestLinkedListState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Clears the in-flight keyword on success or failure.
                        lastSearchWord = "";
                        if (isSuccess) {
                            // The singleton list is handed to the adapter, so later row swaps by
                            // index change the same list.
                            linkedInAdapter.setNewData(ClueDataHelper.getInstance().getSearchEmailByLinkedInList());
                            updateHeaderCount(linkedInAdapter.getData());

                            setBottomBtnUiAndEmptyView(linkedInAdapter, ClueDataHelper.getInstance().getSearchEmailByLinkedInList());
                        }
                    }
                });

        // Error codes from all five view models go to handleErrorCode with that view model's own
        // message; the four blocks below repeat this.
        searchEmailUrlViewModel.errorCodeState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer code) {
                        handleErrorCode(code, searchEmailUrlViewModel.getErrorMsg());
                    }
                });

        searchEmailSocialViewModel.errorCodeState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer code) {
                        handleErrorCode(code, searchEmailSocialViewModel.getErrorMsg());
                    }
                });

        searchEmailNameViewModel.errorCodeState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer code) {
                        handleErrorCode(code, searchEmailNameViewModel.getErrorMsg());
                    }
                });

        searchEmailLinkedInViewModel.errorCodeState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer code) {
                        handleErrorCode(code, searchEmailLinkedInViewModel.getErrorMsg());
                    }
                });

        searchEmailViewModel.errorCodeState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer code) {
                        handleErrorCode(code, searchEmailViewModel.getErrorMsg());
                    }
                });

    }

    /**
     * 统一处理错误code
     *
     * @param code
     */
    private void handleErrorCode(int code, String msg) {
        // Two unverified codes open the verification dialog, the no-amount code offers a top-up,
        // and any other code shows the message, or a generic error when it is empty.
        switch (code) {
            case ERROR_CODE_UN_VERIFY:
            case ERROR_CODE_CHECK_EMAIL_UN_VERIFY:
                // 联系人未经过实名认证
                showAuthUserDialog(TextUtils.isEmpty(msg) ? "认证后方可使用该功能" : msg);
                break;

            // Offers to open the account center at the email-search purchase type.
            case ERROR_CODE_NO_AMOUNT:
                showNoAmountDialog();
                break;

            default:
                ToastUtils.showGlobalMessage(TextUtils.isEmpty(msg) ? getString(R.string.error_data) : msg);
                break;
        }
    }

    @Override
    public void reLoadData() {
        // Retries go through the button so they keep the same empty-keyword and in-flight checks
        // as a user tap.
        searchBtn.performClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent payEvent) {
        // A null event or null type is ignored.
        if (null == payEvent || null == payEvent.getEventType()) {
            return;
        }
        // After a WeChat or Alipay payment the cached wallet is cleared, so the next balance tap
        // in clickAmount fetches it again.
        switch (payEvent.getEventType()) {
            case WX_PAY_SUCCESS:
            case ALI_PAY_SUCCESS:
                // 支付成功
                // 清空一下钱包信息，以待后面使用
                searchEmailViewModel.setSearchEmailWalletInfo(null);
                break;
        }
    }

    /**
     * 更新头部UI值
     */
    private void updateHeaderCount(List<SearchEmailInfo> searchEmailInfoList) {
        // A null list is treated as empty, so the counts become zero instead of failing.
        if (null == searchEmailInfoList) {
            searchEmailInfoList = new ArrayList<>();
        }
        // Only URL, NAME and LINKED_IN update a header; COMPANY and SOCIAL fall through with no
        // change.
        switch (searchEmailEnum) {
            case URL:
                // Counts rows whose status is not the UN_CHECK constant's name; for 3 rows with
                // one unchecked, the header gets 3 and 2.
                int checkCount = 0;
                for (SearchEmailInfo emailInfo : searchEmailInfoList) {
                    // 未校验
                    if (EmailStateEnum.UN_CHECK.name().equals(emailInfo.getEmailStatus())) {
                        continue;
                    }
                    checkCount++;
                }
                // Two-argument format for URL: total rows and checked rows.
                headerCountTx.setText(Html.fromHtml(getString(R.string.search_email_header_text1, searchEmailInfoList.size(), checkCount)));
                break;

            case NAME:
                // The single best address from the name result, shown in the header block above
                // the domain list.
                final SearchEmailInfo emailNameInfo = ClueDataHelper.getInstance().getSearchEmailNameInfo().getEmail();
                // With no address the whole name block is hidden; otherwise it shows the address,
                // whether it was added, and its state icon.
                if (null != emailNameInfo) {
                    headerNameSearchLayout.setVisibility(View.VISIBLE);

                    headerNameSearchEmailTx.setText(emailNameInfo.getEmail());
                    headerNameSearchAddStateTx.setText(emailNameInfo.isAdd() ? "已添加" : "未添加");

                    final EmailStateEnum emailStateEnum = EmailStateEnum.getEnumByKey(emailNameInfo.getEmailStatus());
                    headerNameSearchStateImg.setImageResource(emailStateEnum.getImgRes());
                    // An address not yet checked reads 未校验: 校验邮箱 is the check button's word, which the header has not.
                    ((TextView) headerView.findViewById(R.id.itemClueEmailSearchHeader_nameStateWord)).setText(emailStateEnum == EmailStateEnum.UN_CHECK ? "未校验" : emailStateEnum.getStateName());
                    // The listener is set again on every update so its toast names the current
                    // state.
                    headerNameSearchStateImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showShortToast(emailStateEnum.getStateName());
                        }
                    });
                } else {
                    headerNameSearchLayout.setVisibility(View.GONE);
                }

                headerCountTx.setText(Html.fromHtml(getString(R.string.search_email_header_text, 0, 0, 0)));

                // lockCount counts rows that are not encrypted; checkCount counts rows not in
                // UN_CHECK. For 5 rows, 2 encrypted and 1 unchecked, the header gets 5, 3 and 4.
                int lockCount = 0;
                checkCount = 0;
                for (SearchEmailInfo emailInfo : searchEmailInfoList) {
                    if (!emailInfo.isEncrypt()) {
                        lockCount++;
                    }

                    // 未校验
                    if (EmailStateEnum.UN_CHECK.name().equals(emailInfo.getEmailStatus())) {
                        continue;
                    }
                    checkCount++;
                }

                // Three-argument format: total, unencrypted and checked rows.
                headerCountTx.setText(Html.fromHtml(getString(R.string.search_email_header_text, searchEmailInfoList.size(), lockCount, checkCount)));

                break;

            // Same counting as NAME, without the name block.
            case LINKED_IN:
                lockCount = 0;
                checkCount = 0;
                for (SearchEmailInfo emailInfo : searchEmailInfoList) {
                    if (!emailInfo.isEncrypt()) {
                        lockCount++;
                    }

                    // 未校验
                    if (EmailStateEnum.UN_CHECK.name().equals(emailInfo.getEmailStatus())) {
                        continue;
                    }
                    checkCount++;
                }

                headerCountTx.setText(Html.fromHtml(getString(R.string.search_email_header_text, searchEmailInfoList.size(), lockCount, checkCount)));
                break;

        }
    }

    /**
     * 根据条件查询
     *
     * @param keyword
     * @param firstName
     * @param lastName
     */
    private void requestListData(String keyword, String firstName, String lastName) {
        // An empty keyword stops the search in every mode; the toast reuses the input hint.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShortToast(searchEmailEnum.getTextHint());
            return;
        }

        switch (searchEmailEnum) {
            case COMPANY:

                // Repeating the keyword still in flight is refused with a please-wait toast; a
                // different keyword starts a new request at once.
                if (keyword.equals(lastSearchWord)) {
                    ToastUtils.showShortToast("正在搜索中,请稍后...");
                    return;
                }
                KeyBoardUtils.hideSoftInput(ClueEmailSearchActivity.this);
                lastSearchWord = keyword;
                searchEmailCompanyViewModel.keyWord = keyword;
                searchEmailCompanyViewModel.requestFirstPage(true);
                break;

            case URL:

                if (keyword.equals(lastSearchWord)) {
                    ToastUtils.showShortToast("正在搜索中,请稍后...");
                    return;
                }
                // Clears the stored list and the adapter first, so the loading view in the empty
                // slot can appear while the request runs.
                ClueDataHelper.getInstance().setSearchEmailByUrlList(null);
                urlAdapter.setNewData(ClueDataHelper.getInstance().getSearchEmailByUrlList());

                KeyBoardUtils.hideSoftInput(ClueEmailSearchActivity.this);
                lastSearchWord = keyword;
                searchEmailUrlViewModel.getEmailListByUrl(keyword);
                break;

            case SOCIAL:
                if (keyword.equals(lastSearchWord)) {
                    ToastUtils.showShortToast("正在搜索中,请稍后...");
                    return;
                }
                ClueDataHelper.getInstance().setSearchEmailBySocialList(null);
                socialAdapter.setNewData(ClueDataHelper.getInstance().getSearchEmailBySocialList());

                KeyBoardUtils.hideSoftInput(ClueEmailSearchActivity.this);
                lastSearchWord = keyword;
                searchEmailSocialViewModel.getEmailListBSocial(keyword);
                break;

            case NAME:
                // NAME needs the keyword plus at least one of the first or last name.
                if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName)) {
                    ToastUtils.showShortToast("请输入姓名");
                    return;
                }
                // The guard checks only the keyword, so a new name with the same keyword is
                // refused while a search is in flight.
                if (keyword.equals(lastSearchWord)) {
                    ToastUtils.showShortToast("正在搜索中,请稍后...");
                    return;
                }
                // Clears the stored name info so the header and list cannot show the previous
                // person's data.
                ClueDataHelper.getInstance().setSearchEmailNameInfo(null);
                nameAdapter.setNewData(null);

                KeyBoardUtils.hideSoftInput(ClueEmailSearchActivity.this);
                lastSearchWord = keyword;
                // The view model stores all three values; later purchases and event reruns read
                // them back from it.
                searchEmailNameViewModel.getEmailListByName(firstName, lastName, keyword);
                break;

            case LINKED_IN:
                if (keyword.equals(lastSearchWord)) {
                    ToastUtils.showShortToast("正在搜索中,请稍后...");
                    return;
                }
                // Clears the list before asking for a new LinkedIn list for the keyword.
                ClueDataHelper.getInstance().setSearchEmailByLinkedInList(null);
                linkedInAdapter.setNewData(null);

                KeyBoardUtils.hideSoftInput(ClueEmailSearchActivity.this);
                lastSearchWord = keyword;
                searchEmailLinkedInViewModel.getLinkedInList(keyword);
                break;

        }
    }

    /**
     * 提示需要实名认证
     *
     * @param msg
     */
    private void showAuthUserDialog(String msg) {
        // Shows the message in the un-verify template with a single dismiss button and no
        // follow-up action.
        CommonTextDialog commonTextDialog = new CommonTextDialog.Builder()
                .setContent(getString(R.string.un_verify_tips, msg))
                .setTitle(getString(R.string.dialog_title))
                .setContentGravity(Gravity.START)
                .setRightStr("我知道了")
                .create();
        DialogFactory.getInstance().showDialogFragment(ClueEmailSearchActivity.this, commonTextDialog);
    }

    /**
     * 余额不足提示
     */
    private void showNoAmountDialog() {
        // The confirm button opens the account center at the email-search purchase type.
        CommonTextDialog commonTextDialog = new CommonTextDialog.Builder()
                .setContent("您当前积分不足，是否立即充值？")
                .setTitle("温馨提示")
                .setContentSize(14)
                .setContentGravity(Gravity.CENTER)
                .setRightStr("确定", R.color.main_blue)
                .setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        AccountCenterActivity.startAction(ClueEmailSearchActivity.this, BuyTypeEnum.EMAIL_SEARCH);
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(ClueEmailSearchActivity.this, commonTextDialog);
    }

    /**
     * Requires the wallet to be cached: clickAmount calls it only when it is non-null and the
     * wallet observer only after a successful fetch.
     */
    private void showWalletDialog() {

        SearchEmailWalletInfo walletInfo = searchEmailViewModel.getSearchEmailWalletInfo();
        // Paid point and email-check balances, each replaced by its free value when not above
        // zero.
        int point = walletInfo.getPoint();
        int emailCheckCount = walletInfo.getEmailCheck();

        // 值不大于0时显示免费值
        if (point <= 0) {
            // For example, point 0 with freePoint 5 shows 5, while point 3 shows 3 and ignores the
            // free value.
            point = walletInfo.getFreePoint();
        }
        if (emailCheckCount <= 0) {
            emailCheckCount = walletInfo.getFreeEmailCheck();
        }

        // Both chosen numbers go into the amount format, shown as HTML; the recharge button opens
        // the account center.
        String content = getString(R.string.search_email_amount, point, emailCheckCount);

        CommonTextDialog commonTextDialog = new CommonTextDialog.Builder()
                .setContent(content)
                .setTitle("余额")
                .setContentSize(14)
                .isUseHtml(true)
                .setContentGravity(Gravity.LEFT)
                .setRightStr("充值", R.color.main_blue)
                .setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        AccountCenterActivity.startAction(ClueEmailSearchActivity.this, BuyTypeEnum.EMAIL_SEARCH);
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(ClueEmailSearchActivity.this, commonTextDialog);
    }


    /**
     * 错误代码：联系人未经过实名认证
     */
    public static final int ERROR_CODE_UN_VERIFY = 30050001;
    /**
     * Second unverified code, handled the same way as ERROR_CODE_UN_VERIFY.
     */
    public static final int ERROR_CODE_CHECK_EMAIL_UN_VERIFY = 30050002;

    /**
     * 错误代码：无额度
     */
    public static final int ERROR_CODE_NO_AMOUNT = 80010041;

    /**
     * The singleton outlives the screen, so all four result holders are cleared here; otherwise
     * the next screen's URL and LinkedIn adapters would start on old rows.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ClueDataHelper.getInstance().setSearchEmailByUrlList(null);
        ClueDataHelper.getInstance().setSearchEmailBySocialList(null);
        ClueDataHelper.getInstance().setSearchEmailNameInfo(null);
        ClueDataHelper.getInstance().setSearchEmailByLinkedInList(null);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * A check posted from this or another screen changes the balance, so the cached wallet is
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClueEmailCheckEvent event) {
        if (null == event) {
            return;
        }

        searchEmailViewModel.setSearchEmailWalletInfo(null);
    }

    /**
     * A purchase also changes the balance, so the cached wallet is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClueEmailBuyEvent event) {
        if (null == event) {
            return;
        }

        searchEmailViewModel.setSearchEmailWalletInfo(null);
    }

    /**
     * Closes the screen once data has been added to the sea data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(SeaDataAddDataEvent seaDataAddDataEvent) {
        if (null == seaDataAddDataEvent) {
            return;
        }
        finish();
    }

    /**
     * After a customer is added, reruns the last search with the keyword and names stored in the
     * mode's view model, so the rows come back with their new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClueEmailAddCustomerEvent addEmailEvent) {
        if (null == addEmailEvent) {
            return;
        }

        // Empty defaults let modes without names pass empty first and last names to
        // requestListData.
        String keyword = "", firstName = "", lastName = "";
        switch (searchEmailEnum) {
            case COMPANY:
                // COMPANY has no rerun here and returns before any request.
                return;

            case URL:
                keyword = searchEmailUrlViewModel.getKeyword();
                break;

            case SOCIAL:
                keyword = searchEmailSocialViewModel.getKeyword();
                break;

            case NAME:
                keyword = searchEmailNameViewModel.getKeyword();
                firstName = searchEmailNameViewModel.getFirstName();
                lastName = searchEmailNameViewModel.getLastName();
                break;

            case LINKED_IN:
                keyword = searchEmailLinkedInViewModel.getKeyWord();
                break;
        }

        // The in-flight guard applies here too; it lets the rerun through once the previous search
        // has cleared lastSearchWord.
        requestListData(keyword, firstName, lastName);
    }
}
