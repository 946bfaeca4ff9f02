/*
 * Backs a paged list of website user-behavior records and the option lists for its filter screen.
 * requestListData builds a request body from filterInfo plus the base class's currentPage and
 * pageSize, sends it on an IO thread and hands the reply to the base class on the main thread,
 * with start and finish pushed on requestStatus. getFilterParams separately fetches the country
 * list and the form templates for filterInfo's inquiry package in parallel and stores them in
 * countryList and templateList. It pushes true on paramsSuccess only when both arrive usable.
 */
package com.drasavel.crm.abker.activity.guest.website_build.viewModel;

import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteFormTemplateBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteUserBehaviorBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteUserBehaviorFilterInfo;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.bean.sea.SeaCountryInfo;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.RequestNew;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 建站-用户行为
 */
public class WebsiteUserBehaviorViewModel extends ListPageModel<WebsiteUserBehaviorBean> {
    public WebsiteUserBehaviorFilterInfo filterInfo = new WebsiteUserBehaviorFilterInfo();
    public List<WebsiteFormTemplateBean> templateList = new ArrayList<>();
    public List<SeaCountryInfo> countryList = new ArrayList<>();
    /**
     * Emits once for each getFilterParams call whose zipped requests both complete; if either
     * request errors, nothing is emitted.
     */
    public PublishSubject<Boolean> paramsSuccess = PublishSubject.create();
    /**
     * Set only from a non-200 list reply and never cleared here, so it can still hold an older
     * message after a later success.
     */
    public String errorMsg;

    /**
     * Holds only the getFilterParams subscription; the list request subscription is not added to
     * it.
     */
    private final CompositeDisposable disposeBag = new CompositeDisposable();

    @Override
    public void requestListData() {
        this.getUserBehaviorList();
    }

    private void getUserBehaviorList() {
        Map<String, Object> params = new HashMap<>();
        params.put("inquiryPackageId", filterInfo.getInquiryPackageId());
        params.put("dataTemplateId", filterInfo.getDataTemplateId());
        params.put("startTime", filterInfo.getStartTime());
        params.put("endTime", filterInfo.getEndTime());
        // The domain and address filters are left out of the body when empty, while the four
        // fields above are always put, even when null.
        if (!StringUtils.isEmpty(filterInfo.getChannelDomainName())) {
            params.put("channelDomainName", filterInfo.getChannelDomainName());
        }
        if (!StringUtils.isEmpty(filterInfo.getIncludeStringAddress())) {
            // Only the first address in the filter is sent, wrapped as a one-element array.
            params.put("includeStringAddress", new String[]{filterInfo.getIncludeStringAddress().get(0)});
        }

        // Paging values are nested under the pages key.
        Map<String, Object> pages = new HashMap<>();
        pages.put("pageNum", currentPage);
        pages.put("pageSize", pageSize);
        params.put("pages", pages);

        // Results are always requested newest updateDate first.
        Map<String, Object> orders = new HashMap<>();
        orders.put("updateDate", "DESC");
        params.put("orders", orders);

        requestStatus.onNext(RequestStatus.start);
        RequestNew.buildingService.userPageBehaviorList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<WebsiteUserBehaviorBean>>>() {
                    @Override
                    public void onNext(ResponseData<ApiListResponse<WebsiteUserBehaviorBean>> response) {
                        requestStatus.onNext(RequestStatus.finish);
                        // A non-200 reply is handled like a failure: its message goes to errorMsg
                        // and null is passed on, so the base class receives no data.
                        if (response.code == 200) {
                            formatListModelForResponseData2(response);
                        } else {
                            errorMsg = response.message;
                            formatListModelForResponseData2(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On an error errorMsg is left unchanged, and finish is emitted after the
                        // null result, the reverse of the order in onNext.
                        formatListModelForResponseData2(null);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public void getFilterParams() {
        Observable<ListModel<SeaCountryInfo>> oneObservable = RequestNew.baseService
                .getAllCountry();
        Map<String, Object> params = new HashMap<>();
        params.put("inquiryPackageId", filterInfo.getInquiryPackageId());
        Observable<ListModel<WebsiteFormTemplateBean>> twoObservable = RequestNew.buildingService
                .websiteTemplateList(params);

        // zip waits for one reply from each request and combines them; if either errors, the
        // zipped stream errors and the empty handler below receives it, so paramsSuccess emits
        // nothing.
        Disposable disposable = Observable.zip(oneObservable, twoObservable,
                        new BiFunction<ListModel<SeaCountryInfo>, ListModel<WebsiteFormTemplateBean>, Boolean>() {
                            @Override
                            public Boolean apply(ListModel<SeaCountryInfo> responded1, ListModel<WebsiteFormTemplateBean> responded2) {
                                boolean data1Available = responded1 != null && responded1.code == 200 && responded1.data != null;
                                boolean data2Available = responded2 != null && responded2.code == 200 && responded2.data != null;
                                boolean result;
                                // Example: countries return 200 with data and templates return
                                // 500, so countryList is replaced, templateList keeps its old
                                // value and false is emitted. When countries are unusable, usable
                                // templates are still stored.
                                if (data1Available && data2Available) {
                                    countryList = responded1.data;
                                    templateList = responded2.data;
                                    result = true;
                                } else {
                                    if (data1Available) {
                                        countryList = responded1.data;
                                    } else if (data2Available) {
                                        templateList = responded2.data;
                                    }
                                    result = false;
                                }
                                return result;
                            }
                        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((value) -> {
                    paramsSuccess.onNext(value);
                }, (error) -> {

                });
        disposeBag.add(disposable);
    }
}
