/*
 * Lets the user pick emails found for a company, choose an existing customer, and submit the
 * picked emails to that customer. The email list comes from one of two places. For GLOBAL_SEARCH
 * it is fetched page by page through the clue view model. For CUSTOMS_DATA it is taken straight
 * from the company bean in the intent, and a clash check is then requested. Clash results are
 * merged into emailInfoList and pushed into the adapter. Row taps and the two select buttons flip
 * each email's select flag, and clickItemSetSelectBtnUI re-derives selectType from those flags.
 * Submission filters the selected rows, hands them to the domain view model, and closes the screen
 * when that view model reports success.
 */
package com.drasavel.crm.abker.activity.guest.global_search;

import android.content.Context;
import android.content.Intent;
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
import com.drasavel.crm.abker.activity.guest.ClueDataHelper;
import com.drasavel.crm.abker.activity.guest.bean.EmailAddSourceEnum;
import com.drasavel.crm.abker.activity.guest.bean.EmailStateEnum;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCheckCanAddResponse;
import com.drasavel.crm.abker.activity.guest.global_search.adapter.GlobalSearchAddClueAdapter;
import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchByDomainBean;
import com.drasavel.crm.abker.activity.guest.global_search.viewModel.GlobalSearchAddClueViewModel;
import com.drasavel.crm.abker.activity.guest.global_search.viewModel.GlobalSearchByDomainViewModel;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity owns the selection state, while the two view models own the network work and report
 * back through the observable fields subscribed to in observerViewModel.
 */
public class GlobalSearchAddClueActivity extends BaseAbKeActivity {

    @BindView(R.id.title_middle_text)
    TextView middleText;
    @BindView(R.id.globalSearchAddClue_loadingLayout)
    FrameLayout loadingLayout;
    @BindView(R.id.addClue_descEdit)
    EditText descEdit;
    @BindView(R.id.addClue_domainEdit)
    EditText domainEdit;
    @BindView(R.id.addClue_customNameTx)
    TextView customNameTx;
    @BindView(R.id.addClue_allocationLayout)
    LinearLayout allocationLayout;
    @BindView(R.id.addClue_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.addClue_selectAll)
    TextView selectAllTx;
    @BindView(R.id.addClue_selectAvailable)
    TextView selectAvailableTx;
    @BindView(R.id.addClue_nonePromptTx)
    TextView nonePromptTx;

    private GlobalSearchAddClueAdapter mAdapter;
    private GlobalSearchAddClueViewModel clueViewModel = new GlobalSearchAddClueViewModel();
    private GlobalSearchByDomainViewModel domainViewModel = new GlobalSearchByDomainViewModel();

    /**
     * Chooses between the search path and the customs path in initData and again in addCustomer,
     * so both places must handle the same enum cases.
     */
    private EmailAddSourceEnum emailAddSourceEnum;
    private GlobalSearchByDomainBean companyInfo;
    /**
     * Holds -1 until onActivityResult stores a picked customer; addCustomer refuses to submit
     * while it is still -1.
     */
    private int customerId = -1;
    /**
     * Filled from the customer picker result and sent only on the CUSTOMS_DATA submit path.
     */
    private String memId = "";
    /**
     * Holds SELECT_NONE, SELECT_ALL or SELECT_AVAILABLE. clickSelectBtn uses it to decide whether
     * a button tap selects or cancels, and clickItemSetSelectBtnUI rewrites it after every row
     * change.
     */
    private int selectType = SELECT_ALL;
    /**
     * Points at the same list instance as clueViewModel.allEmails once data arrives, so select
     * flags set here are the ones the adapter and the view model see.
     */
    private List<GlobalSearchByDomainBean.Email> emailInfoList = new ArrayList<>();

