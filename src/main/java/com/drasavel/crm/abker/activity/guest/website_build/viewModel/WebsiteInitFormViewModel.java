/*
 * Backs the initial website-building form. It loads the form into initFormBean and loads
 * templates, industries and HS-code search results into public lists. It also validates and
 * submits the form and polls build progress. Network calls run on the io scheduler and deliver on
 * the main thread, reporting through BaseViewModel's requestStatus, refreshSource and
 * requestSuccess and through templateSuccess and buildProgressRefresh. queryBuildProgress and
 * startPolling drive each other: a response below 100 keeps a 2-second interval running, and each
 * tick queries again until progress reaches 100 or the server returns 30020001.
 */
package com.drasavel.crm.abker.activity.guest.website_build.viewModel;

import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteCommodityBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteFormTemplateBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteIndustryBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteInitFormBean;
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
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * <p>描述：初始化表单</p>
 */
public class WebsiteInitFormViewModel  extends BaseViewModel {
    /**
     * Null until queryInitializationForm succeeds. submitForm dereferences it at once, so the form
     * must be loaded first.
     */
    public WebsiteInitFormBean initFormBean;
    /**
     * Each list is replaced wholesale by its query result rather than appended to.
     */
    public List<WebsiteFormTemplateBean> templateList=new ArrayList<>();
    public List<WebsiteIndustryBean> industryList = new ArrayList<>();
    public List<WebsiteCommodityBean> commodityList=new ArrayList<>();
    /**
     * Starts at 100, so before the first progress response the build reads as finished.
     */
    public int buildProgress=100;
    /**
     * Emits each parsed progress value, including the final one that stops polling.
     */
    public PublishSubject<Integer> buildProgressRefresh = PublishSubject.create();

