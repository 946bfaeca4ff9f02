/*
 * Lists the unlocked email results of an earlier search and adds the ones the user picks either to
 * a new customer, to an existing customer, or to a customs (sea data) record. initData reads the
 * intent extras, takes the result list for the chosen source from the ClueDataHelper singleton,
 * preselects unlocked entries that are not yet added, and asks SearchEmailViewModel for a
 * duplicate check. That check's result is stored on each email and feeds a dialog that explains
 * the clashes. Selection lives on each SearchEmailInfo's select flag and also in selectType;
 * clickSelectBtn and clickItemSetSelectBtnUI keep the two in step. Submitting goes through
 * addCustomer, which for a new customer checks the name first and does the real add when the
 * checkCustomerNameIsRepeatState observer calls back in.
 */
package com.drasavel.crm.abker.activity.guest;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.ChoseCustomActivity;
import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;
import com.drasavel.crm.abker.activity.guest.adapter.ClueEmailAddAdapter;
import com.drasavel.crm.abker.activity.guest.bean.EmailAddSourceEnum;
import com.drasavel.crm.abker.activity.guest.bean.EmailStateEnum;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCheckCanAddResponse;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCompanyAllInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCompanyInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailNameInfo;
import com.drasavel.crm.abker.activity.guest.event.ClueEmailAddCustomerEvent;
import com.drasavel.crm.abker.activity.guest.request.SearchEmailViewModel;
import com.drasavel.crm.abker.activity.seadata.event.SeaDataAddDataEvent;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.mine.MemberListItemModel;
import com.drasavel.crm.abker.viewmodel.mine.MemberListViewModel;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for the add flow; each request's result comes back through the view model streams
 * subscribed in observerViewModel, not through return values.
 */
public class ClueEmailAddActivity extends BaseAbKeActivity {
    /**
     * The three values of selectType, mirrored by the selected state of selectAllTx and
     * selectAvailableTx.
     */
    public static final int SELECT_NONE = 0;
    public static final int SELECT_ALL = 1;
    public static final int SELECT_AVAILABLE = 2;
    /**
     * ADD_NEW creates a customer from the typed name; ADD_OLD attaches the emails to a customer
     * picked in ChoseCustomActivity.
     */
    public static final int ADD_NEW = 1;
    public static final int ADD_OLD = 2;
    @BindView(R.id.title_middle_text)
    TextView middleText;
    @BindView(R.id.clueEmailAdd_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.clueEmailAdd_nonePromptTx)
    TextView nonePromptTx;
    @BindView(R.id.clueEmailAdd_loadingLayout)
    FrameLayout loadingLayout;
    @BindView(R.id.clueEmailAdd_selectAll)
    TextView selectAllTx;
    @BindView(R.id.clueEmailAdd_selectAvailable)
    TextView selectAvailableTx;
    @BindView(R.id.clueEmailAdd_customNameEdit)
    EditText customNameEdit;
    @BindView(R.id.clueEmailAdd_customNameTx)
    TextView customNameTx;
    @BindView(R.id.clueEmailAdd_urlEdit)
    EditText urlEdit;
    @BindView(R.id.clueEmailAdd_descEdit)
    EditText descEdit;
    @BindView(R.id.clueEmailAdd_allocationLine)
    View allocationLine;
    @BindView(R.id.clueEmailAdd_allocationTx)
    TextView allocationTx;
    @BindView(R.id.clueEmailAdd_allocationTitle)
    TextView allocationTitle;
    @BindView(R.id.clueEmailAdd_allocationLayout)
    LinearLayout allocationLayout;

    /**
     * -1 means no existing customer has been picked; addCustomer refuses an ADD_OLD submit while
     * it holds -1. onActivityResult sets it from the "customId" extra, or 0 when that extra is
     * missing.
     */
    private int customerId = -1;
    /**
     * Member id for the person the new customer is assigned to, kept as text; only the
     * assignCustomer dialog sets it, and an ADD_NEW submit needs it.
     */
    private String allocationMemId;
    private int addType = ADD_NEW;
    /**
     * Starts as SELECT_ALL because initData preselects every email it keeps.
     */
    private int selectType = SELECT_ALL;//0不选1全选2选可用
    private ClueEmailAddAdapter clueEmailAddAdapter;

