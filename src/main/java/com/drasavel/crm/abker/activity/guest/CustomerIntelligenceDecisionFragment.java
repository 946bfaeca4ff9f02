/*
 * Shows the decision makers of one customer intelligence record and lets the user unlock them. The
 * record comes in through the fragment arguments. initData checks isUnlockDirector and either
 * loads the existing list or shows a locked overlay with an unlock button. Requests go through
 * this fragment's own CustomerIntelligenceViewModel, whose page-state streams drive the loading,
 * error and button states. Its data-state streams replace the adapter's list with
 * getDecisionInfos. Unlike the contact screen, this one has no footer, and unlocked results
 * replace the list instead of being appended.
 */
package com.drasavel.crm.abker.activity.guest;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.adapter.CustomerIntelligenceDecisionAdapter;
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

public class CustomerIntelligenceDecisionFragment extends BaseAbKeFragment {

    @BindView(R.id.customerIntelligenceDecision_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.customerIntelligenceDecision_loadClickLayout)
    FrameLayout loadClickLayout;
    @BindView(R.id.customerIntelligenceDecision_loadingAllLayout)
    LinearLayout loadingAllLayout;
    @BindView(R.id.customerIntelligenceDecision_loadingLayout)
    LinearLayout loadingLayout;
    @BindView(R.id.customerIntelligenceDecision_text)
    TextView loadTx;

    /**
     * Holds the decision-maker entries and shows the base class's empty, loading and error views
     * when it has no items.
     */
    private CustomerIntelligenceDecisionAdapter decisionAdapter;
    /**
     * Stays null until initData reads it, so clickUnLockDecision and reLoadData depend on initData
     * having run.
     */
    private CustomerIntelligenceDetailInfo customerIntelligenceDetailInfo;
    private CustomerIntelligenceViewModel customerIntelligenceViewModel;


    /**
     * Stores the record under the key "data", which initData reads back. Arguments survive the
     * system recreating the fragment.
     */
    public static CustomerIntelligenceDecisionFragment getInstance(CustomerIntelligenceDetailInfo customerIntelligenceDetailInfo) {
        CustomerIntelligenceDecisionFragment customerIntelligenceDecisionFragment = new CustomerIntelligenceDecisionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", customerIntelligenceDetailInfo);
        customerIntelligenceDecisionFragment.setArguments(bundle);
        return customerIntelligenceDecisionFragment;
    }

    {
        // Created with the fragment object, so it exists before any lifecycle method. A recreated
        // fragment starts with a fresh ViewModel.
        customerIntelligenceViewModel = new CustomerIntelligenceViewModel();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_customer_intelligence_decision;
    }

    @Override
    protected void initView() {
        // A null list starts the adapter empty.
        decisionAdapter = new CustomerIntelligenceDecisionAdapter(null);
        recyclerView.setAdapter(decisionAdapter);
    }

    @Override
    protected void initData() {
        // The key must match getInstance, and the argument must be a
        // CustomerIntelligenceDetailInfo.
        customerIntelligenceDetailInfo = (CustomerIntelligenceDetailInfo) getArguments().getSerializable("data");

        //判断是否解锁
        if (customerIntelligenceDetailInfo.isUnlockDirector()) {
            // Only isUnlockDirector decides this. When it is true the overlay is hidden and the
            // existing decision makers are requested.
            loadingAllLayout.setVisibility(View.GONE);
            customerIntelligenceViewModel.getOldDecision(customerIntelligenceDetailInfo.getId());
        } else {
            // Locked: the overlay is shown with its spinner hidden, so the unlock text is visible.
            loadingAllLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.customerIntelligenceDecision_loadClickLayout)
    void clickUnLockDecision() {
        // The result comes back through newDecisionPageState and newDecisionDataState.
        customerIntelligenceViewModel.unlockDecision(customerIntelligenceDetailInfo.getId());
    }


    @Override
    protected void initListener() {
        // All four stream subscriptions are made here, after the views and the ViewModel exist.
        observerViewModel();
    }


    protected void observerViewModel() {
        // Every subscription goes into disposablePool, and the handlers run on the main thread
        // because they change views.
        customerIntelligenceViewModel.oldDecisionPageState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {

                        // Hidden for every status, so a load error shows the error view in place
                        // of the overlay.
                        loadingAllLayout.setVisibility(View.GONE);
                        switch (requestStatus) {
                            case start:
                                // The loading view fills the list while the adapter has no items.
                                decisionAdapter.setEmptyView(loadingView);
                                break;
                            case finish:
                                // The list itself arrives through oldDecisionDataState.
                                break;
                            case errorRepeat:
                            case errorCode:
                                // Puts the ViewModel's latest error message into the shared error
                                // view.
                                TextView textView = errorView.findViewById(R.id.errorLayout_text);
                                textView.setText(customerIntelligenceViewModel.getErrorMsg());
                                decisionAdapter.setEmptyView(errorView);
                                break;
                            default:
                                break;
                        }
                    }
                });

