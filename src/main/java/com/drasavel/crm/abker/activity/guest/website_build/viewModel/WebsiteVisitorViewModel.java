/*
 * Backs a paged list of visitor chat sessions for one chosen website, plus the website, demand and
 * mark option lists for its filters. The list request needs currentWebsite; while it is null,
 * getChatList runs getFilterParams instead, which loads two tag groups and the website list in
 * parallel, picks the first website and requests the first page. Each list call copies the current
 * website's type, name, id and languages into filterInfo's channel, turns filterInfo into the
 * request body and adds paging. Replies and failures go to the base class's
 * formatListModelForResponseData2, with start and finish pushed on requestStatus.
 */
package com.drasavel.crm.abker.activity.guest.website_build.viewModel;

import com.drasavel.crm.abker.activity.guest.website_build.bean.BaseSubTypeBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteSummarizeBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteVisitorBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteVisitorFilterInfo;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.http.GsonUtils;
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
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 建站-访客数据
 */
public class WebsiteVisitorViewModel extends ListPageModel<WebsiteVisitorBean> {
    public WebsiteVisitorFilterInfo filterInfo = new WebsiteVisitorFilterInfo();
    /**
     * Null until getFilterParams picks the first entry of websiteList; getChatList depends on it.
     */
    public WebsiteSummarizeBean currentWebsite;
    public List<WebsiteSummarizeBean> websiteList = new ArrayList<>();
    public List<BaseSubTypeBean.BaseTagBean> demandList = new ArrayList<>();
    public List<BaseSubTypeBean.BaseTagBean> markList = new ArrayList<>();
    /**
     * Emits true when at least one of the three filter requests returned usable data, and false
     * when none did or any request failed.
     */
    public PublishSubject<Boolean> paramsSuccess = PublishSubject.create();
    public String errorMsg;

    private final CompositeDisposable disposeBag = new CompositeDisposable();

    @Override
    public void requestListData() {
        this.getChatList();
    }

    public void getChatList() {
        // Without a website the list can't be scoped, so the filter data is loaded first; that
        // load sets currentWebsite and calls requestFirstPage.
        if (currentWebsite == null) {
            this.getFilterParams();
            return;
        }

        // 添加频道/语言信息
        WebsiteVisitorFilterInfo.ChatSessionChannel channel = filterInfo.getChannel();
        // Type INDIVIDUAL_SITE maps to channel code Website; any other type maps to WebsiteGroups.
        channel.setCode(currentWebsite.getType().equals("INDIVIDUAL_SITE") ? "Website" : "WebsiteGroups");
        channel.setName(currentWebsite.getTypeDesc());
        channel.setId(currentWebsite.getId());
        // Main and minority languages are merged into one new list, main first; for example [en]
        // and [fr, de] give [en, fr, de].
        List<String> languageList = new ArrayList<>();
        languageList.addAll(currentWebsite.getLanguageList());
        languageList.addAll(currentWebsite.getMinorityLanguageList());
        channel.setLanguageList(languageList);

        // The body mirrors filterInfo, including the channel just filled in, so filterInfo must be
        // updated before this point.
        Map<String, Object> params = GsonUtils.beanToMap(filterInfo);
        Map<String, Object> pages = new HashMap<>();
        pages.put("pageNum", currentPage);
        pages.put("pageSize", pageSize);
        params.put("pages", pages);

        requestStatus.onNext(RequestStatus.start);
        RequestNew.assistantService.visitorChatList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<WebsiteVisitorBean>>>() {
                    @Override
                    public void onNext(ResponseData<ApiListResponse<WebsiteVisitorBean>> response) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (response.code == 200) {
                            formatListModelForResponseData2(response);
                        } else {
                            // A non-200 reply keeps its message in errorMsg and passes null on, so
                            // the base class receives no data.
                            errorMsg = response.message;
                            formatListModelForResponseData2(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        formatListModelForResponseData2(null);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public void getFilterParams() {
        Map<String, Object> params = new HashMap<>();
        // The two tag lookups differ only in subType; each reply's first group supplies the items
        // for one option list.
        params.put("companyId", "0");
        params.put("type", "AI_CHAT_SERVICE");
        params.put("subType", "\u5ba2\u6237\u8bc9\u6c42");
        Observable<ListModel<BaseSubTypeBean>> baseObservable = RequestNew.baseService
                .getByType(params);

        params = new HashMap<>();
        params.put("companyId", "0");
        params.put("type", "AI_CHAT_SERVICE");
        params.put("subType", "\u5904\u7406\u6807\u8bc6");
        Observable<ListModel<BaseSubTypeBean>> baseObservable2 = RequestNew.baseService
                .getByType(params);

        params = new HashMap<>();
        params.put("inquiryPackageId", filterInfo.getInquiryPackageId());
        params.put("type", "ALL");
        // Type ALL asks for every website in the inquiry package.
        Observable<ListModel<WebsiteSummarizeBean>> visitorObservable = RequestNew.buildingService.getWebsiteDataList(params);

        // Finish is emitted either inside the zip function or in the error handler, so start and
        // finish stay paired for either outcome.
        requestStatus.onNext(RequestStatus.start);
        Disposable disposable = Observable.zip(baseObservable.observeOn(AndroidSchedulers.mainThread()),
                        baseObservable2.observeOn(AndroidSchedulers.mainThread()),
                        visitorObservable.observeOn(AndroidSchedulers.mainThread()),
                        new Function3<ListModel<BaseSubTypeBean>, ListModel<BaseSubTypeBean>, ListModel<WebsiteSummarizeBean>, Boolean>() {
                            @Override
                            public Boolean apply(ListModel<BaseSubTypeBean> responded1, ListModel<BaseSubTypeBean> responded2, ListModel<WebsiteSummarizeBean> responded3) {
                                requestStatus.onNext(RequestStatus.finish);
                                boolean hasData = false;
                                // Each reply is checked on its own and stored if usable, so a
                                // partial result still updates its lists and returns true; for
                                // example, failed tag lookups with loaded websites give true and
                                // leave demandList and markList unchanged.
                                boolean data1Available = responded1.code == 200 && !StringUtils.isEmpty(responded1.data);
                                if (data1Available) {
                                    demandList = responded1.data.get(0).getItems();
                                    hasData = true;
                                }
                                boolean data2Available = responded2.code == 200 && !StringUtils.isEmpty(responded2.data);
                                if (data2Available) {
                                    markList = responded2.data.get(0).getItems();
                                    hasData = true;
                                }
                                boolean data3Available = responded3.code == 200 && !StringUtils.isEmpty(responded3.data);
                                if (data3Available) {
                                    websiteList = responded3.data;
                                    // The first website becomes current and the first page is
                                    // requested at once, so getChatList now passes its null check.
                                    currentWebsite = websiteList.get(0);
                                    requestFirstPage();
                                    hasData = true;
                                }
                                return hasData;
                            }
                        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((value) -> {
                    paramsSuccess.onNext(value);
                }, (error) -> {
                    // If any of the three requests errors, apply never runs, no list is updated,
                    // the list is given null and false is emitted.
                    requestStatus.onNext(RequestStatus.finish);
                    formatListModelForResponseData2(null);
                    paramsSuccess.onNext(false);
                });
        disposeBag.add(disposable);
    }
}
