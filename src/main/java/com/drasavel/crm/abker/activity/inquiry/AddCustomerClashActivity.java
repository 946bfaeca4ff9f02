/*
 * Lists existing customers that clash with a record being added, and lets the user either merge
 * into one of them or create a new customer. The record can come from an inquiry, sea data,
 * customer intelligence, global search or mining. startAction sends the clash list as JSON,
 * together with the source pageType and the record id. initData parses them, fills the
 * RecyclerView and, for inquiry sources, preloads the members a customer can be assigned to. The
 * merge and new-customer buttons route by pageType to one of three view models. observerViewModel
 * subscribes to their status and result streams, and on success addSuccess posts an
 * AddClashCustomerSuccessEvent and closes the screen.
 */
package com.drasavel.crm.abker.activity.inquiry;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;
import com.drasavel.crm.abker.activity.guest.request.CustomerIntelligenceViewModel;
import com.drasavel.crm.abker.activity.inquiry.adapter.CustomerClashAdapter;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryUserList;
import com.drasavel.crm.abker.activity.inquiry.event.AddClashCustomerSuccessEvent;
import com.drasavel.crm.abker.activity.inquiry.request.InquiryViewModel;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.sea.SeaAddCustomerResponse;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.DividerUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.home.customs.detail.SeaCompanyViewModel;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：新增客户重复提示页面
 */
public class AddCustomerClashActivity extends BaseAbKeActivity {

    /**
     * Values for pageType, naming the screen that opened this one. 0 is not among them, so
     * initData treats 0, meaning a missing extra, as an error.
     */
    public static final int TYPE_INQUIRY_DETAIL = 1;
    public static final int TYPE_INQUIRY_LIST = 2;
    public static final int TYPE_SEA_DATA = 3;
    public static final int TYPE_CUSTOMER_INTELLIGENCE = 4;
    public static final int TYPE_GLOBAL_SEARCH = 5;
    public static final int TYPE_MINING = 6;

    /**
     * Parsed from the intent. When it is empty, the merge button is hidden and only "new customer"
     * remains.
     */
    private List<CustomerClashResponse> customerClashList;
    private CustomerClashAdapter customerClashAdapter;

    /**
     * Each view model is created with the activity and subscribed once in observerViewModel. Which
     * one is used depends on pageType.
     */
    private InquiryViewModel inquiryViewModel = new InquiryViewModel();
    private CustomerIntelligenceViewModel customerIntelligenceViewModel = new CustomerIntelligenceViewModel();
    private SeaCompanyViewModel seaCompanyViewModel = new SeaCompanyViewModel();

    @BindView(R.id.addCustomerClash_mergeCustomerBtn)
    TextView mergeCustomerBtn;
    @BindView(R.id.addCustomerClash_newCustomerBtn)
    TextView newCustomerBtn;
    @BindView(R.id.addCustomerClash_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.title_middle_text)
    TextView titleTx;
    private int pageType;
    /**
     * The inquiry id or the lead id, depending on pageType. It is passed unchanged to every add or
     * allocation request.
     */
    private String id;