    /**
     * Both view models live as long as the activity; observerViewModel subscribes to their streams
     * once.
     */
    private MemberListViewModel memberListViewModel = new MemberListViewModel();
    private SearchEmailViewModel searchEmailViewModel = new SearchEmailViewModel();
    /**
     * Holds only the emails that pass the initData filter. The same list instance goes to the
     * adapter through setNewData, so select flags changed here show up after a notify.
     */
    private List<SearchEmailInfo> emailInfoList = new ArrayList<>();
    /**
     * Must come in the intent, because initData switches on it.
     */
    private EmailAddSourceEnum emailAddSourceEnum;
    /**
     * Set only for KEYWORD_URL_SEARCH, where "NO_TITLE" picks the email list and any other value
     * picks the post list; it is sent back in ClueEmailAddCustomerEvent.
     */
    private String nowPageOperationState;//当前是关键词还是邮箱tab页

    /**
     * Passed to addCustomToSeaData when isFromSeaData is true.
     */
    private String seaDataId;//海关id
    private boolean isFromSeaData;//是否为海关进入，是-则将所有已解锁且未添加到海关的邮箱默认选中


    /**
     * Entry point for keyword search: it carries the company info and page state that initData
     * needs for KEYWORD_URL_SEARCH. If companyInfo is null, the screen closes as soon as it opens.
     */
    public static void startAction(Context context, int addType, EmailAddSourceEnum emailAddSourceEnum, String pageOperationState,
                                   SearchEmailCompanyInfo companyInfo, String seaDataId, boolean isFromSeaData) {
        Intent intent = new Intent(context, ClueEmailAddActivity.class);
        intent.putExtra("addType", addType);
        intent.putExtra("nowPageOperationState", pageOperationState);
        intent.putExtra("companyInfo", companyInfo);
        intent.putExtra("emailAddSourceEnum", emailAddSourceEnum);
        intent.putExtra("isFromSeaData", isFromSeaData);
        intent.putExtra("seaDataId", seaDataId);
        context.startActivity(intent);
    }


    /**
     * Entry point without company info or page state, for the other sources; with
     * KEYWORD_URL_SEARCH, initData would close the screen.
     */
    public static void startAction(Context context, int addType, EmailAddSourceEnum emailAddSourceEnum, String seaDataId, boolean isFromSeaData) {
        Intent intent = new Intent(context, ClueEmailAddActivity.class);
        intent.putExtra("addType", addType);
        intent.putExtra("emailAddSourceEnum", emailAddSourceEnum);
        intent.putExtra("isFromSeaData", isFromSeaData);
        intent.putExtra("seaDataId", seaDataId);
        context.startActivity(intent);
    }

