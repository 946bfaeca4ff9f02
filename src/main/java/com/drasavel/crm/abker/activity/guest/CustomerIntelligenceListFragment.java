/*
 * Searches a paged list of customer-intelligence records by keyword and optional filters, and
 * opens the detail screen for a record. getInstance packs the arguments. initView puts an adapter
 * and a footer over listViewModel.dataList. initData reads the arguments and searches at once if a
 * keyword was passed. initListener subscribes to both view models and attaches the click handlers.
 * Typing, the filter activity's result, and the search and more buttons all feed one shared
 * filterData. Its values reach the request only in clickSearch. Tapping a record either loads its
 * detail or, when the record is locked, first checks what can be bought for it.
 */
package com.drasavel.crm.abker.activity.guest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.AccountCenterActivity;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyTypeEnum;
import com.drasavel.crm.abker.activity.guest.adapter.CustomerIntelligenceAdapter;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceDetailInfo;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceFilterInfo;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceListEnum;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceSearchInfo;
import com.drasavel.crm.abker.activity.guest.request.CustomerIntelligenceListViewModel;
import com.drasavel.crm.abker.activity.guest.request.CustomerIntelligenceViewModel;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CustomerIntelligenceListFragment extends BaseAbKeFragment {

    @BindView(R.id.customerIntelligenceCompany_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.customerIntelligenceCompany_edit)
    CommonEditText searchEdit;
    @BindView(R.id.customerIntelligenceCompany_filterNum)
    TextView filterNumTx;
    private CustomerIntelligenceAdapter customerIntelligenceAdapter;
    /**
     * The adapter is given this view model's dataList, and the pageDataStatus handler only calls
     * notifyDataSetChanged, so new pages reach the screen through that list.
     */
    private CustomerIntelligenceListViewModel listViewModel = new CustomerIntelligenceListViewModel();
    private CustomerIntelligenceViewModel customerIntelligenceViewModel = new CustomerIntelligenceViewModel();
    private CustomerIntelligenceListEnum customerIntelligenceListEnum;
    /**
     * seaDataId and isFromSeaData are never read here except to pass them on to the detail
     * activity.
     */
    private String seaDataId;
    private boolean isFromSeaData;
    /**
     * Holds the filter being edited. The text listener and the filter activity write into it, and
     * clickSearch copies it into the request. It can become null after a filter result.
     */
    private CustomerIntelligenceFilterInfo filterData;

    private FrameLayout footerLayout;
    private LinearLayout footerLoadingLayout;
    private TextView footerText;

    /**
     * These argument keys must match the ones initData reads back. A null or empty keyword means
     * no automatic search.
     */
    public static CustomerIntelligenceListFragment getInstance(CustomerIntelligenceListEnum mode, String keyword, String seaId, boolean isFromSeaData) {
        CustomerIntelligenceListFragment fragment = new CustomerIntelligenceListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("customerIntelligenceListEnum", mode);
        bundle.putString("keyword", keyword);
        bundle.putString("seaDataId", seaId);
        bundle.putBoolean("isFromSeaData", isFromSeaData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_customer_intelligence_company;
    }

    @Override
    protected void initView() {
        customerIntelligenceAdapter = new CustomerIntelligenceAdapter(listViewModel.dataList);
        recyclerView.setAdapter(customerIntelligenceAdapter);
        customerIntelligenceAdapter.setEmptyView(emptyView);

        // Inflated against the RecyclerView with attach set to false, so it gets the right layout
        // params and is attached only when the adapter adds it as a footer.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_customer_intelligence_footer, recyclerView, false);
        footerLayout = view.findViewById(R.id.itemCustomerIntelligenceFooter_layout);
        footerLoadingLayout = view.findViewById(R.id.itemCustomerIntelligenceFooter_loadingLayout);
        footerText = view.findViewById(R.id.itemCustomerIntelligenceFooter_text);
        customerIntelligenceAdapter.addFooterView(view);
    }

    @Override
    protected void initData() {
        // clickSearch reads its keyword from filterData.keyword, which the text-change listener
        // fills, not from this argument directly.
        filterData = new CustomerIntelligenceFilterInfo();
        String keyword = getArguments().getString("keyword");
        seaDataId = getArguments().getString("seaDataId");
        isFromSeaData = getArguments().getBoolean("isFromSeaData", false);
        // The mode must be non-null, because getEditHint is called on it at once.
        customerIntelligenceListEnum = (CustomerIntelligenceListEnum) getArguments().getSerializable("customerIntelligenceListEnum");
        searchEdit.setEditTextHint(customerIntelligenceListEnum.getEditHint());
        searchEdit.setEditText(keyword);
        // A fresh request object. clickSearch overwrites its fields on every search.
        listViewModel.requestData = new CustomerIntelligenceFilterInfo();
        listViewModel.customerIntelligenceListEnum = customerIntelligenceListEnum;

        if (!TextUtils.isEmpty(keyword)) {
            //如果搜索有内容则自动搜索
            clickSearch();
        }
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initListener() {
        observerViewModel();

        // Keeps filterData.keyword in step with the field. When the text is cleared and no results
        // are shown, the empty view is put back.
        searchEdit.setTextChangeListener(new CommonEditText.CommonEditTextListener() {
            @Override
            public void textChange(String st) {
                if (filterData != null) {
                    filterData.keyword = st;
                }

                if (TextUtils.isEmpty(st) && CollectionUtils.isEmpty(customerIntelligenceAdapter.getData())) {
                    customerIntelligenceAdapter.setEmptyView(emptyView);
                }
            }
        });

        // Shows the spinner and disables the footer before asking for the next page, so repeated
        // taps send only one request until pageStatus resets the footer.
        footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                footerLoadingLayout.setVisibility(View.VISIBLE);
                footerText.setVisibility(View.GONE);
                footerLayout.setEnabled(false);
                listViewModel.requestNextPage();
            }
        });

        // Unlocked records go straight to getDetail. Locked ones go to checkCompanyHasWhich, whose
        // answer arrives in companyHasWhichInfoState and opens the buy dialog.
        customerIntelligenceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerIntelligenceSearchInfo info = customerIntelligenceAdapter.getItem(position);
                if (info.isUnlock()) {
                    //有详情权限调用接口
                    customerIntelligenceViewModel.getDetail(info.getId());
                    return;
                }
                customerIntelligenceViewModel.checkCompanyHasWhich(info.getId());
            }
        });
    }

    /**
     * Every stream is observed on the main thread, and each Disposable is added to disposablePool.
     * This needs initView to have run, because the handlers use the adapter and the footer views.
     */
    protected void observerViewModel() {
        customerIntelligenceViewModel.requestDetailPageStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(getActivity(), requestStatus);
                    }

                });

        customerIntelligenceViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(getActivity(), requestStatus);
                    }

                });

        customerIntelligenceViewModel.requestDetailState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean state) {
                        // On success, the record with the same id has its unlock flag updated and
                        // its row redrawn, and then the detail screen opens. For example, after
                        // buying the record at position 3, row 3 is redrawn unlocked, so the next
                        // tap on it calls getDetail directly. Only the first matching id is
                        // updated.
                        if (state) {
                            for (int i = 0; i < customerIntelligenceAdapter.getData().size(); i++) {
                                CustomerIntelligenceSearchInfo info = customerIntelligenceAdapter.getData().get(i);
                                if (info.getId().equals(customerIntelligenceViewModel.getCustomerIntelligenceDetailInfo().getId())) {
                                    info.setUnlock(customerIntelligenceViewModel.getCustomerIntelligenceDetailInfo().isUnlock());
                                    customerIntelligenceAdapter.refreshNotifyItemChanged(i);
                                    break;
                                }
                            }
                            switchDetailActivity(customerIntelligenceViewModel.getCustomerIntelligenceDetailInfo());
                            return;
                        }
                        ToastUtils.showShortToast(customerIntelligenceViewModel.getErrorMsg());
                    }
                });

        listViewModel.pageStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer requestStatus) {
                        // The message is put into the error view before setAdapterStatus, so it is
                        // already there if that call shows the error view.
                        if (!TextUtils.isEmpty(listViewModel.getErrorMsg())) {
                            TextView errorText = errorView.findViewById(R.id.errorLayout_text);
                            errorText.setText(listViewModel.getErrorMsg());
                        }
                        listViewModel.setAdapterStatus(customerIntelligenceAdapter, requestStatus, errorView, loadingView, emptyView);

                        // Per the comments below, 7 means the next page is loading and 1 means
                        // everything is loaded. Any other value leaves the footer visible and
                        // tappable with the "continue unlocking list data" prompt.
                        switch (requestStatus) {
                            case 7:
                                // loading the next page
                                footerText.setVisibility(View.GONE);
                                footerLayout.setEnabled(false);
                                footerLoadingLayout.setVisibility(View.VISIBLE);
                                footerLayout.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                // all data loaded
                                footerText.setVisibility(View.VISIBLE);
                                footerText.setText("无更多数据");
                                footerLayout.setEnabled(false);
                                footerLoadingLayout.setVisibility(View.GONE);
                                // With everything loaded the footer is hidden, so the "no more
                                // data" text set above is never seen.
                                footerLayout.setVisibility(View.GONE);
                                break;
                            default:
                                footerText.setVisibility(View.VISIBLE);
                                footerText.setText("继续解锁列表数据");
                                footerLayout.setEnabled(true);
                                footerLoadingLayout.setVisibility(View.GONE);
                                footerLayout.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                });

        listViewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean b) {
                        customerIntelligenceAdapter.notifyDataSetChanged();
                    }
                });

        listViewModel.pageErrorCode
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer errorCode) {
                        // The right button opens the account centre for the customer-search
                        // purchase type. The left button only closes the dialog. Every other error
                        // code just shows the message as a toast.
                        if (errorCode == 80010041) {//积分不足，提示是否充值
                            CommonTextDialog dialog = new CommonTextDialog.Builder()
                                    .setContent("您当前积分不足，无法搜索，是否立即充值？")
                                    .setTitle("温馨提示")
                                    .setContentSize(14)
                                    .setContentGravity(Gravity.CENTER)
                                    .setRightStr("确定", R.color.main_blue)
                                    .setLeftStr("取消")
                                    .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                        @Override
                                        public void clickRightBtn() {
                                            AccountCenterActivity.startAction(getActivity(), BuyTypeEnum.CUSTOMER_SEARCH);
                                        }
                                    })
                                    .create();
                            DialogFactory.getInstance().showDialogFragment(getActivity(), dialog);
                        } else {
                            ToastUtils.showShortToast(listViewModel.getErrorMsg());
                        }
                    }
                });

        customerIntelligenceViewModel.companyHasWhichInfoState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean state) {
                        // On success, the buy dialog's listener asks for the detail of that same
                        // company, so a purchase ends in the requestDetailState handler above.
                        if (!state) {
                            ToastUtils.showGlobalMessage(customerIntelligenceViewModel.getErrorMsg());
                            return;
                        }
                        CustomerIntelligenceBuyDialog customerIntelligenceBuyDialog = CustomerIntelligenceBuyDialog.newInstance(customerIntelligenceViewModel.getCompanyHasWhichInfo());
                        customerIntelligenceBuyDialog.setListener(() -> {
                            customerIntelligenceViewModel.getDetail(customerIntelligenceViewModel.getCompanyHasWhichInfo().getId());
                        });
                        DialogFactory.getInstance().showDialogFragment(getActivity(), customerIntelligenceBuyDialog);
                    }
                });
    }

    @OnClick(R.id.customerIntelligenceCompany_searchBtn)
    void clickSearch() {
        // The null check covers a filter result that had no filterData extra. An empty keyword
        // stops the search with a prompt.
        if (filterData == null) {
            filterData = new CustomerIntelligenceFilterInfo();
        }
        String keyWord = filterData.keyword;
        if (StringUtils.isEmpty(keyWord)) {
            ToastUtils.showGlobalMessage("请输入搜索内容");
            return;
        }
        // countryName is not copied; in this class it only counts toward the filter badge.
        listViewModel.requestData.keyword = keyWord;
        listViewModel.requestData.country = filterData.country;
        listViewModel.requestData.employee = filterData.employee;
        listViewModel.requestData.revenue = filterData.revenue;
        listViewModel.requestData.status = filterData.status;
        KeyBoardUtils.hideSoftInput(getActivity(), searchEdit.getEditTextView());
        // Asks for the first page. The result arrives through pageStatus and pageDataStatus.
        listViewModel.requestFirstPage(true);
    }

    @OnClick(R.id.customerIntelligenceCompany_moreBtn)
    void clickMoreBtn() {
        KeyBoardUtils.hideSoftInput(getActivity(), searchEdit.getEditTextView());
        Intent intent = new Intent(getActivity(), CustomerIntelligenceFilterActivity.class);
        if (filterData == null) {
            filterData = new CustomerIntelligenceFilterInfo();
        }
        // Stamps the current mode onto the filter, so the filter activity knows which list it is
        // for. Request code 1001 is the one onActivityResult checks.
        filterData.customerIntelligenceListEnum = customerIntelligenceListEnum;
        intent.putExtra("filterData", filterData);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && data != null) {
            // Any result carrying data replaces filterData, whatever the result code. A missing
            // extra leaves filterData null until clickSearch creates a new one.
            filterData = (CustomerIntelligenceFilterInfo) data.getSerializableExtra("filterData");
            if (filterData == null) {
                return;
            }
            searchEdit.setEditText(filterData.keyword);
            // Counts the filled filters (country name, head count, status, revenue); the keyword
            // is not counted. For example, a country and a revenue give a badge of "2", and no
            // filters hide the badge.
            int count = 0;
            if (!TextUtils.isEmpty(filterData.countryName)) {
                //国家
                count++;
            }
            if (!TextUtils.isEmpty(filterData.employee)) {
                //人数
                count++;
            }
            if (!TextUtils.isEmpty(filterData.status)) {
                //状态
                count++;
            }
            if (!TextUtils.isEmpty(filterData.revenue)) {
                //收入
                count++;
            }

            if (count == 0) {
                filterNumTx.setVisibility(View.GONE);
            } else {
                filterNumTx.setVisibility(View.VISIBLE);
                filterNumTx.setText(String.valueOf(count));
            }

            // Any other result code only refreshes the field and the badge, with no new search.
            if (resultCode == 2) {
                //需要重新搜索
                clickSearch();
            }
        }
    }


    private void switchDetailActivity(CustomerIntelligenceDetailInfo detailInfo) {
        // A null detail shows the generic error toast instead of opening the detail screen.
        if (detailInfo == null) {
            ToastUtils.showShortToast(R.string.error_common);
            return;
        }

        CustomerIntelligenceDetailActivity.startAction(getActivity(), detailInfo, seaDataId, isFromSeaData);
    }

    @Override
    public void reLoadData() {
        // Retrying simply repeats clickSearch with the current filter, so with an empty keyword it
        // only shows the input prompt.
        clickSearch();
    }

}