    /**
     * 启动页面
     *
     * @param pageType       页面来源，对应 TYPE_ 常量
     * @param inquiryClashes 冲突客户列表
     * @param id             询盘id 或 线索id
     */
    public static void startAction(Context context, int pageType, List<CustomerClashResponse> inquiryClashes, String id) {
        // The list travels through the intent as a JSON string, and initData turns it back into a
        // list with gsonToList.
        String inquiryClashesStr = GsonUtils.beanToJson(inquiryClashes);
        Intent intent = new Intent(context, AddCustomerClashActivity.class);
        intent.putExtra("inquiryClashes", inquiryClashesStr);
        intent.putExtra("id", id);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    public void setStatusBar() {
        // White status bar with dark icons, with content kept below it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView() {
        titleTx.setText("冲突提示");
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        pageType = getIntent().getIntExtra("pageType", 0);
        // getIntExtra returns the default 0 when no source was given. The screen then shows a
        // generic error and closes before parsing anything.
        if (pageType == 0) {
            ToastUtils.showGlobalMessage(getString(R.string.error_common));
            finish();
            return;
        }
        customerClashList = GsonUtils.gsonToList(getIntent().getStringExtra("inquiryClashes"), CustomerClashResponse.class);

        // INVISIBLE rather than GONE keeps the list's space in the layout while showing nothing.
        if (CollectionUtils.isEmpty(customerClashList)) {
            mergeCustomerBtn.setVisibility(View.GONE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            customerClashAdapter = new CustomerClashAdapter(customerClashList);
            recyclerView.setAdapter(customerClashAdapter);
            // 添加分割线
            DividerUtils.getInstance().addDivider(mContext, recyclerView, DividerItemDecoration.VERTICAL,
                    R.color.main_bg, 14, 0, false);
        }
        // Only inquiry sources need the assignable member list that showAllocationDialog reads.
        // Loading it here means it is usually ready before a button is pressed.
        if (pageType == TYPE_INQUIRY_DETAIL || pageType == TYPE_INQUIRY_LIST) {
            inquiryViewModel.requestInquiryUserList();
        }
    }

    @OnClick(R.id.nav_back_btn)
    void onClickBack() {
        finish();
    }

    @OnClick(R.id.addCustomerClash_mergeCustomerBtn)
    void onClickMergeCustomer() {
        // Covers both a null and an empty clash list, so nothing happens without a target.
        if (CollectionUtils.isEmpty(customerClashList)) {
            return;
        }
        // A single clash merges directly without a picker. With two or more, the user first
        // chooses the target in chooseClashUser.
        if (customerClashList.size() == 1) {
            CustomerClashResponse customerClash = customerClashList.get(0);
            // A null entry or a missing customer id cannot be merged into, so only the generic
            // error is shown.
            if (customerClash == null || TextUtils.isEmpty(customerClash.getCustomId())) {
                ToastUtils.showGlobalMessage(getString(R.string.error_common));
                return;
            }
            switch (pageType) {
                case TYPE_INQUIRY_DETAIL:
                case TYPE_INQUIRY_LIST:
                    // When getBelgType() is 1, the inquiry is allocated straight to the clash
                    // entry's getMemId(). Any other value makes the user pick a member in
                    // showAllocationDialog first.
                    if (customerClash.getBelgType() == 1) {
                        inquiryViewModel.requestInquiryAllocation(id, customerClash.getMemId(), customerClash.getCustomId());
                    } else {
                        showAllocationDialog(id, customerClash.getCustomId());
                    }
                    break;
                case TYPE_SEA_DATA:
                case TYPE_GLOBAL_SEARCH:
                case TYPE_MINING:
                    // Sea data, global search and mining share one seaCompanyViewModel request,
                    // with the clash customer's id as the merge target.
                    seaCompanyViewModel.addCluesToCrmCustomer(id, false, customerClash.getCustomId());
                    break;
                case TYPE_CUSTOMER_INTELLIGENCE:
                    customerIntelligenceViewModel.addCustomer(id, false, customerClash.getCustomId());
                    break;
            }
        } else {
            // 选择合并客户
            chooseClashUser(id, customerClashList);
        }
    }

    @OnClick(R.id.addCustomerClash_newCustomerBtn)
    void onClickNewCustomer() {
        // Same routing as merging, but an empty customer id is passed instead of a clash
        // customer's. For inquiry sources the user always picks a member.
        switch (pageType) {
            case TYPE_INQUIRY_DETAIL:
            case TYPE_INQUIRY_LIST:
                showAllocationDialog(id, "");
                break;
            case TYPE_SEA_DATA:
            case TYPE_GLOBAL_SEARCH:
            case TYPE_MINING:
                seaCompanyViewModel.addCluesToCrmCustomer(id, false, "");
                break;
            case TYPE_CUSTOMER_INTELLIGENCE:
                customerIntelligenceViewModel.addCustomer(id, false, "");
                break;
        }
    }

    @Override
    protected void initListener() {
        // 订阅数据
        observerViewModel();
    }

    private void observerViewModel() {
        // The three requestStatus streams are all handled by ActivityRequestStatusUtils on the
        // main thread. Each disposable is kept in disposablePool.
        inquiryViewModel.requestStatus.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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

        customerIntelligenceViewModel.requestStatus.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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

        seaCompanyViewModel.requestStatus.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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

        // 询盘分配结果的订阅
        inquiryViewModel.requestInquiryAllocationSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean success) {
                // On failure the screen stays open and shows the allocation error text that the
                // view model holds.
                if (success) {
                    addSuccess();
                } else {
                    ToastUtils.showGlobalMessage(inquiryViewModel.getAllocationErrorMsg());
                }
            }
        });