    /**
     * Both extras must be Serializable, and initData reads them back under these exact keys.
     */
    public static void startAction(Context context, EmailAddSourceEnum emailAddSourceEnum, GlobalSearchByDomainBean companyInfo) {
        Intent intent = new Intent(context, GlobalSearchAddClueActivity.class);
        intent.putExtra("emailAddSourceEnum", emailAddSourceEnum);
        intent.putExtra("companyInfo", companyInfo);
        context.startActivity(intent);

    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_global_search_add_clue;
    }

    @Override
    protected void initView() {
        middleText.setText("添加联系人到已有客户");

        // The adapter keeps the list instance it is given here. Later reassignments of
        // clueViewModel.allEmails do not reach it, which is why the clash-check handler calls
        // setNewData.
        mAdapter = new GlobalSearchAddClueAdapter(clueViewModel.allEmails);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this,0.5f,R.color.line));
    }

    @Override
    protected void initData() {
        // Subscriptions are set up before any request is started below, so the observers are in
        // place when results are emitted.
        observerViewModel();

        emailAddSourceEnum = (EmailAddSourceEnum) getIntent().getSerializableExtra("emailAddSourceEnum");
        companyInfo = (GlobalSearchByDomainBean) getIntent().getSerializableExtra("companyInfo");
        switch (emailAddSourceEnum) {
            case GLOBAL_SEARCH:
                // The search path needs companyInfo for its domain and paging data, so the screen
                // closes without it.
                if (companyInfo == null) {
                    finish();
                    return;
                }
                descEdit.setText(companyInfo.getDescription());
                domainEdit.setText(companyInfo.getDomain());

                getEmailList();

                break;
            case CUSTOMS_DATA:
                // The customs path has no request of its own for emails, so an empty or missing
                // email list closes the screen.
                if (companyInfo.getEmails() == null || companyInfo.getEmails().isEmpty()) {
                    finish();
                    return;
                }

                // The activity and the view model share one list from here on. The emails are
                // already known, so the empty prompt is hidden right away instead of waiting for
                // requestSuccess.
                emailInfoList = companyInfo.getEmails();
                clueViewModel.allEmails = emailInfoList;
                clueViewModel.updateEmails();
                clueViewModel.requestCheckEmailClash();

                nonePromptTx.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                break;
        }
    }

    private void getEmailList() {
        int pageNo = 1;
        if (companyInfo.getMeta() != null) {
            // Converts the item offset into a page index and requests the page after it. For
            // example, offset 20 with limit 10 gives 2, so page 3 is requested. Without meta, page
            // 2 is requested.
            pageNo = companyInfo.getMeta().getOffset() / companyInfo.getMeta().getLimit();
        }
        clueViewModel.getSearchedEmailList(companyInfo.getDomain(), pageNo + 1);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips one email's flag, redraws only that row, then recomputes which select
                // button should look active.
                GlobalSearchByDomainBean.Email item = clueViewModel.allEmails.get(position);
                item.setSelect(!item.isSelect());
                mAdapter.notifyItemChanged(position);
                clickItemSetSelectBtnUI();
            }
        });
    }

    @Override
    public void reLoadData() {
        getEmailList();
    }

    private void observerViewModel() {
        clueViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        // Maps the view model's request lifecycle onto the base class loading
                        // layout, with the error state showing the view model's errorMsg.
                        switch (status) {
                            case start:
                                updateLoadState(loadingLayout, 0);
                                break;
                            case finish:
                                updateLoadState(loadingLayout, 3);
                                break;
                            case errorCode:
                                updateLoadState(loadingLayout, 2, clueViewModel.errorMsg);
                                break;
                        }
                    }
                });
        clueViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean bool) {
                        // A false value changes nothing here; only a successful load swaps in the
                        // new list and chooses between the empty prompt and the list.
                        if (bool) {
                            emailInfoList = clueViewModel.allEmails;

                            if (CollectionUtils.isEmpty(emailInfoList)) {
                                nonePromptTx.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                nonePromptTx.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
        clueViewModel.checkEmailCanAddState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {disposablePool.add(d);}

                    @Override
                    public void onNext(Boolean bool) {
                        // On failure the message is shown and the list and its clash info are left
                        // as they were.
                        if (!bool) {
                            ToastUtils.showGlobalMessage(clueViewModel.errorMsg);
                            return;
                        }
                        final SearchEmailCheckCanAddResponse searchEmailCheckCanAddResponse = clueViewModel.searchEmailCheckCanAddResponse;
                        // Clash info is merged only when the response is marked repeat and carries
                        // at least one check entry.
                        boolean canAddCurrentEmail = searchEmailCheckCanAddResponse.isRepeat() && CollectionUtils.isNotEmpty(searchEmailCheckCanAddResponse.getEmailChecks());
                        if (canAddCurrentEmail) {
                            for (CustomerClashResponse item : searchEmailCheckCanAddResponse.getEmailChecks()) {
                                for (GlobalSearchByDomainBean.Email email : emailInfoList) {
                                    // Emails match by exact string equality, and only the first
                                    // matching email gets each check. Check entries that match no
                                    // email are dropped.
                                    if (email.getEmail().equals(item.getEmail())) {
                                        email.setEmailCheckCanAddInfo(item);
                                        break;
                                    }
                                }
                            }
                        }
                        // The whole list is re-sent to the adapter so rows show the merged clash
                        // info, and the button state is recomputed against it.
                        mAdapter.setNewData(emailInfoList);

                        clickItemSetSelectBtnUI();
                    }
                });
        domainViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {disposablePool.add(d);}

                    @Override
                    public void onNext(RequestStatus status) {
                        // Loading and error display for the add request is delegated to the shared
                        // helper.
                        ActivityRequestStatusUtils.handleRequestStatus(mContext, status);
                    }
                });
        domainViewModel.addCustomerState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {disposablePool.add(d);}

                    @Override
                    public void onNext(Boolean bool) {
                        if (!bool) {
                            ToastUtils.showGlobalMessage(domainViewModel.getErrorMsg());
                            return;
                        }

                        // Success shows a toast and closes the screen, which ends the flow.
                        ToastUtils.showGlobalMessage("添加成功");
                        finish();
                    }
                });
    }

    @OnClick({R.id.action_back, R.id.title_left_text})
    void clickBack() {
        finish();
    }

    @OnClick(R.id.submit_btn)
    void submit() {
        addCustomer();
    }

    @OnClick(R.id.addClue_allocationLayout)
    void chooseCustom() {
        Intent intent = new Intent(this, ChoseCustomActivity.class);
        intent.putExtra("requestType", ChoseCustomActivity.REQUEST_ALL);
        // The picker's answer is read in onActivityResult by result code only; this request code
        // is not checked there.
        startActivityForResult(intent, 776);
    }



    /**
     * Values stored in selectType to track which select button is active.
     */
    public static final int SELECT_NONE = 0;//不选
    public static final int SELECT_ALL = 1;//全选
    public static final int SELECT_AVAILABLE = 2;//选所有有效邮箱
    @OnClick({R.id.addClue_selectAll, R.id.addClue_selectAvailable})
    public void clickSelectBtn(View view) {
        switch (view.getId()) {
            case R.id.addClue_selectAll:
                // Each button toggles. For example, tapping select-all while in SELECT_AVAILABLE
                // selects every email, but tapping it again in SELECT_ALL clears every flag and
                // sets SELECT_NONE.
                if (selectType == SELECT_NONE || selectType == SELECT_AVAILABLE) {
                    selectType = SELECT_ALL;

                    selectAvailableTx.setSelected(false);
                    selectAllTx.setSelected(true);
                    for (GlobalSearchByDomainBean.Email item : emailInfoList) {
                        item.setSelect(true);
                    }
                } else {//cancel
                    selectType = SELECT_NONE;

                    selectAllTx.setSelected(false);
                    for (GlobalSearchByDomainBean.Email item : emailInfoList) {
                        item.setSelect(false);
                    }
                }
                break;
            case R.id.addClue_selectAvailable:
                if (selectType == SELECT_NONE || selectType == SELECT_ALL) {
                    selectType = SELECT_AVAILABLE;

                    selectAvailableTx.setSelected(true);
                    selectAllTx.setSelected(false);
                    for (GlobalSearchByDomainBean.Email item : emailInfoList) {
                        // Only emails whose verification status equals VALID_NEW's state name
                        // become selected. Every other email, including one with a null status, is
                        // deselected.
                        if (item.getVerification().getStatus() != null) {
                            item.setSelect(item.getVerification().getStatus().equals(EmailStateEnum.VALID_NEW.getStateName()));
                        } else {
                            item.setSelect(false);
                        }
                    }
                } else {//cancel
                    selectType = SELECT_NONE;

                    selectAvailableTx.setSelected(false);
                    for (GlobalSearchByDomainBean.Email item : emailInfoList) {
                        item.setSelect(false);
                    }
                }
                break;
        }
        // A bulk change can touch every row, so the full data set is redrawn.
        mAdapter.notifyDataSetChanged();
    }

    private void addCustomer() {
        List<GlobalSearchByDomainBean.Email> list = new ArrayList<>();
        for (GlobalSearchByDomainBean.Email item : mAdapter.getData()) {
            // Selected emails are submitted unless their clash info has clash type 1. Emails
            // without clash info always pass this filter when selected.
            if (item.isSelect() && (item.getEmailCheckCanAddInfo() == null || item.getEmailCheckCanAddInfo().getClashType() != 1)) {
                list.add(item);
            }
        }

        if (CollectionUtils.isEmpty(list)) {
            ToastUtils.showShortToast("请选择要添加的邮箱");
            return;
        }

        // Checked after the email check, so with nothing picked the user is first asked to choose
        // emails.
        if (customerId == -1) {
            ToastUtils.showShortToast("请选择客户");
            return;
        }

        switch (emailAddSourceEnum) {
            case GLOBAL_SEARCH:
                // The search path submits companyInfo as received, so edits to the domain and
                // description fields are not sent; the customs path below sends the current text
                // of both fields.
                companyInfo.setCompanyNameAndCountryName();
                domainViewModel.companyInfo = companyInfo;
                domainViewModel.dataList = list;
                domainViewModel.addClues(false, String.valueOf(customerId));
                break;
            case CUSTOMS_DATA:
                domainViewModel.addSearchEmailCustomer(String.valueOf(customerId), memId, domainEdit.getText().toString(), descEdit.getText().toString(), list);

                break;
        }
    }

    private void clickItemSetSelectBtnUI() {
        // Starts true so that, when there are no valid emails, the result depends only on whether
        // every other email is selected.
        boolean isSelectAll = true;
        boolean isSelectAvailable = false;

        List<GlobalSearchByDomainBean.Email> validEmailList = new ArrayList<>();
        List<GlobalSearchByDomainBean.Email> noValidEmailList = new ArrayList<>();
        for (GlobalSearchByDomainBean.Email item : emailInfoList) {
            // Splits emails by the same VALID_NEW test that the select-available button uses.
            if (item.getVerification().getStatus() != null && item.getVerification().getStatus().equals(EmailStateEnum.VALID_NEW.getStateName())) {
                validEmailList.add(item);
            } else {
                noValidEmailList.add(item);
            }
        }

        // For example, with two selected valid emails and one unselected other email, both flags
        // stay true here, the next loop clears isSelectAll, and the state becomes
        // SELECT_AVAILABLE. If any valid email is unselected, both flags are cleared.
        if (!CollectionUtils.isEmpty(validEmailList)) {
            isSelectAll = true;
            isSelectAvailable = true;
            for (GlobalSearchByDomainBean.Email item : validEmailList) {
                if (!item.isSelect()) {
                    isSelectAll = false;
                    isSelectAvailable = false;
                    break;
                }
            }
        }
        // Reaching here with isSelectAll true means no valid email is unselected, so only the
        // other emails can still clear it.
        if (isSelectAll) {
            for (GlobalSearchByDomainBean.Email item : noValidEmailList) {
                if (!item.isSelect()) {
                    isSelectAll = false;
                    break;
                }
            }
        }
        // SELECT_ALL takes precedence over SELECT_AVAILABLE. An empty list also ends up as
        // SELECT_ALL because no loop clears the flag.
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
        // Results that come back without an intent are ignored, which leaves any earlier customer
        // choice in place.
        if (data == null) {
            return;
        }
        // Only result code 777 carries a customer choice; any other code leaves the customer
        // fields unchanged.
        switch (resultCode) {
            case 777:
                // A missing id falls back to 0, which is not the -1 marker, so addCustomer would
                // accept it.
                int customId = data.getIntExtra("customId", 0);
                String customName = data.getStringExtra("name");
                memId =data.getStringExtra("memId");
                customerId = customId;
                customNameTx.setText(customName);
                break;
        }
    }

    /**
     * 显示不能添加交跌的原因
     */
    private void showNotCanAddReason(final List<CustomerClashResponse> checkInfoList) {
        // Does nothing for an empty or null list, so no dialog is shown.
        if (CollectionUtils.isEmpty(checkInfoList)) {
            return;
        }

        List<CustomerClashResponse> prefixInfoList = new ArrayList<>();//邮箱重复
        List<CustomerClashResponse> suffixInfoList = new ArrayList<>();//邮箱后缀重复

        // Entries with clash type 4 go to the suffix group and every other type goes to the prefix
        // group.
        for (CustomerClashResponse item : checkInfoList) {
            if (item.getClashType() == 4) {
                suffixInfoList.add(item);
            } else {
                prefixInfoList.add(item);

            }
        }
        final StringBuilder prefixClashStr = ClueDataHelper.getInstance().getClashStr(prefixInfoList, false);
        final StringBuilder suffixClashStr = ClueDataHelper.getInstance().getClashStr(suffixInfoList, true);

        // A title and break are filled in only for a non-empty group, so the resource string
        // renders just the groups that have entries.
        final String prefixEmailTitle = CollectionUtils.isEmpty(prefixInfoList) ? "" : "<br/>邮箱重复";
        final String prefixEmailExplain = CollectionUtils.isEmpty(prefixInfoList) ? "" : "<br/>";
        final String suffixEmailTitle = CollectionUtils.isEmpty(suffixInfoList) ? "" : "<br/>邮箱后缀重复";
        final String suffixEmailExplain = CollectionUtils.isEmpty(suffixInfoList) ? "" : "<br/>";

        // The seven arguments must match the placeholders of email_add_reason_text in order, and
        // the result is rendered as HTML by the dialog.
        String reasonText = MainApp.getContext().getString(
                R.string.email_add_reason_text,
                prefixEmailTitle, prefixEmailExplain, prefixClashStr.toString(),
                prefixEmailExplain, suffixEmailTitle, suffixEmailExplain, suffixClashStr.toString()
        );
        CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent(reasonText)
                .setTitle("邮箱信息重复")
                .setContentSize(14)
                .isUseHtml(true)
                .setContentGravity(Gravity.LEFT)
                .setRightStr("取消选中", R.color.main_blue)
                .setLeftStr("继续添加")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        // Deselects every email that has clash info attached, whatever its clash
                        // type, then redraws and recomputes the select buttons. The other button
                        // only closes the dialog.
                        for (GlobalSearchByDomainBean.Email item : mAdapter.getData()) {
                            if (item.getEmailCheckCanAddInfo() != null) {
                                item.setSelect(false);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        clickItemSetSelectBtnUI();
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(GlobalSearchAddClueActivity.this, dialog);

    }
}
