/*
 * Loads website statistics for the inquiry package held in filterInfo: data template lists, a site
 * summary with its language info, and four traffic, source, keyword and region datasets. Results
 * are stored in public fields and announced through requestSuccess or refreshSource, after which
 * the view reads those fields. Parallel requests are combined with zip into one boolean, and
 * requestStatus start and finish mark each load, except that getWebsiteDataList returns early with
 * a toast when no package id is set.
 */
package com.drasavel.crm.abker.activity.guest.website_build.viewModel;

import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteLanguageBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteRegionalBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteSourceBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteStatisticsFilterInfo;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteSummarizeBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteTrendBean;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.RequestNew;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function4;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebsiteStatisticsViewModel extends BaseViewModel {

    /**
     * Supplies inquiryPackageId and, through toFilteredJson, a separate parameter map for each
     * chart request.
     */
    public WebsiteStatisticsFilterInfo filterInfo = new WebsiteStatisticsFilterInfo();
    public List<WebsiteSourceBean> sourceList = new ArrayList<>();
    public List<WebsiteRegionalBean> regionalList = new ArrayList<>();
    /**
     * This and the other single-bean fields stay null until a successful response assigns them.
     */
    public WebsiteTrendBean accessTrendBean;
    public WebsiteTrendBean keywordTrendBean;
    public List<WebsiteSummarizeBean> dataTemplateList = new ArrayList<>();
    public WebsiteSummarizeBean summarizeBean;
    public WebsiteLanguageBean languageBean;
    /**
     * Holds the zip subscriptions from getWebsiteDataList and requestTrendData.
     */
    private final CompositeDisposable disposeBag = new CompositeDisposable();

    /**
     * The type argument is sent unchanged alongside the package id. A 200 reply replaces
     * dataTemplateList and emits true on requestSuccess; other codes only emit finish.
     */
    public void getWebsiteDataTemplateList(String type) {
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("inquiryPackageId", filterInfo.getInquiryPackageId());
        map.put("type", type);
        RequestNew.buildingService.getWebsiteDataList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<WebsiteSummarizeBean>>() {
                    @Override
                    public void onNext(ListModel<WebsiteSummarizeBean> model) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (model.code == 200) {
                            dataTemplateList = model.data;
                            requestSuccess.onNext(true);
                        }
                    }
                });
    }

    /**
     * The empty-package guard returns before requestStatus start, so no finish is needed on that
     * path.
     */
    public void getWebsiteDataList() {
        if (StringUtils.isEmpty(filterInfo.getInquiryPackageId())) {
            ToastUtils.showShortToast("暂无数据");
            return;
        }
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> summarizeMap = new HashMap<>();
        summarizeMap.put("type", "INDIVIDUAL_SITE");
        summarizeMap.put("inquiryPackageId", filterInfo.getInquiryPackageId());
        Map<String, Object> languageMap = new HashMap<>();
        // The language request takes the same package id, but under the key "id".
        languageMap.put("id", filterInfo.getInquiryPackageId());
        Disposable disposable = Observable.zip(RequestNew.buildingService.getWebsiteDataList(summarizeMap), RequestNew.buildingService.inquiryLanguageList(languageMap),
                new BiFunction<ListModel<WebsiteSummarizeBean>, ResponseData<WebsiteLanguageBean>, Boolean>() {
                    @Override
                    public Boolean apply(ListModel<WebsiteSummarizeBean> websiteSummarizeBeanListModel, ResponseData<WebsiteLanguageBean> websiteLanguageBeanResponseData) {
                        requestStatus.onNext(RequestStatus.finish);
                        // The get(0) calls below run only when summarizeSuccess holds, so only the
                        // first summary entry is kept.
                        boolean summarizeSuccess = (websiteSummarizeBeanListModel != null && websiteSummarizeBeanListModel.code == 200 && !StringUtils.isEmpty(websiteSummarizeBeanListModel.data));
                        boolean languageSuccess = (websiteLanguageBeanResponseData != null && websiteLanguageBeanResponseData.code == 200 && websiteLanguageBeanResponseData.data != null);
                        // Both succeed: store both and return true. Only the summary succeeds:
                        // store it, keep the previous languageBean and return false. The summary
                        // fails: toast the server message and return false, discarding even a good
                        // language result.
                        if (summarizeSuccess && languageSuccess) {
                            summarizeBean = websiteSummarizeBeanListModel.data.get(0);
                            languageBean = websiteLanguageBeanResponseData.data;
                            return true;
                        } else if (summarizeSuccess) {
                            summarizeBean = websiteSummarizeBeanListModel.data.get(0);
                            return false;
                        } else {
                            if (!summarizeSuccess) {
                                ToastUtils.showLongToast(websiteSummarizeBeanListModel.message);
                            }
                            return false;
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> requestSuccess.onNext(b), e -> {
                    ToastUtils.showShortToast("请求失败，请稍候重试！");
                    requestStatus.onNext(RequestStatus.finish);
                });
        disposeBag.add(disposable);
    }

    /**
     * Fires four requests, each with the parameter subset its chart needs, and zips their
     * responses. Each successful part overwrites its own field independently, and true is returned
     * if any part succeeded. For example, access trend 200 with the other three at 500 replaces
     * only accessTrendBean and emits true on refreshSource.
     */
    public void requestTrendData() {
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> accessTrendMap = filterInfo.toFilteredJson(WebsiteStatisticsFilterInfo.TRAFFIC_TREND_PARAMS);
        Map<String, Object> sourceRatioMap = filterInfo.toFilteredJson(WebsiteStatisticsFilterInfo.SOURCE_RATIO_PARAMS);
        Map<String, Object> keywordTrendMap = filterInfo.toFilteredJson(WebsiteStatisticsFilterInfo.KEYWORD_TREND_PARAMS);
        Map<String, Object> regionalRatioMap = filterInfo.toFilteredJson(WebsiteStatisticsFilterInfo.REGION_RATIO_PARAMS);
        Observable<ResponseData<WebsiteTrendBean>> accessTrend = RequestNew.buildingService.accessTrendData(accessTrendMap);
        Observable<ResponseData<ApiListResponse<WebsiteSourceBean>>> sourceRatio = RequestNew.buildingService.sourceChannelData(sourceRatioMap);
        // Added after filtering, so the keyword trend is requested by day whatever filterInfo
        // holds.
        keywordTrendMap.put("statisticalPeriodEnum", "DAY");
        Observable<ResponseData<WebsiteTrendBean>> keywordTrend = RequestNew.buildingService.keywordTrendData(keywordTrendMap);
        Observable<ResponseData<ApiListResponse<WebsiteRegionalBean>>> regionalRatio = RequestNew.buildingService.regionalData(regionalRatioMap);
        Disposable disposable = Observable.zip(accessTrend, sourceRatio, keywordTrend, regionalRatio, new Function4<ResponseData<WebsiteTrendBean>, ResponseData<ApiListResponse<WebsiteSourceBean>>, ResponseData<WebsiteTrendBean>, ResponseData<ApiListResponse<WebsiteRegionalBean>>, Boolean>() {
            @Override
            public Boolean apply(ResponseData<WebsiteTrendBean> accessTrendBean, ResponseData<ApiListResponse<WebsiteSourceBean>> sourceRatioBean, ResponseData<WebsiteTrendBean> keywordTrendBean, ResponseData<ApiListResponse<WebsiteRegionalBean>> regionalRatioBean) {
                requestStatus.onNext(RequestStatus.finish);
                boolean isSuccess = false;
                // Trend results need only a 200 code and may store null data. List results also
                // need non-null data, because .list is read from it.
                if (accessTrendBean.code == 200) {
                    WebsiteStatisticsViewModel.this.accessTrendBean = accessTrendBean.data;
                    isSuccess = true;
                }
                if (sourceRatioBean.code == 200 && sourceRatioBean.data != null) {
                    sourceList = sourceRatioBean.data.list;
                    isSuccess = true;
                }
                if (keywordTrendBean.code == 200) {
                    WebsiteStatisticsViewModel.this.keywordTrendBean = keywordTrendBean.data;
                    isSuccess = true;
                }
                if (regionalRatioBean.code == 200 && regionalRatioBean.data != null) {
                    regionalList = regionalRatioBean.data.list;
                    isSuccess = true;
                }
                return isSuccess;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> refreshSource.onNext(b), e -> {
                    ToastUtils.showShortToast("请求失败，请稍候重试！");
                    requestStatus.onNext(RequestStatus.finish);
                });
        disposeBag.add(disposable);
    }

    /**
     * Reloads only the traffic trend with the current filter. A non-200 reply shows the server's
     * message and leaves accessTrendBean unchanged.
     */
    public void requestAccessTrendData() {
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> accessTrendMap = filterInfo.toFilteredJson(WebsiteStatisticsFilterInfo.TRAFFIC_TREND_PARAMS);
        RequestNew.buildingService.accessTrendData(accessTrendMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<WebsiteTrendBean>>() {
                    @Override
                    public void onNext(ResponseData<WebsiteTrendBean> data) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (data.code == 200) {
                            accessTrendBean = data.data;
                            refreshSource.onNext(true);
                        } else {
                            ToastUtils.showShortToast(data.message);
                        }
                    }
                });
    }

}
