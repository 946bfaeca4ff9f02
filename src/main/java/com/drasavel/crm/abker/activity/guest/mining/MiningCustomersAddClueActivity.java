/*
 * Lets the user merge contacts from a mining result into an existing customer. initData reads a
 * MiningCustomersDetailsBean from the intent, fills in the contact list, domain and description,
 * then asks the view model to check the contacts' emails. observerViewModel turns the check result
 * into per-contact clash types, and turns the merge result into a toast, an EventBus event and
 * closing the screen. Selection is stored on the ContactBean objects themselves, which
 * customersList and the adapter share. The chosen customer comes back through onActivityResult,
 * and submitting needs at least one selected contact and a chosen customer.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCheckCanAddResponse;
import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchByDomainBean;
import com.drasavel.crm.abker.activity.guest.global_search.viewModel.GlobalSearchAddClueViewModel;
import com.drasavel.crm.abker.activity.guest.mining.adapter.MiningCustomersAddClueAdapter;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningCustomersDetailsBean;
import com.drasavel.crm.abker.activity.inquiry.event.AddClashCustomerSuccessEvent;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 合并联系人到已有客户
 **/
public class MiningCustomersAddClueActivity extends BaseAbKeActivity {

    @BindView(R.id.title_middle_text)
    TextView middleText;
    @BindView(R.id.addClue_descEdit)
    EditText descEdit;
    @BindView(R.id.addClue_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.addClue_domainEdit)
    EditText domainEdit;
    @BindView(R.id.addClue_selectAll)
    TextView selectAllTx;
    @BindView(R.id.addClue_customNameTx)
    TextView customNameTx;
    @BindView(R.id.addClue_allocationLayout)
    LinearLayout allocationLayout;//添加到已有客户
    @BindView(R.id.addClue_nonePromptTx)
    TextView nonePromptTx;//数据缺失提示

    /**
     * -1 means no customer has been picked yet, and addCustomer refuses to submit while it stays
     * -1.
     */
    private int customerId = -1;//选择的客户Id
    /**
     * Sent as memId with the merge. It is replaced by whatever ChoseCustomActivity returns, which
     * may be null.
     */
    private String memId = "";//已有客户选择的负责人
    /**
     * Holds the same ContactBean objects the adapter shows, so setting selection or clash type
     * here changes what the list renders.
     */
    private List<MiningCustomersDetailsBean.ContactBean> customersList = new ArrayList<>();
    private MiningCustomersAddClueAdapter mAdapter;//联系人列表
    private GlobalSearchAddClueViewModel addClueViewModel = new GlobalSearchAddClueViewModel();
    private GlobalSearchByDomainBean companyInfo;//公司信息

    /**
     * detailsBean travels as a Serializable extra, so it and its nested beans must be
     * serializable. initData reads it back under the same key.
     */
    public static void startAction(Context context, MiningCustomersDetailsBean detailsBean) {
        Intent intent = new Intent(context, MiningCustomersAddClueActivity.class);
        intent.putExtra("detailsBean", detailsBean);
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
        return R.layout.activity_mining_customers_add_clue;
    }

