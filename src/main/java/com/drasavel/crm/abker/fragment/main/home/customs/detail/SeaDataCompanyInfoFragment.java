/*
 * Shows contact details and related-company domain suggestions for one customs company passed in
 * as a serialized SeaCompanyInfo. initData fills the address, phone and email views from that
 * object, hands it to SeaCompanyViewModel and starts getDomainSuggestions; the expandInfoState
 * stream then fills the list or shows a retry view. Tapping a suggestion that has emails opens a
 * SearchEmailPopupWindow built with the same SeaCompanyInfo, and popWindow keeps the latest popup
 * so an EventBus event can dismiss it. A second EventBus event marks the held company as added.
 */
package com.drasavel.crm.abker.fragment.main.home.customs.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchCompanyBean;
import com.drasavel.crm.abker.activity.home.SearchEmailPopupWindow;
import com.drasavel.crm.abker.activity.home.adapter.CustomsExpandInfoAdapter;
import com.drasavel.crm.abker.activity.inquiry.event.AddClashCustomerSuccessEvent;
import com.drasavel.crm.abker.activity.seadata.event.SeaDataAddCustomerEvent;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.sea.SeaCompanyInfo;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.viewmodel.home.customs.detail.SeaCompanyViewModel;
import com.drasavel.crm.abker.widght.LinearLayoutForListView;
import com.drasavel.crm.abker.widght.LinearLayoutForListViewBaseAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeaDataCompanyInfoFragment extends BaseAbKeFragment {

    @BindView(R.id.seaDataExpandInfo_companyListLayout)
    LinearLayoutForListView expandCompanyListLayout;

    @BindView(R.id.seaDataCompanyDetail_address)
    TextView companyAddressTv;
    @BindView(R.id.seaDataCompanyDetail_email)
    TextView companyEmailTv;
    @BindView(R.id.seaDataCompanyDetail_phone)
    TextView companyPhoneTv;
    @BindView(R.id.seaDataCompany_loadingLayout)
    FrameLayout loadingLayout;

    /**
     * Shared by the detail views, the view model and each popup; the add-customer event handler
     * changes it in place.
     */
    private SeaCompanyInfo seaCompanyInfo;

    private CustomsExpandInfoAdapter expandInfoAdapter;
    /**
     * Latest popup shown; null until the first suggestion with emails is tapped.
     */
    private SearchEmailPopupWindow popWindow;

    private SeaCompanyViewModel mViewModel = new SeaCompanyViewModel();

    /**
     * The company travels as a Serializable argument, so SeaCompanyInfo must be serializable to go
     * into the bundle.
     */
    public static SeaDataCompanyInfoFragment newInstance(SeaCompanyInfo seaCompanyInfo) {
        final SeaDataCompanyInfoFragment fragment = new SeaDataCompanyInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("seaCompanyInfo", seaCompanyInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_sea_data_company_info;
    }

    @Override
    protected void initView() {
        // Created here because initListener attaches the click listener to it, so initView must
        // run before initListener.
        expandInfoAdapter = new CustomsExpandInfoAdapter(getActivity());
    }

    @Override
    protected void initData() {
        seaCompanyInfo = (SeaCompanyInfo) getArguments().getSerializable("seaCompanyInfo");
        // A missing company puts the loading layout into state 2 and skips both the detail text
        // and the request.
        if (seaCompanyInfo == null) {
            updateLoadState(loadingLayout, 2);
            return;
        }
        setCompanyInfo();
        // The company is placed on the view model before getDomainSuggestions is called, so the
        // view model holds it when the request starts.
        mViewModel.seaCompanyInfo = seaCompanyInfo;
        mViewModel.getDomainSuggestions();
    }

    @Override
    protected void initListener() {
        observerViewModel();
        expandInfoAdapter.setOnItemClickListener(new LinearLayoutForListViewBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(View itemView, Object item, int position) {
                // Items must be GlobalSearchCompanyBean; a zero email count shows a toast instead
                // of a popup.
                GlobalSearchCompanyBean info = (GlobalSearchCompanyBean) item;
                if (info.getEmailCount() == 0)
                    ToastUtils.showShortToast("该公司暂未搜索到邮箱");
                else {
                    // Each tap with emails builds a new popup and replaces the previous reference;
                    // with clipping off it is anchored to the window's decor view and offset using
                    // the screen height.
                    popWindow = new SearchEmailPopupWindow(getActivity(), seaCompanyInfo, info.getDomain());
                    popWindow.setClippingEnabled(false);
                    View view = getActivity().getWindow().getDecorView();
                    int y = UiUtils.getScreenHeight();
                    popWindow.showAsDropDown(view, Gravity.BOTTOM, y, 0);
                }
            }
        });
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(SeaDataAddCustomerEvent responseEvent) {
        // This marks the company this fragment holds as added when the event names it. It is the
        // same object later popups are constructed with.
        if (TextUtils.equals(responseEvent.id, seaCompanyInfo.getId())) {
            seaCompanyInfo.setAdd(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddClashCustomerSuccessEvent responseEvent) {
        if (responseEvent == null)
            return;
        // Only events with pageType 3 close the popup, and only once one has been shown.
        if (responseEvent.pageType == 3 && popWindow != null) {
            popWindow.dismiss();
        }
    }

    protected void observerViewModel() {
        mViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Each request status is handed to ActivityRequestStatusUtils on the main
                        // thread.
                        ActivityRequestStatusUtils.handleRequestStatus(getActivity(), requestStatus);
                    }
                });

        mViewModel.expandInfoState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean state) {
                        // true lists mViewModel.expandInfoList with setShowMaxView(20). false
                        // shows error view 2, whose retry calls getDomainSuggestions again and
                        // reports back through this same observer.
                        if (state) {
                            expandInfoAdapter.setData(mViewModel.expandInfoList);
                            expandCompanyListLayout.setShowMaxView(20);
                            expandCompanyListLayout.setAdapter(expandInfoAdapter);
                        } else {
                            expandCompanyListLayout.showErrorView(2, new LinearLayoutForListView.ErrorListener() {
                                @Override
                                public void clickErrorView() {
                                    mViewModel.getDomainSuggestions();
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void reLoadData() {

    }

    /**
     * Each of the address, phone and email lists is joined with newlines and no trailing newline;
     * e.g. items A and B become A, a newline, then B. A list that StringUtils.isEmpty treats as
     * empty shows 无.
     */
    private void setCompanyInfo() {
        if (!StringUtils.isEmpty(seaCompanyInfo.getAddress())) {
            StringBuilder standAddress = new StringBuilder();
            for (int i = 0; i < seaCompanyInfo.getAddress().size(); i++) {
                if ((i + 1) == seaCompanyInfo.getAddress().size()) {
                    standAddress.append(seaCompanyInfo.getAddress().get(i));
                } else {
                    standAddress.append(seaCompanyInfo.getAddress().get(i));
                    standAddress.append("\n");
                }
            }
            companyAddressTv.setText(standAddress.toString());
        } else {
            companyAddressTv.setText("无");
        }
        if (!StringUtils.isEmpty(seaCompanyInfo.getTelArray())) {
            StringBuilder standPhone = new StringBuilder();
            for (int i = 0; i < seaCompanyInfo.getTelArray().size(); i++) {
                if ((i + 1) == seaCompanyInfo.getTelArray().size()) {
                    standPhone.append(seaCompanyInfo.getTelArray().get(i));
                } else {
                    standPhone.append(seaCompanyInfo.getTelArray().get(i));
                    standPhone.append("\n");
                }
            }
            companyPhoneTv.setText(standPhone.toString());
        } else {
            companyPhoneTv.setText("无");
        }
        if (!StringUtils.isEmpty(seaCompanyInfo.getEmailArray())) {
            StringBuilder standEmail = new StringBuilder();
            for (int i = 0; i < seaCompanyInfo.getEmailArray().size(); i++) {
                if ((i + 1) == seaCompanyInfo.getEmailArray().size()) {
                    standEmail.append(seaCompanyInfo.getEmailArray().get(i));
                } else {
                    standEmail.append(seaCompanyInfo.getEmailArray().get(i));
                    standEmail.append("\n");
                }
            }
            companyEmailTv.setText(standEmail.toString());
        } else {
            companyEmailTv.setText("无");
        }

    }
}
