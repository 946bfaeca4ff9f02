/*
 * Shows the contacts of one customer intelligence record and lets the user unlock more of them.
 * The record comes in through the fragment arguments. initData reads it and either requests the
 * contacts already unlocked or shows a locked overlay with an unlock button. All requests go
 * through this fragment's own CustomerIntelligenceViewModel, whose four streams are subscribed in
 * observerViewModel. The page-state streams drive the loading, error and button states, and the
 * data-state streams pull the loaded lists from the ViewModel into the adapter. Newly unlocked
 * contacts are appended to the list, and a footer row offers further unlocks until a short result
 * shows there are no more.
 */
package com.drasavel.crm.abker.activity.guest;

import android.os.Bundle;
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
import com.drasavel.crm.abker.activity.guest.adapter.CustomerIntelligenceContactAdapter;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceContactInfo;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceDetailInfo;
import com.drasavel.crm.abker.activity.guest.request.CustomerIntelligenceViewModel;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CustomerIntelligenceContactFragment extends BaseAbKeFragment {

    @BindView(R.id.customerIntelligenceContact_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.customerIntelligenceContact_loadClickLayout)
    FrameLayout loadClickLayout;
    @BindView(R.id.customerIntelligenceContact_loadingAllLayout)
    LinearLayout loadingAllLayout;
    @BindView(R.id.customerIntelligenceContact_loadingLayout)
    LinearLayout loadingLayout;
    @BindView(R.id.customerIntelligenceContact_text)
    TextView loadTx;

    /**
     * Holds the first loaded contacts plus any appended unlocked ones, and also carries the footer
     * and the empty, loading and error views.
     */
    private CustomerIntelligenceContactAdapter customerIntelligenceContactAdapter;
    /**
     * The record passed to getInstance. It stays null until initData runs, so the click handlers
     * and reLoadData depend on initData having run first.
     */
    private CustomerIntelligenceDetailInfo customerIntelligenceDetailInfo;

    private CustomerIntelligenceViewModel customerIntelligenceViewModel;

    /**
     * Footer row inflated in initView. The three views below switch between a spinner and a text
     * label while an unlock request runs.
     */
    private View footerView;
    private FrameLayout footerLayout;
    private LinearLayout footerLoadingLayout;
    private TextView footerText;


    /**
     * Stores the record in the arguments under the key "data", which initData reads back. Fragment
     * arguments survive the system recreating the fragment, while constructor parameters would
     * not.
     */
    public static CustomerIntelligenceContactFragment getInstance(CustomerIntelligenceDetailInfo customerIntelligenceDetailInfo) {
        CustomerIntelligenceContactFragment customerIntelligenceContactFragment = new CustomerIntelligenceContactFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", customerIntelligenceDetailInfo);
        customerIntelligenceContactFragment.setArguments(bundle);
        return customerIntelligenceContactFragment;
    }

    {
        // Created when the fragment object is constructed, so every lifecycle method finds it
        // non-null. A recreated fragment gets a fresh ViewModel with no earlier results.
        customerIntelligenceViewModel = new CustomerIntelligenceViewModel();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_customer_intelligence_contact;
    }

    @Override
    protected void initView() {

        // A null list starts the adapter with no items.
        customerIntelligenceContactAdapter = new CustomerIntelligenceContactAdapter(null);
        recyclerView.setAdapter(customerIntelligenceContactAdapter);
        // Passing recyclerView with attachToRoot false gives the footer RecyclerView layout params
        // without attaching it. The adapter attaches it later through addFooterView.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_customer_intelligence_contact_footer, recyclerView, false);
        footerLayout = footerView.findViewById(R.id.itemCustomerIntelligenceFooter_layout);
        footerLoadingLayout = footerView.findViewById(R.id.itemCustomerIntelligenceFooter_loadingLayout);
        footerText = footerView.findViewById(R.id.itemCustomerIntelligenceFooter_text);
    }

    @Override
    protected void initData() {
        // The key must match the one in getInstance. The cast expects the argument to be a
        // CustomerIntelligenceDetailInfo.
        customerIntelligenceDetailInfo = (CustomerIntelligenceDetailInfo) getArguments().getSerializable("data");
        //判断是否解锁
        if (customerIntelligenceDetailInfo.getBuyContact() > 0 || customerIntelligenceDetailInfo.isUnlockAllContact()) {
            // Any bought contact or a full unlock counts as unlocked. For example, buyContact 2
            // with unlockAllContact false still hides the overlay and loads the existing contacts.
            loadingAllLayout.setVisibility(View.GONE);
            customerIntelligenceViewModel.getOldContact(customerIntelligenceDetailInfo.getId());
        } else {
            // Locked: the overlay is shown with its spinner hidden, so the user sees the unlock
            // text instead of a loading state.
            loadingAllLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);

        }

        //如果未解锁全部线索 才增加
        if (!customerIntelligenceDetailInfo.isUnlockAllContact()) {
            // Uses footerView, so initView must already have run.
            customerIntelligenceContactAdapter.addFooterView(footerView);
        }

    }

    @OnClick(R.id.customerIntelligenceContact_loadClickLayout)
    void clickUnLockContact() {
        // The outcome arrives through newContactPageState and newContactDataState, not as a return
        // value.
        customerIntelligenceViewModel.unlockContact(customerIntelligenceDetailInfo.getId());
    }


    @Override
    protected void initListener() {
        observerViewModel();
        footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickUnLockContact();
            }
        });
        // Shows the footer spinner and disables the footer before requesting, so repeated taps
        // send no duplicate unlock request until newContactPageState enables it again.
        footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                footerLoadingLayout.setVisibility(View.VISIBLE);
                footerText.setVisibility(View.GONE);
                footerLayout.setEnabled(false);
                customerIntelligenceViewModel.unlockContact(customerIntelligenceDetailInfo.getId());

            }
        });

        customerIntelligenceContactAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerIntelligenceContactInfo contactInfo = customerIntelligenceContactAdapter.getItem(position);


            }
        });

    }


    /**
     * Every subscription goes into the base class's disposablePool. observeOn moves the handlers
     * to the main thread because they change views.
     */
    protected void observerViewModel() {
        customerIntelligenceViewModel.oldContactPageState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {

                        // Runs for every status, so an error also replaces the locked overlay with
                        // the error view inside the list.
                        loadingAllLayout.setVisibility(View.GONE);
                        switch (requestStatus) {
                            case start:

                                // The base class's loadingView fills the list while the adapter
                                // has no items.
                                customerIntelligenceContactAdapter.setEmptyView(loadingView);
                                break;
                            case finish:
                                // Nothing to do here, because the loaded list arrives through
                                // oldContactDataState.
                                break;
                            case errorRepeat:
                            case errorCode:
                                // Puts the ViewModel's latest error message into the shared error
                                // view before showing it.
                                TextView textView = errorView.findViewById(R.id.errorLayout_text);
                                textView.setText(customerIntelligenceViewModel.getErrorMsg());
                                customerIntelligenceContactAdapter.setEmptyView(errorView);
                                break;
                            default:
                                break;
                        }
                    }
                });

        customerIntelligenceViewModel.oldContactDataState.
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean state) {
                        // A false state is ignored and leaves the list as it was.
                        if (state) {
                            List<CustomerIntelligenceContactInfo> customerIntelligenceContactInfoList = customerIntelligenceViewModel.getOldContactInfos();
                            if (CollectionUtils.isEmpty(customerIntelligenceContactInfoList)) {
                                customerIntelligenceContactAdapter.setEmptyView(emptyView);
                            } else {
                                // setNewData replaces the whole list, including any contacts
                                // appended earlier.
                                customerIntelligenceContactAdapter.setNewData(customerIntelligenceContactInfoList);
                            }
                        }
                    }
                });

        customerIntelligenceViewModel.newContactPageState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        switch (requestStatus) {
                            // Puts both unlock controls, the overlay button and the footer, into
                            // the spinner state and disables them while the request runs.
                            case start:
                                //重置
                                loadingLayout.setVisibility(View.VISIBLE);
                                loadTx.setVisibility(View.GONE);
                                loadClickLayout.setEnabled(false);

                                footerLoadingLayout.setVisibility(View.VISIBLE);
                                footerText.setVisibility(View.GONE);
                                footerLayout.setEnabled(false);


                                break;
                            case finish:
                                // Success hides the overlay, restores both controls to their text
                                // state and shows a success toast.
                                loadingAllLayout.setVisibility(View.GONE);
                                //重置
                                loadingLayout.setVisibility(View.GONE);
                                loadTx.setVisibility(View.VISIBLE);
                                loadClickLayout.setEnabled(true);

                                footerLoadingLayout.setVisibility(View.GONE);
                                footerText.setVisibility(View.VISIBLE);
                                footerLayout.setEnabled(true);

                                ToastUtils.showShortToast("解锁成功");
                                break;
                            // On error both controls are re-enabled but the overlay stays, so the
                            // user can retry. The toast shows the ViewModel's error message.
                            case errorRepeat:
                            case errorCode:
                                //重置
                                loadingLayout.setVisibility(View.GONE);
                                loadTx.setVisibility(View.VISIBLE);
                                loadClickLayout.setEnabled(true);

                                footerLoadingLayout.setVisibility(View.GONE);
                                footerText.setVisibility(View.VISIBLE);
                                footerLayout.setEnabled(true);

                                ToastUtils.showShortToast(customerIntelligenceViewModel.getErrorMsg());
                                break;
                            default:
                                break;
                        }
                    }
                });

        customerIntelligenceViewModel.newContactDataState.
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean state) {
                        if (state) {
                            List<CustomerIntelligenceContactInfo> customerIntelligenceContactInfoList = customerIntelligenceViewModel.getNewContactInfos();
                            // Fewer than 5 results means nothing more is left to unlock. For
                            // example, 3 results remove the footer and append 3 contacts, while 5
                            // results keep the footer for another unlock.
                            if (CollectionUtils.isEmpty(customerIntelligenceContactInfoList) ||
                                    customerIntelligenceContactInfoList.size() < 5) {
                                //请求后 以后没有更多数据 去掉footer
                                customerIntelligenceContactAdapter.removeFooterView(footerView);
                            }
                            customerIntelligenceContactAdapter.addData(customerIntelligenceContactInfoList);

                            // Checks everything the adapter holds, not just this response, so an
                            // empty unlock after earlier contacts keeps the list showing.
                            if (CollectionUtils.isEmpty(customerIntelligenceContactAdapter.getData())) {
                                customerIntelligenceContactAdapter.setEmptyView(emptyView);
                            }
                        }
                    }
                });
    }


    @Override
    public void reLoadData() {
        // Requests the already unlocked contacts again for the same record id. It needs initData
        // to have set the record.
        customerIntelligenceViewModel.getOldContact(customerIntelligenceDetailInfo.getId());
    }

}