    @Override
    protected void initView() {
        middleText.setText("合并联系人到已有客户");
        // The adapter starts empty. initData and initListener both use mAdapter, so this must have
        // run first.
        mAdapter = new MiningCustomersAddClueAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 0.5f, R.color.line));
    }

    @Override
    protected void initData() {
        // A missing bean closes the screen and skips everything below, including the email check.
        MiningCustomersDetailsBean detailsBean = (MiningCustomersDetailsBean) getIntent().getSerializableExtra("detailsBean");
        if (detailsBean == null) {
            finish();
            return;
        }
        // With no contacts, the list is hidden in favour of the prompt, and the select-all state
        // is left untouched.
        customersList = detailsBean.getContactList();
        if(customersList.isEmpty()){
            nonePromptTx.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            nonePromptTx.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // addData appends to the empty adapter list in order, so adapter positions match
            // indexes in customersList, which the item click relies on.
            mAdapter.addData(customersList);
            mAdapter.notifyDataSetChanged();
            updateSelectAll();
        }
        domainEdit.setText(detailsBean.getDomain());

        // Builds the description from the company overview and its other contact ways, adding a
        // newline only when the overview is non-empty. An overview "A" with contacts "B" gives
        // "A\nB", while an empty overview gives just "B".
        StringBuilder builder = new StringBuilder();
        if (detailsBean.getCompanyInfo() != null) {
            builder.append(detailsBean.getCompanyInfo().getOverviewZh());
            if(!TextUtils.isEmpty(builder.toString())){
                builder.append("\n");
            }
            builder.append(detailsBean.getCompanyInfo().getOtherCompanyContactWayString());
        }
        descEdit.setText(builder.toString());

        // Runs after customersList is set, so the emails checked belong to the contacts just
        // loaded.
        checkEmail();
    }

    @Override
    protected void initListener() {
        observerViewModel();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the bean by position from customersList, which is valid because the
                // adapter was filled from this list in the same order.
                MiningCustomersDetailsBean.ContactBean bean = customersList.get(position);
                bean.setSelected(!bean.isSelected());
                mAdapter.notifyItemChanged(position);
                // Recomputes select-all so the header shows whether every contact is now selected.
                updateSelectAll();
            }
        });
    }

    private void observerViewModel() {
        //公共请求状态
        addClueViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(MiningCustomersAddClueActivity.this, requestStatus);
                    }
                });
        //合并结果
        addClueViewModel.addCustomersAfterState.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean isSuccess) {
                if (isSuccess) {
                    ToastUtils.showShortToast("合并成功");
                    // Posts AddClashCustomerSuccessEvent with the argument 6 through EventBus
                    // before closing, so other subscribers learn of the merge.
                    AddClashCustomerSuccessEvent successEvent = new AddClashCustomerSuccessEvent(6);
                    EventBus.getDefault().post(successEvent);
                    finish();
                } else {
                    ToastUtils.showShortToast(addClueViewModel.errorMsg);
                }
            }
        });
        //检测邮箱冲突
        addClueViewModel.checkEmailCanAddState.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only this subscription hands its Disposable to disposablePool.
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean isSuccess) {
                if (isSuccess) {
                    SearchEmailCheckCanAddResponse emailCheckCanAddResponse = addClueViewModel.searchEmailCheckCanAddResponse;
                    //查看是否有邮箱检测结果
                    boolean hasCheck = emailCheckCanAddResponse.isRepeat() && CollectionUtils.isNotEmpty(emailCheckCanAddResponse.getEmailChecks());
                    if (hasCheck) {
                        List<CustomerClashResponse> clashResponses = emailCheckCanAddResponse.getEmailChecks();
                        boolean needRefresh = false;
                        // Matches every clash entry against every contact by exact email, so a
                        // duplicate email in the list gets the clash type on each copy. Contacts
                        // without an email are never matched.
                        for (CustomerClashResponse clashResponse : clashResponses) {
                            for (MiningCustomersDetailsBean.ContactBean item : customersList) {
                                if (!TextUtils.isEmpty(item.getEmail()) && item.getEmail().equals(clashResponse.getEmail())) {
                                    item.setClashType(clashResponse.getClashType());
                                    needRefresh = true;
                                }
                            }
                        }
                        // Does one full refresh after all the updates, and none if nothing
                        // matched.
                        if (needRefresh) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Collects non-empty emails in list order and passes the list on even when it is empty. For
     * example, three contacts of which one has no email send two addresses.
     */
    private void checkEmail() {
        List<String> emails = new ArrayList<>();
        for (MiningCustomersDetailsBean.ContactBean bean : customersList) {
            if (!TextUtils.isEmpty(bean.getEmail())) {
                emails.add(bean.getEmail());
            }
        }
        addClueViewModel.requestCheckEmail(emails);
    }

    /**
     * 返回
     */
    @OnClick({R.id.title_left_text, R.id.title_left_img})
    void clickBack() {
        finish();
    }

    /**
     * 提交
     */
    @OnClick(R.id.addClue_submit)
    void submit() {
        addCustomer();
    }

    /**
     * 选择客户
     */
    @OnClick(R.id.addClue_allocationCustomer)
    void chooseCustom() {
        Intent intent = new Intent(this, ChoseCustomActivity.class);
        intent.putExtra("requestType", ChoseCustomActivity.REQUEST_ALL);
        // The picked customer comes back in onActivityResult, which reads it when the result code
        // is 777.
        startActivityForResult(intent, 776);
    }

    /**
     * 全选
     */
    @OnClick(R.id.addClue_selectAll)
    public void clickSelectBtn(View view) {
        // Takes the new state by toggling the header's current state rather than by looking at the
        // contacts, then applies it to every contact. With clash types 0, 1, 0, turning it on
        // selects the first and third only, and turning it off clears all three.
        boolean isSelectAll = !selectAllTx.isSelected();
        selectAllTx.setSelected(isSelectAll);
        //clashType为1说明有冲突，勾选时不能选中这条数据
        for (MiningCustomersDetailsBean.ContactBean bean : customersList) {
            bean.setSelected(bean.getClashType() != 1 && isSelectAll);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void addCustomer() {
        // Selected contacts are gathered in list order. The empty-selection check runs before the
        // customer check, so its toast is shown when both are missing.
        List<MiningCustomersDetailsBean.ContactBean> contacts = new ArrayList<>();
        for (MiningCustomersDetailsBean.ContactBean bean : customersList) {
            if (bean.isSelected()) contacts.add(bean);
        }
        if (CollectionUtils.isEmpty(contacts)) {
            ToastUtils.showShortToast("请选择要合并的联系人");
            return;
        }
        if (customerId == -1) {
            ToastUtils.showShortToast("请选择客户");
            return;
        }
        // Request body sent to the view model. dataSources is fixed, while the description and
        // domain are read from the edit fields, so any edits the user made are included.
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("contacts", contacts);
        queryMap.put("content", descEdit.getText().toString());
        queryMap.put("dataSources", "KEYWORD_URL_SEARCH");
        queryMap.put("domain", domainEdit.getText().toString());
        queryMap.put("memId", memId);
        queryMap.put("mergeCustomId", customerId);
        addClueViewModel.addCustomersAfterEmailSearch(queryMap);
    }

    private void updateSelectAll() {//更新全选按钮显示状态
        // Stays true for an empty list. Otherwise any unselected contact, including one that
        // select-all skipped because of a clash, turns the header off.
        boolean isSelectAll = true;
        for (MiningCustomersDetailsBean.ContactBean customersBean : customersList) {
            if (!customersBean.isSelected()) {
                isSelectAll = false;
                break;
            }
        }
        selectAllTx.setSelected(isSelectAll);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data returns early and keeps any earlier customer choice.
        if (data == null) return;
        if (resultCode == 777) {
            // customId falls back to 0 if the extra is missing.
            customerId = data.getIntExtra("customId", 0);
            String customerName = data.getStringExtra("name");
            memId = data.getStringExtra("memId");
            customNameTx.setText(customerName);
        }
    }
}