        customerIntelligenceViewModel.addCustomerState.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean isSuccess) {
                SeaAddCustomerResponse seaAddCustomerResponse = customerIntelligenceViewModel.getAddCustomerResponse();
                String errorMsg;
                // A null response or a false flag shows the view model's error text, or a fixed
                // fallback when that text is empty. A true flag with a response that reports
                // failure shows only the fallback.
                if (seaAddCustomerResponse == null || !isSuccess) {
                    errorMsg = TextUtils.isEmpty(customerIntelligenceViewModel.getErrorMsg()) ? "添加客户失败" : customerIntelligenceViewModel.getErrorMsg();
                    ToastUtils.showGlobalMessage(errorMsg);
                    return;
                }
                if (seaAddCustomerResponse.isSuccess()) {
                    addSuccess();
                } else {
                    errorMsg = "添加客户失败";
                    ToastUtils.showGlobalMessage(errorMsg);
                }
            }
        });

        seaCompanyViewModel.addCustomerState.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean isSuccess) {
                // A false flag shows the view model's errorMsg. Otherwise the response's own
                // isSuccess decides between closing and the fallback message.
                if (!isSuccess) {
                    ToastUtils.showGlobalMessage(seaCompanyViewModel.errorMsg);
                    return;
                }
                if (seaCompanyViewModel.seaAddCustomerResponse.isSuccess()) {
                    addSuccess();
                } else {
                    ToastUtils.showGlobalMessage("添加客户失败");
                }
            }
        });
    }

    private void addSuccess() {
        // The event carries pageType. For inquiry sources it also carries the updated inquiry info
        // held by inquiryViewModel.
        AddClashCustomerSuccessEvent successEvent = new AddClashCustomerSuccessEvent(pageType);
        if (pageType == TYPE_INQUIRY_LIST || pageType == TYPE_INQUIRY_DETAIL) {
            successEvent.inquiryNewInfo = inquiryViewModel.getInquiryInfo();
        }
        EventBus.getDefault().post(successEvent);
        // Closes only after the event is posted, so subscribers receive it as this screen goes
        // away.
        finish();
    }

    private void chooseClashUser(final String inquiryId, final List<CustomerClashResponse> clashList) {
        // Names are added in clashList order, so the index the dialog returns maps back through
        // clashList.get.
        ArrayList<String> userNameList = new ArrayList<>();
        for (CustomerClashResponse userResponse : clashList) {
            userNameList.add(userResponse.getCustomName());
        }
        CommonListSingleDialog dialog = new CommonListSingleDialog.Builder()
                .setTitle("选择合并人")
                .setListDatas(userNameList)
                .setRightStr("合并")
                .setLeftStr("取消")
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int leftPosition, int rightPosition) {
                        // The code treats a right position of -1 as nothing selected.
                        if (rightPosition == -1) {
                            ToastUtils.showGlobalMessage("请选择合并客户");
                            return;
                        }
                        CustomerClashResponse customerClash = clashList.get(rightPosition);
                        switch (pageType) {
                            case TYPE_INQUIRY_DETAIL:
                            case TYPE_INQUIRY_LIST:
                                if (customerClash.getBelgType() == 1) {
                                    inquiryViewModel.requestInquiryAllocation(inquiryId, customerClash.getMemId(), customerClash.getCustomId());
                                } else {
                                    showAllocationDialog(inquiryId, customerClash.getCustomId());
                                }
                                break;
                            case TYPE_SEA_DATA:
                            case TYPE_GLOBAL_SEARCH:
                            case TYPE_MINING:
                                // Uses the id field rather than inquiryId. Both hold the same
                                // value, because chooseClashUser is only called with id.
                                seaCompanyViewModel.addCluesToCrmCustomer(id, false, customerClash.getCustomId());
                                break;
                            case TYPE_CUSTOMER_INTELLIGENCE:
                                customerIntelligenceViewModel.addCustomer(id, false, customerClash.getCustomId());
                                break;
                        }
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    private void showAllocationDialog(final String inquiryId, final String mergeCustomerId) {
        // A null member list means it has not arrived yet. The list is requested again and the
        // user is asked to retry rather than made to wait.
        if (inquiryViewModel.getInquiryUserList() == null) {
            ToastUtils.showGlobalMessage("可分配成员数据加载中,请稍后重试");
            // 重新请求可分配成员列表
            inquiryViewModel.requestInquiryUserList();
            return;
        }

        // A loaded but empty member list leaves nobody to assign the customer to, so the dialog is
        // not shown.
        if (CollectionUtils.isEmpty(inquiryViewModel.getInquiryUserList().getCustomList())) {
            ToastUtils.showGlobalMessage("暂无可分配成员,请稍后重试");
            return;
        }

        // Names follow getCustomList order, so the selected index picks the matching member in the
        // click handler.
        ArrayList<String> userNameList = new ArrayList<>();
        for (InquiryUserList.InquiryUser user : inquiryViewModel.getInquiryUserList().getCustomList()) {
            userNameList.add(user.getMemName());
        }
        CommonListSingleDialog dialog = new CommonListSingleDialog.Builder()
                .setTitle("将客户分配给")
                .setListDatas(userNameList)
                .setRightStr("分配")
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int leftPosition, int rightPosition) {
                        if (rightPosition == -1) {
                            ToastUtils.showGlobalMessage("请选择分配客户");
                            return;
                        }
                        // The member list is read again from the view model at click time.
                        // mergeCustomerId is empty when creating a new customer.
                        InquiryUserList.InquiryUser inquiryUser = inquiryViewModel.getInquiryUserList().getCustomList().get(rightPosition);
                        inquiryViewModel.requestInquiryAllocation(inquiryId, inquiryUser.getMemId(), mergeCustomerId);
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_customer_clash;
    }
}