        customerIntelligenceViewModel.oldDecisionDataState.
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean state) {
                        // A false state leaves the list untouched.
                        if (state) {
                            // The old-load and unlock paths both read getDecisionInfos, so each
                            // shows whatever list the ViewModel holds last.
                            List<CustomerIntelligenceContactInfo> customerIntelligenceContactInfoList = customerIntelligenceViewModel.getDecisionInfos();
                            if (CollectionUtils.isEmpty(customerIntelligenceContactInfoList)) {
                                decisionAdapter.setEmptyView(emptyView);
                            } else {
                                decisionAdapter.setNewData(customerIntelligenceContactInfoList);
                            }
                        }
                    }
                });

        // Drives only the overlay's button, because this screen has no footer.
        customerIntelligenceViewModel.newDecisionPageState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        switch (requestStatus) {
                            // Shows the spinner and disables the button so repeated taps cannot
                            // start a second unlock.
                            case start:
                                //重置
                                loadingLayout.setVisibility(View.VISIBLE);
                                loadTx.setVisibility(View.GONE);
                                loadClickLayout.setEnabled(false);
                                break;
                            // Success hides the overlay, restores the button and shows a success
                            // toast.
                            case finish:
                                loadingAllLayout.setVisibility(View.GONE);
                                //重置
                                loadingLayout.setVisibility(View.GONE);
                                loadTx.setVisibility(View.VISIBLE);
                                loadClickLayout.setEnabled(true);
                                ToastUtils.showShortToast("解锁成功");
                                break;
                            // On error the overlay stays with its button re-enabled for a retry,
                            // and the error message is shown as a toast.
                            case errorRepeat:
                            case errorCode:
                                //重置
                                loadingLayout.setVisibility(View.GONE);
                                loadTx.setVisibility(View.VISIBLE);
                                loadClickLayout.setEnabled(true);
                                ToastUtils.showShortToast(customerIntelligenceViewModel.getErrorMsg());
                                break;
                            default:
                                break;
                        }
                    }
                });

        customerIntelligenceViewModel.newDecisionDataState.
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean state) {
                        // Unlike the contact screen, this replaces the list through setNewData
                        // instead of appending. An empty result shows the empty view.
                        if (state) {
                            List<CustomerIntelligenceContactInfo> customerIntelligenceContactInfoList = customerIntelligenceViewModel.getDecisionInfos();
                            if (CollectionUtils.isEmpty(customerIntelligenceContactInfoList)) {
                                decisionAdapter.setEmptyView(emptyView);
                            } else {
                                decisionAdapter.setNewData(customerIntelligenceContactInfoList);
                            }
                        }
                    }
                });
    }

    @Override
    public void reLoadData() {
        // Requests the existing decision makers again for the same record id.
        customerIntelligenceViewModel.getOldDecision(customerIntelligenceDetailInfo.getId());
    }
}
