/*
 * Shows one company intelligence record as a column of labelled text rows, with a loading layout
 * that reflects request state. getInstance stores the record in the arguments under "data", and
 * initData reads it back and fills every row, or finishes the host activity when it is missing.
 * initListener subscribes on the main thread to two streams of a view model owned by this
 * fragment. Page status drives the loading and error views, and a true detail state swaps in the
 * view model's record and fills the rows again. Both subscriptions are added to disposablePool
 * from the base class.
 */
package com.drasavel.crm.abker.activity.guest;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceDetailInfo;
import com.drasavel.crm.abker.activity.guest.request.CustomerIntelligenceViewModel;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.LoadPageUtils;
import com.drasavel.crm.abker.widght.TextItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class CustomerIntelligenceDetailFragment extends BaseAbKeFragment {

    @BindView(R.id.customerIntelligenceDetail_name)
    TextItem nameItem;

    @BindView(R.id.customerIntelligenceDetail_localName)
    TextItem localNameItem;

    @BindView(R.id.customerIntelligenceDetail_countryCode)
    TextItem countryCodeItem;

    @BindView(R.id.customerIntelligenceDetail_city)
    TextItem cityItem;

    @BindView(R.id.customerIntelligenceDetail_state)
    TextItem stateItem;

    @BindView(R.id.customerIntelligenceDetail_email)
    TextItem emailItem;

    @BindView(R.id.customerIntelligenceDetail_phone)
    TextItem phoneItem;

    @BindView(R.id.customerIntelligenceDetail_website)
    TextItem websiteItem;

    @BindView(R.id.customerIntelligenceDetail_fax)
    TextItem faxItem;

    @BindView(R.id.customerIntelligenceDetail_postcode)
    TextItem postcodeItem;

    @BindView(R.id.customerIntelligenceDetail_address)
    TextItem addressItem;

    @BindView(R.id.customerIntelligenceDetail_registerDate)
    TextItem registerDateItem;

    @BindView(R.id.customerIntelligenceDetail_income)
    TextItem incomeItem;

    @BindView(R.id.customerIntelligenceDetail_industry)
    TextItem industryItem;

    @BindView(R.id.customerIntelligenceDetail_peopleNum)
    TextItem peopleNumItem;

    @BindView(R.id.customerIntelligenceDetail_companyType)
    TextItem companyTypeItem;

    @BindView(R.id.customerIntelligenceDetail_intro)
    TextItem introItem;

    @BindView(R.id.customerIntelligenceDetail_product)
    TextItem productItem;

    /**
     * Container handed to LoadPageUtils, together with loadingView and errorView, for each
     * RequestStatus the view model emits.
     */
    @BindView(R.id.customerIntelligenceDetail_loadingStateLayout)
    FrameLayout loadLayout;

    /**
     * Record currently on screen; it is set from the arguments in initData and replaced by the
     * view model's copy when the detail state emits true.
     */
    private CustomerIntelligenceDetailInfo customerIntelligenceDetailInfo;
    /**
     * Created with the fragment; its requestDetailPageStatus and requestDetailState streams are
     * observed in observerViewModel.
     */
    private CustomerIntelligenceViewModel customerIntelligenceViewModel = new CustomerIntelligenceViewModel();

    /**
     * Stores the record as a Serializable under "data", the key initData reads; a null record is
     * stored as is and makes initData finish the activity.
     */
    public static CustomerIntelligenceDetailFragment getInstance(CustomerIntelligenceDetailInfo customerIntelligenceIndexInfo) {
        CustomerIntelligenceDetailFragment fragment = new CustomerIntelligenceDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", customerIntelligenceIndexInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_customer_intelligence_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void reLoadData() {

    }

    @Override
    protected void initData() {
        // Cast back from the arguments, so the record must be Serializable and stored under "data"
        // as getInstance does.
        this.customerIntelligenceDetailInfo = (CustomerIntelligenceDetailInfo) getArguments().getSerializable("data");
        // With no record there is nothing to show, so the host activity is closed rather than
        // filling rows from null.
        if (customerIntelligenceDetailInfo == null) {
            getActivity().finish();
        } else {
            setCustomerIntelligenceDetailInfo();
        }
    }

    @Override
    protected void initListener() {
        observerViewModel();
    }

    /**
     * Each subscription's Disposable is kept in disposablePool, and observeOn moves the callbacks
     * to the main thread, where the views can be touched.
     */
    protected void observerViewModel() {
        customerIntelligenceViewModel.requestDetailPageStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                LoadPageUtils.setPageState(requestStatus, loadLayout, loadingView, errorView, customerIntelligenceViewModel.getErrorMsg());
            }
        });
        customerIntelligenceViewModel.requestDetailState.observeOn(AndroidSchedulers
                .mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean state) {
                // Only a true state reloads the record; false emissions leave the rows as they
                // are.
                if (state) {
                    // Takes the view model's latest record, so any later refill uses it instead of
                    // the one from the arguments.
                    customerIntelligenceDetailInfo = customerIntelligenceViewModel.getCustomerIntelligenceDetailInfo();
                    setCustomerIntelligenceDetailInfo();
                }
            }
        });
    }

    /**
     * Writes each field of the current record into its row; the bound views must be set before
     * this runs, because each row is dereferenced directly.
     */
    private void setCustomerIntelligenceDetailInfo() {
        nameItem.setContentText(customerIntelligenceDetailInfo.getCompanyName());
        localNameItem.setContentText(customerIntelligenceDetailInfo.getCompanyLocalName());
        // A missing country gives an empty row instead of dereferencing null.
        String countryCode = "";
        if (customerIntelligenceDetailInfo.getCountry() != null) {
            countryCode = customerIntelligenceDetailInfo.getCountry().getCode();
        }
        countryCodeItem.setContentText(countryCode);
        cityItem.setContentText(customerIntelligenceDetailInfo.getCity());
        emailItem.setContentText(customerIntelligenceDetailInfo.getEmail());
        phoneItem.setContentText(customerIntelligenceDetailInfo.getPhone());
        websiteItem.setContentText(customerIntelligenceDetailInfo.getWebsite());
        faxItem.setContentText(customerIntelligenceDetailInfo.getFax());
        postcodeItem.setContentText(customerIntelligenceDetailInfo.getPostcode());
        addressItem.setContentText(customerIntelligenceDetailInfo.getAddress());
        registerDateItem.setContentText(customerIntelligenceDetailInfo.getIncorporationDate());
        incomeItem.setContentText(customerIntelligenceDetailInfo.getRevenue());
        // Status and its name are joined in full-width parentheses, e.g. status "A" with name "B"
        // shows "A（B）"; an empty status clears the row.
        if (TextUtils.isEmpty(customerIntelligenceDetailInfo.getStatus())) {
            stateItem.setContentText("");
        } else {
            stateItem.setContentText(customerIntelligenceDetailInfo.getStatus() + "（" + customerIntelligenceDetailInfo.getStatusName() + "）");
        }
        // Industry lists each value of the getUsSic4 map on its own line, in the map's iteration
        // order, e.g. values "x" and "y" give "x", a line break, then "y"; a null map leaves the
        // row empty.
        String industry = "";
        if (customerIntelligenceDetailInfo.getUsSic4() != null) {
            for (Map.Entry entry : customerIntelligenceDetailInfo
                    .getUsSic4().entrySet()) {
                String value = entry.getValue().toString();
                // The line break is added only before the second and later values, so the text
                // never starts with one.
                if (!TextUtils.isEmpty(industry)) {
                    industry += "\n";
                }
                industry += value;
            }
        }
        industryItem.setContentText(industry);
        // The employee value is followed by the 人 suffix, e.g. 50 shows as "50人".
        peopleNumItem.setContentText(customerIntelligenceDetailInfo.getEmployee() + "人");
        companyTypeItem.setContentText(customerIntelligenceDetailInfo.getEntityType());
        introItem.setContentText(customerIntelligenceDetailInfo.getOverview());
        productItem.setContentText(customerIntelligenceDetailInfo.getProductService());
    }
}