    @Override
    public void setStatusBar() {
        // White status bar with dark icons; keyboardEnable lets the layout adjust so the text
        // fields stay usable while the soft keyboard is shown.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initView() {
        // The adapter starts empty; rows are handed to it only after the duplicate check succeeds.
        clueEmailAddAdapter = new ClueEmailAddAdapter(null);
        recyclerView.setAdapter(clueEmailAddAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 0.5f, R.color.line));
    }

    @Override
    protected void initData() {
        // Subscribes before any request below is started, so their results reach the handlers.
        observerViewModel();
        addType = getIntent().getIntExtra("addType", ADD_NEW);
        seaDataId = getIntent().getStringExtra("seaDataId");
        emailAddSourceEnum = (EmailAddSourceEnum) getIntent().getSerializableExtra("emailAddSourceEnum");
        isFromSeaData = getIntent().getBooleanExtra("isFromSeaData", false);

        // Each source reads the result list that was left in the ClueDataHelper singleton.
        List<SearchEmailInfo> list = new ArrayList<>();
        switch (emailAddSourceEnum) {
            case LINKEDIN_SEARCH:
                list = ClueDataHelper.getInstance().getSearchEmailByLinkedInList();
                break;
            case URL_SEARCH:
                list = ClueDataHelper.getInstance().getSearchEmailByUrlList();
                break;
            case NAME_URL_SEARCH:
                SearchEmailNameInfo searchEmailNameInfo = ClueDataHelper.getInstance().getSearchEmailNameInfo();
                // When the name search found an exact email it comes first, followed by the other
                // emails found for the domain.
                if (searchEmailNameInfo.getEmail() != null)
                    list.add(searchEmailNameInfo.getEmail());
                list.addAll(searchEmailNameInfo.getDomainEmails());
                break;
            case KEYWORD_URL_SEARCH:
                SearchEmailCompanyInfo companyInfo = (SearchEmailCompanyInfo) getIntent().getSerializableExtra("companyInfo");
                // With no company info there is nothing to prefill or show, so the screen closes.
                if (companyInfo == null) {
                    finish();
                    return;
                }
                nowPageOperationState = getIntent().getStringExtra("nowPageOperationState");
                SearchEmailCompanyAllInfo searchEmailCompanyAllInfo = ClueDataHelper.getInstance().getSearchEmailCompanyAllInfo();
                // nowPageOperationState must be non-null here, because equals is called on it.
                list = nowPageOperationState.equals("NO_TITLE") ? searchEmailCompanyAllInfo.getEmailList() : searchEmailCompanyAllInfo.getPostList();
                customNameEdit.setText(companyInfo.getTitle());
                urlEdit.setText(companyInfo.getLink());
                descEdit.setText(companyInfo.getDescription());
                break;
            case SOCIAL_SEARCH:
                list = ClueDataHelper.getInstance().getSearchEmailBySocialList();
                // Prefills the company name and domain from the first result, but only when those
                // values are non-empty.
                if (CollectionUtils.isNotEmpty(list)) {
                    if (!TextUtils.isEmpty(list.get(0).getCompanyName()))
                        customNameEdit.setText(list.get(0).getCompanyName());
                    if (!TextUtils.isEmpty(list.get(0).getCompanyDomain()))
                        urlEdit.setText(list.get(0).getCompanyDomain());
                }
                break;
        }
        // A helper may return null; replacing it with an empty list lets the filter loops below
        // run safely.
        if (list == null) list = new ArrayList<>();

        // Customs mode hides the allocation row and keeps emails that are unlocked and not yet
        // added to customs. Customer mode instead skips emails already added (isAdd). Kept emails
        // are preselected. Example: results {encrypted, unlocked but already added, unlocked and
        // new} leave only the third, selected.
        if (isFromSeaData) {
            middleText.setText("添加已解锁联系人到海关");
            allocationLayout.setVisibility(View.GONE);
            for (SearchEmailInfo info : list) {
                if (!info.isEncrypt() && !info.isAddCustoms()) {
                    info.setSelect(true);
                    emailInfoList.add(info);
                }
            }
        } else {
            for (SearchEmailInfo info : list) {
                if (!info.isEncrypt() && !info.isAdd()) {
                    info.setSelect(true);
                    emailInfoList.add(info);
                }
            }
            allocationLayout.setVisibility(View.VISIBLE);
            // A new customer's name is typed in customNameEdit; an existing customer is picked by
            // tapping customNameTx.
            if (addType == ADD_NEW) {
                middleText.setText("添加解锁联系人新建客户");
                customNameEdit.setVisibility(View.VISIBLE);
                customNameTx.setVisibility(View.GONE);
            } else {
                middleText.setText("添加解锁联系人到已有客户");
                customNameEdit.setVisibility(View.GONE);
                customNameTx.setVisibility(View.VISIBLE);
            }
        }

        // With nothing to add, the screen shows the prompt and skips the server check. Otherwise
        // it marks "select all" to match the preselection and starts the duplicate check.
        if (CollectionUtils.isEmpty(emailInfoList)) {
            nonePromptTx.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            selectAvailableTx.setSelected(false);
            selectAllTx.setSelected(true);

            nonePromptTx.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            requestCheckEmailClash();
        }
    }

    /**
     * Sends every listed address, in list order, to the server check; the loading layout stays in
     * the state set here until checkEmailCanAddState reports.
     */
    private void requestCheckEmailClash() {//邮箱重复校验
        List<String> list = new ArrayList<>();
        for (SearchEmailInfo emailInfo : emailInfoList) {
            list.add(emailInfo.getEmail());
        }
        updateLoadState(loadingLayout, 0);
        searchEmailViewModel.checkEmailCanAdd(list);
    }

    @Override
    public void reLoadData() {
        requestCheckEmailClash();
    }

    private void observerViewModel() {
        // Request status for the member list is handed to the shared status helper.
        memberListViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(ClueEmailAddActivity.this, requestStatus);
                    }
                });
        // Fires once chooseAllocation has loaded the member list: an empty list gives a toast,
        // otherwise the assignee picker opens.
        memberListViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (CollectionUtils.isEmpty(memberListViewModel.getDataList())) {
                            ToastUtils.showGlobalMessage("暂无可分配用户");
                            return;
                        }
                        assignCustomer();
                    }
                });
        searchEmailViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(ClueEmailAddActivity.this, requestStatus);
                    }
                });
        // true means the name clashes: a dialog shows the server message. Confirming it, or having
        // no clash at all, calls addCustomer(false), which skips the name check and performs the
        // add.
        searchEmailViewModel.checkCustomerNameIsRepeatState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            CommonTextDialog commonTextDialog = new CommonTextDialog.Builder()
                                    .setContent(searchEmailViewModel.getErrorMsg()).setTitle("客户名称重复")
                                    .setContentSize(14).setContentGravity(Gravity.CENTER)
                                    .setRightStr("继续添加", R.color.main_blue).setLeftStr("取消")
                                    .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                        @Override
                                        public void clickRightBtn() {
                                            addCustomer(false);
                                        }
                                    }).create();
                            DialogFactory.getInstance().showDialogFragment(ClueEmailAddActivity.this, commonTextDialog);
                        } else {
                            addCustomer(false);
                        }
                    }
                });
        // On success it shows a toast, posts the event with the page state so listeners know which
        // tab added, and closes. On failure it shows the server message, or a default text when
        // that message is empty.
        searchEmailViewModel.addCustomerState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            ToastUtils.showShortToast("添加成功");
                            ClueEmailAddCustomerEvent clueEmailAddCustomerEvent = new ClueEmailAddCustomerEvent();
                            clueEmailAddCustomerEvent.pageOperationState = nowPageOperationState;
                            EventBus.getDefault().post(clueEmailAddCustomerEvent);
                            finish();
                        } else {
                            ToastUtils.showShortToast(TextUtils.isEmpty(searchEmailViewModel.getErrorMsg())
                                    ? "添加失败" : searchEmailViewModel.getErrorMsg());
                        }
                    }
                });
        // Result of the customs add; on success it posts SeaDataAddDataEvent and closes.
        searchEmailViewModel.addCustomerToSeaDataState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            ToastUtils.showGlobalMessage(searchEmailViewModel.getErrorMsg());
                        } else {
                            ToastUtils.showGlobalMessage("添加成功");
                            EventBus.getDefault().post(new SeaDataAddDataEvent(2));
                            finish();
                        }
                    }
                });
        // On failure the loading layout switches to its error state with the server message, and
        // no rows are shown.
        searchEmailViewModel.checkEmailCanAddState//校验邮箱是否重复可添加
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ClueEmailAddActivity.this.disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            updateLoadState(loadingLayout, 2, searchEmailViewModel.getErrorMsg());
                            return;
                        }
                        SearchEmailCheckCanAddResponse response = searchEmailViewModel.getSearchEmailCheckCanAddResponse();
                        // Clash handling runs only when the server flags a repeat and also returns
                        // checks.
                        boolean isClash = response.isRepeat() && CollectionUtils.isNotEmpty(response.getEmailChecks());//是否有重复数据
                        List<CustomerClashResponse> checkList = new ArrayList<>();
                        if (isClash) {
                            for (CustomerClashResponse clashResponse : response.getEmailChecks()) {
                                // Every check is stored on its email, but clashType 1 checks are
                                // left out of the dialog list, since addCustomer drops those
                                // emails anyway. Example: checks of types 1, 2 and 4 give a dialog
                                // list of 2 and 4, while all three are stored.
                                if (clashResponse.getClashType() != 1) checkList.add(clashResponse);
                                //把校验结果存到对应的邮箱上
                                for (SearchEmailInfo emailInfo : emailInfoList) {
                                    // Matches on exact address and stops at the first hit;
                                    // getEmail() must be non-null.
                                    if (emailInfo.getEmail().equals(clashResponse.getEmail())) {
                                        emailInfo.setEmailCheckCanAddInfo(clashResponse);
                                        break;
                                    }
                                }
                            }
                        }
                        // Rows are shown first, then the clash dialog opens over them.
                        updateLoadState(loadingLayout, 3);
                        clueEmailAddAdapter.setNewData(emailInfoList);
                        showNotCanAddReason(checkList);
                    }
                });
    }

    /**
     * Nicknames are built in the same order as members, so the position the dialog reports maps
     * straight back to a member; the current allocation text is passed so that entry shows as
     * selected.
     */
    private void assignCustomer() {
        List<MemberListItemModel> members = memberListViewModel.getDataList();
        ArrayList<String> names = new ArrayList<>();
        for (MemberListItemModel model : members) {
            names.add(model.getNickName());
        }
        CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder().setTitle("分配给")
                .setListDatas(names).setSelectStr(allocationTx.getText().toString())
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int type, int position) {
                        MemberListItemModel memberListItemModel = members.get(position);
                        allocationTx.setText(memberListItemModel.getNickName());
                        // The picked member's id is kept as text and later sent by addCustom.
                        allocationMemId = memberListItemModel.getMemId().toString();
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, commonListSingleDialog);
    }

    @Override
    protected void initListener() {
        // Tapping the state icon shows the readable name of the email's status, looked up by its
        // key in EmailStateEnum.
        clueEmailAddAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.itemClueEmailAdd_emailStateImg) {
                    SearchEmailInfo emailInfo = clueEmailAddAdapter.getItem(position);
                    ToastUtils.showShortToast(EmailStateEnum.getEnumByKey(emailInfo.getEmailStatus()).getStateName());
                }
            }
        });
        // Tapping a row flips its selection, redraws only that row, then recomputes which select
        // button is active.
        clueEmailAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchEmailInfo emailInfo = clueEmailAddAdapter.getItem(position);
                emailInfo.setSelect(!emailInfo.isSelect());
                clueEmailAddAdapter.notifyItemChanged(position);
                clickItemSetSelectBtnUI();
            }
        });
    }

    @OnClick({R.id.titleLeftImg, R.id.titleLeftLayout})
    void clickBack() {
        finish();
    }

    @OnClick(R.id.title_right_text)
    void submit() {
        addCustomer(true);
    }

    /**
     * Collects the selected emails, except those whose check has clashType 1, then routes them. In
     * customs mode they go straight to addCustomToSeaData. Otherwise a name or customer and, for
     * new customers, an assignee are required. With checkName set and ADD_NEW, only the name check
     * is sent. Example: four selected, one with clashType 1, sends three.
     */
    private void addCustomer(boolean checkName) {
        List<SearchEmailInfo> customerList = new ArrayList<>();
        for (SearchEmailInfo emailInfo : clueEmailAddAdapter.getData()) {
            if (emailInfo.isSelect()) {//如果是打勾的情况下
                // Emails with no check, or with any other clash type, are kept.
                if (emailInfo.getEmailCheckCanAddInfo() == null || emailInfo.getEmailCheckCanAddInfo().getClashType() != 1) {
                    customerList.add(emailInfo);
                }
            }
        }
        if (CollectionUtils.isEmpty(customerList)) {
            ToastUtils.showShortToast("请选择要添加的邮箱");
            return;
        }
        if (isFromSeaData) {
            searchEmailViewModel.addCustomToSeaData(customerList, seaDataId);
            return;
        }
        String customerName = customNameEdit.getText().toString();
        if (addType == ADD_NEW) {
            if (TextUtils.isEmpty(customerName)) {
                ToastUtils.showShortToast("请输入客户名称");
                return;
            }
        } else {
            if (customerId == -1) {
                ToastUtils.showShortToast("请选择客户");
                return;
            }
            // For an existing customer the name comes from the label set after picking.
            customerName = customNameTx.getText().toString();
        }
        // An assignee is required only when creating a customer; for an existing one
        // allocationMemId may stay null.
        if (addType == ADD_NEW && TextUtils.isEmpty(allocationMemId)) {
            ToastUtils.showShortToast("请选择分配人");
            return;
        }
        if (checkName && addType == ADD_NEW) {
            searchEmailViewModel.checkCustomerName(customerName);
        } else {
            searchEmailViewModel.addCustom(customerList, customerId, urlEdit.getText().toString(),
                    descEdit.getText().toString(), customerName, allocationMemId, emailAddSourceEnum);
        }
    }

    @OnClick(R.id.clueEmailAdd_customNameTx)
    void chooseCustom() {//选择客户
        // Opens the customer picker with request code 776; onActivityResult handles the reply by
        // its result code 777.
        Intent intent = new Intent(this, ChoseCustomActivity.class);
        intent.putExtra("requestType", ChoseCustomActivity.REQUEST_ALL);
        startActivityForResult(intent, 776);
    }

    @OnClick(R.id.clueEmailAdd_allocationLayout)
    void chooseAllocation() {//选择分配人 - 必为新建客户
        // Assignment is fixed for existing customers. The message depends on whether allocationTx
        // already shows a name, which onActivityResult fills from the picked customer.
        if (addType == ADD_OLD) {
            if (TextUtils.isEmpty(allocationTx.getText()))
                ToastUtils.showShortToast("请先选择客户");
            else
                ToastUtils.showShortToast("添加到已有客户不支持更改分配人");
            return;
        }
        // The first tap loads the members, and the requestSuccess observer then opens the picker;
        // later taps reuse the cached list.
        if (CollectionUtils.isEmpty(memberListViewModel.getDataList())) {
            memberListViewModel.getAllNormalMemberList();
        } else {
            assignCustomer();
        }
    }

    @OnClick({R.id.clueEmailAdd_selectAll, R.id.clueEmailAdd_selectAvailable})
    public void clickSelectBtn(View view) {
        switch (view.getId()) {
            case R.id.clueEmailAdd_selectAll:
                if (selectType == SELECT_NONE || selectType == SELECT_AVAILABLE) {
                    selectType = SELECT_ALL;
                    selectAvailableTx.setSelected(false);
                    selectAllTx.setSelected(true);
                    for (SearchEmailInfo emailInfo : emailInfoList) {
                        emailInfo.setSelect(true);
                    }
                } else {
                    selectType = SELECT_NONE;
                    selectAllTx.setSelected(false);
                    for (SearchEmailInfo emailInfo : emailInfoList) {
                        emailInfo.setSelect(false);
                    }
                }
                break;
            case R.id.clueEmailAdd_selectAvailable:
                if (selectType == SELECT_NONE || selectType == SELECT_ALL) {
                    selectType = SELECT_AVAILABLE;
                    selectAvailableTx.setSelected(true);
                    selectAllTx.setSelected(false);
                    for (SearchEmailInfo emailInfo : emailInfoList) {
                        // getEmailStatus must be non-null for the equals call.
                        emailInfo.setSelect(emailInfo.getEmailStatus().equals(EmailStateEnum.VALID.name()));
                    }
                } else {
                    selectType = SELECT_NONE;
                    selectAvailableTx.setSelected(false);
                    for (SearchEmailInfo emailInfo : emailInfoList) {
                        emailInfo.setSelect(false);
                    }
                }
                break;
        }
        // A full refresh, because any row may have changed.
        clueEmailAddAdapter.notifyDataSetChanged();
    }

    /**
     * Works out selectType from the rows after a single toggle. If every email is selected, the
     * result is SELECT_ALL. If every VALID email is selected but some other email is not, it is
     * SELECT_AVAILABLE. Anything else gives SELECT_NONE. Example: VALID a and b selected, invalid
     * c not selected, gives SELECT_AVAILABLE.
     */
    private void clickItemSetSelectBtnUI() {//点击item ui刷新判断
        List<SearchEmailInfo> availablePosition = new ArrayList<>();
        List<SearchEmailInfo> disablePosition = new ArrayList<>();
        for (SearchEmailInfo item : emailInfoList) {
            if (item.getEmailStatus().equals(EmailStateEnum.VALID.name())) {
                availablePosition.add(item);
            } else {
                disablePosition.add(item);
            }
        }
        boolean isSelectAll = true;
        boolean isSelectAvailable = true;
        if (!CollectionUtils.isEmpty(availablePosition)) {
            for (SearchEmailInfo item : availablePosition) {
                if (!item.isSelect()) {
                    isSelectAll = false;
                    isSelectAvailable = false;
                    break;
                }
            }
        } else {
            // With no VALID emails, "available" can never be active, so only all-selected or none
            // is possible.
            isSelectAvailable = false;
        }
        // Other emails are checked only when all VALID ones are selected, because otherwise
        // all-selected is already false.
        if (isSelectAll) {
            for (SearchEmailInfo item : disablePosition) {
                if (!item.isSelect()) {
                    isSelectAll = false;
                    break;
                }
            }
        }

        if (isSelectAll) {
            selectType = SELECT_ALL;
            selectAllTx.setSelected(true);
            selectAvailableTx.setSelected(false);
        } else if (isSelectAvailable) {
            selectType = SELECT_AVAILABLE;
            selectAllTx.setSelected(false);
            selectAvailableTx.setSelected(true);
        } else {
            selectType = SELECT_NONE;
            selectAllTx.setSelected(false);
            selectAvailableTx.setSelected(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        if (resultCode == 777) {
            customerId = data.getIntExtra("customId", 0);
            String customName = data.getStringExtra("name");
            String realName = data.getStringExtra("memName");
            boolean isPublicSea = data.getBooleanExtra("isPublicCustomer", false);

            customNameTx.setText(customName);
            if (addType == ADD_OLD)
                allocationTx.setText(realName);
            allocationTitle.setVisibility(isPublicSea ? View.GONE : View.VISIBLE);
            allocationTx.setVisibility(isPublicSea ? View.GONE : View.VISIBLE);
            allocationLine.setVisibility(isPublicSea ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Splits clashes into suffix clashes (type 4) and all others, and builds each group's text
     * with ClueDataHelper.getClashStr, setting the suffix flag only for the second group. An empty
     * group gets an empty header and empty break, so its section drops out of the formatted text,
     * which is shown as HTML.
     */
    private void showNotCanAddReason(List<CustomerClashResponse> list) {//展示添加不成功的原因
        if (CollectionUtils.isEmpty(list)) return;

        List<CustomerClashResponse> unAddList = new ArrayList<>();
        List<CustomerClashResponse> unAddSuffixList = new ArrayList<>();
        for (CustomerClashResponse response : list) {
            if (response.getClashType() == 4) unAddSuffixList.add(response);
            else unAddList.add(response);
        }

        /**邮箱重复原因处理**/
        StringBuilder stringBuilder = ClueDataHelper.getInstance().getClashStr(unAddList, false);
        /**邮箱后缀重复原因处理**/
        StringBuilder suffixStringBuilder = ClueDataHelper.getInstance().getClashStr(unAddSuffixList, true);
        String br = CollectionUtils.isEmpty(unAddList) ? "" : "<br/>";
        String br2 = CollectionUtils.isEmpty(unAddSuffixList) ? "" : "<br/>";
        String text = "";
        String headText = CollectionUtils.isEmpty(unAddList) ? "" : "<br/>邮箱重复";
        String headText2 = CollectionUtils.isEmpty(unAddSuffixList) ? "" : "<br/>邮箱后缀重复";

        // Argument order must match the placeholders in email_add_reason_text: header, break,
        // duplicate text, break, suffix header, suffix break, suffix text.
        text = MainApp.getContext().getString(R.string.email_add_reason_text, headText, br, stringBuilder.toString(),
                br, headText2, br2, suffixStringBuilder.toString());

        CommonTextDialog commonTextDialog = new CommonTextDialog.Builder()
                .setContent(text).setTitle("邮箱信息重复")
                .setContentSize(14).isUseHtml(true)
                .setContentGravity(Gravity.LEFT)
                .setRightStr("取消选中", R.color.main_blue).setLeftStr("继续添加")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        for (SearchEmailInfo info : clueEmailAddAdapter.getData()) {//有重复信息的邮箱取消选中
                            // Clears every email that carries any check, including clashType 1
                            // ones that addCustomer would skip anyway, then resyncs the select
                            // buttons.
                            if (info.getEmailCheckCanAddInfo() != null)
                                info.setSelect(false);
                        }
                        clueEmailAddAdapter.notifyDataSetChanged();
                        clickItemSetSelectBtnUI();
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, commonTextDialog);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_clue_email_add;
    }
}