    /**
     * @fn：查询初始化自动建站表单-初始化表单管理
     */
    public void queryInitializationForm(){
        requestStatus.onNext(RequestStatus.start);
        RequestNew.buildingService.queryInitializationForm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<WebsiteInitFormBean>>(){
                    @Override
                    public void onNext(ResponseData<WebsiteInitFormBean> data) {
                        requestStatus.onNext(RequestStatus.finish);
                        // A non-200 response only ends the loading state; initFormBean keeps its
                        // old value and no refresh is sent.
                        if (data.code == 200) {
                            initFormBean = data.data;
                            // searchHsCode also fires refreshSource, so observers cannot tell from
                            // the event alone which data changed.
                            refreshSource.onNext(true);
                        }

                    }
                });
    }

    //提交表单
    public void submitForm() {
        // 验证必填字段
        if (StringUtils.isEmpty(initFormBean.getCompanyName())) {
           // The checks run in this order and stop at the first empty field, so each attempt shows
           // at most one toast.
           ToastUtils.showShortToast("请输入公司名称");
            return;
        }

        if (StringUtils.isEmpty(initFormBean.getProduct())) {
            ToastUtils.showShortToast("请选择主要产品");
            return;
        }

        if (StringUtils.isEmpty(initFormBean.getCompanyProfile())) {
            ToastUtils.showShortToast("请输入公司简介");
            return;
        }

        // The chosen template's ID must already be written into initFormBean, or submission stops
        // here.
        if (StringUtils.isEmpty(initFormBean.getWebpageTemplateId())) {
            ToastUtils.showShortToast("请选择模板");
            return;
        }
        // 开始提交
        requestStatus.onNext(RequestStatus.start);
        // The whole bean is posted as loaded and edited. On 200, requestSuccess receives the
        // server's Boolean.
        RequestNew.buildingService.submitInitForm(initFormBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Boolean>>() {
                    @Override
                    public void onNext(ResponseData<Boolean> data) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (data.code == 200) {
                            // 提交成功
                            requestSuccess.onNext(data.data);
                        } else {
                           ToastUtils.showShortToast(data.message);
                        }
                    }
                });
    }

    /**
     *
     * @fn：查询建站进度-初始化设置-初始化表单管理
     */
    public void queryBuildProgress(){
        // No RequestStatus events are sent here, so polling ticks do not show a loading state.
        RequestNew.buildingService.queryBuildProgress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Map<String, Object>>>(){
                    @Override
                    public void onNext(ResponseData<Map<String, Object>> data) {
                        if (data.code == 200) {
                            // The value is read through toString and parseInt, e.g. a progress of
                            // "60" becomes 60.
                            String strProgress = data.data.get("progress").toString();
                            buildProgress = Integer.parseInt(strProgress);
                            buildProgressRefresh.onNext(buildProgress);
                            // At 100 or more the interval is disposed. Below 100 startPolling is
                            // called, and it returns at once while an interval is already active,
                            // so repeated responses do not stack timers.
                            if (buildProgress>=100){
                                stopPolling();
                            }else {
                                startPolling();
                            }
                        }else if (data.code==30020001){
                            // This one error code also ends polling. Any other non-200 code leaves
                            // the interval running, so the next tick retries.
                            stopPolling();
                        }
                    }
                });
    }

    /**
     *
     * @fn：查询模板-初始化设置-初始化表单管理
     */
    public void queryTemplate(){
        // The template query is sent with no parameters.
        Map<String, Object> map = new HashMap<>();
        RequestNew.buildingService
                .queryTemplateInitForm(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<WebsiteFormTemplateBean>>(){

                    @Override
                    public void onNext(ListModel<WebsiteFormTemplateBean> data) {
                        if (data.code == 200) {
                            templateList = data.data;
                            // templateSuccess fires only on success, and listeners then read
                            // templateList.
                            templateSuccess.onNext(true);
                        }
                    }
                });
    }

    public PublishSubject<Boolean> templateSuccess = PublishSubject.create();

    /**
     * @fn：查询行业信息
     */
    public void queryIndustry() {
        Map<String, Object> map = new HashMap<>();
        // Requests the INDUSTRY dictionary type. The result is stored without any event, so
        // callers read industryList later.
        map.put("type", "INDUSTRY");
        RequestNew.baseService
                .industryList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<WebsiteIndustryBean>>() {
                    @Override
                    public void onNext(ListModel<WebsiteIndustryBean> data) {
                        if (data.code == 200) {
                            industryList = data.data;
                        }
                    }
                });
    }

    //hscode关键词全文搜索
    public void searchHsCode(String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        requestStatus.onNext(RequestStatus.start);
        RequestNew.baseService
                .searchHsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<WebsiteCommodityBean>>>() {
                    @Override
                    public void onNext(ResponseData<ApiListResponse<WebsiteCommodityBean>> data) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (data.code == 200) {
                            // commodityList takes the list inside the paged response, replacing
                            // any earlier search result.
                            commodityList = data.data.list;
                            refreshSource.onNext(true);
                        }
                    }
                });
    }

    //获取行业列表list
    public ArrayList<String> getIndustryShowList() {
        // Returns an empty list if queryIndustry has not yet succeeded, and keeps the order of
        // industryList.
        ArrayList<String> showList = new ArrayList<>();
        for (WebsiteIndustryBean code : industryList) {
            showList.add(code.getCname());
        }
        return showList;
    }

    /**
     * Null or disposed means no interval is running; startPolling and stopPolling both use it as
     * that flag.
     */
    private Disposable pollingDisposable; // 轮询订阅
    /**
     * Holds the interval so clear can dispose it. Once disposed, the CompositeDisposable disposes
     * anything added later immediately, so a startPolling after clear never ticks.
     */
    private final CompositeDisposable disposeBag = new CompositeDisposable(); // 管理订阅

    /**
     * 开始每两秒轮询进度
     */
    public void startPolling() {
        // 已在轮询时不重复开启
        if (pollingDisposable != null && !pollingDisposable.isDisposed()) {
            return;
        }
        // The first tick comes 2 seconds after subscribing, not at once, and interval errors are
        // swallowed.
        Disposable dispose = Observable.interval(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        _long -> {
                            queryBuildProgress();
                        },
                        _error -> {
                        }
                );
        // Kept separately so stopPolling can dispose just this interval and leave disposeBag
        // usable.
        pollingDisposable=dispose;
        disposeBag.add(dispose);
    }

    /**
     * 停止轮询
     */
    public void stopPolling() {
        if (pollingDisposable != null && !pollingDisposable.isDisposed()) {
            pollingDisposable.dispose();
        }
        // Reset to null so a later startPolling passes its guard and opens a new interval.
        pollingDisposable = null;
    }

    /**
     * Intended for teardown: afterwards disposeBag is disposed, so polling cannot be restarted.
     */
    public void clear() {
        stopPolling(); // 停止轮询
        disposeBag.dispose(); // 释放所有订阅
    }
}
