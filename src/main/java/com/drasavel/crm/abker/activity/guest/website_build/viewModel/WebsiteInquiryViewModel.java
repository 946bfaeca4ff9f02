/*
 * Backs a paged list of website inquiries. getInquiryList builds each page request from filterInfo
 * plus the inherited currentPage and pageSize, then hands the response to the inherited list
 * handling of ListPageModel. inquiryAbandon, inquiryRestore and addClues each change one inquiry
 * on the server; on success they patch that item's status in dataList and push refreshSource, so
 * the view can redraw without fetching the page again. getStatusGroup and getFilterParams load
 * side data for the filter UI into public fields and announce it through statusGroupSuccess and
 * enumParamsSuccess. Requests are subscribed on the io scheduler, and observer callbacks run on
 * the Android main thread.
 */
package com.drasavel.crm.abker.activity.guest.website_build.viewModel;

import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerStatusBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.EnumParamsInfoBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteFormTemplateBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteInquiryFilterInfo;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteInquiryStatusEnum;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteUserInquiryBean;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.RequestNew;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class WebsiteInquiryViewModel extends ListPageModel<WebsiteUserInquiryBean> {

    /**
     * Written only when the list request returns a non-200 code, keeping that response's message
     * for the view to read.
     */
    public String errorMsg;
    /**
     * Read afresh each time a request map is built, so the view changes these filters and then
     * asks for data again.
     */
    public WebsiteInquiryFilterInfo filterInfo = new WebsiteInquiryFilterInfo();
    /**
     * Replaced wholesale by a successful response rather than filled in place, so readers should
     * re-read the field after statusGroupSuccess fires instead of keeping the old list reference.
     */
    public List<CustomerStatusBean> statusGroup = new ArrayList<>();
    /**
     * Assigned, together with templateList, inside the getFilterParams zip function, and replaced
     * rather than appended each time.
     */
    public List<EnumParamsInfoBean.EnumParamItemBean> accessChannelList = new ArrayList<>();
    public List<WebsiteFormTemplateBean> templateList = new ArrayList<>();
    /**
     * Holds the getFilterParams subscription.
     */
    private final CompositeDisposable disposeBag = new CompositeDisposable();

    /**
     * Emits only true, and only after a 200 status-group response has been stored.
     */
    public PublishSubject<Boolean> statusGroupSuccess = PublishSubject.create();
    /**
     * Emits true only when both filter requests succeeded; a partial or total failure of the two
     * responses emits false.
     */
    public PublishSubject<Boolean> enumParamsSuccess = PublishSubject.create();

    @Override
    public void requestListData() {
        getInquiryList();
    }

    /**
     * Null filter values are still put into the map, while keyword and channel are added only when
     * non-empty. With page 2, size 20 and keyword "abc", the map holds the five fixed keys,
     * keyword, and pages = {pageNum: 2, pageSize: 20}.
     */
    private void getInquiryList() {
        Map<String, Object> map = new HashMap<>();
        map.put("inquiryPackageId", filterInfo.getInquiryPackageId());
        map.put("dataTemplateId", filterInfo.getDataTemplateId());
        map.put("startTime", filterInfo.getStartTime());
        map.put("endTime", filterInfo.getEndTime());
        map.put("status", filterInfo.getStatus());
        if (!StringUtils.isEmpty(filterInfo.getKeyword())) {
            map.put("keyword", filterInfo.getKeyword());
        }
        if (!StringUtils.isEmpty(filterInfo.getChannel())) {
            map.put("channel", filterInfo.getChannel());
        }
        Map<String, Object> pagesMap = new HashMap<>();
        pagesMap.put("pageNum", currentPage);
        pagesMap.put("pageSize", pageSize);
        // Paging travels as a nested object under "pages", not as top-level keys.
        map.put("pages", pagesMap);
        // Paired with a finish on both the response path and the error path, so a loading
        // indicator driven by requestStatus is cleared either way.
        requestStatus.onNext(RequestStatus.start);
        RequestNew.buildingService.userInquiryList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<WebsiteUserInquiryBean>>>() {
                    @Override
                    public void onNext(ResponseData<ApiListResponse<WebsiteUserInquiryBean>> data) {
                        requestStatus.onNext(RequestStatus.finish);
                        // A non-200 code and a thrown error both pass null to the same handler, so
                        // both kinds of failure take one path; only the non-200 case records a
                        // message.
                        if (data.code == 200) {
                            formatListModelForResponseData2(data);
                        } else {
                            errorMsg = data.message;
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

    /**
     * On a 200 reply the local item is marked DISCARD before refreshSource fires, so the redraw
     * already shows the new status. Any other code or a network error only shows a failure toast
     * and leaves dataList untouched.
     */
    public void inquiryAbandon(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        requestStatus.onNext(RequestStatus.start);
        RequestNew.buildingService.userInquiryAbandon(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> data) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (data.code == 200) {
                            updateStatus(id, WebsiteInquiryStatusEnum.DISCARD);
                            refreshSource.onNext(true);
                        } else {
                            ToastUtils.showShortToast("操作失败，请稍候重试！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        ToastUtils.showShortToast("操作失败，请稍候重试！");
                    }
                });
    }

    /**
     * Mirrors inquiryAbandon, but a successful call moves the local item back to WAIT.
     */
    public void inquiryRestore(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        requestStatus.onNext(RequestStatus.start);
        RequestNew.buildingService.userInquiryRestore(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> data) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (data.code == 200) {
                            updateStatus(id, WebsiteInquiryStatusEnum.WAIT);
                            refreshSource.onNext(true);
                        } else {
                            ToastUtils.showShortToast("操作失败，请稍候重试！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        ToastUtils.showShortToast("操作失败，请稍候重试！");
                    }
                });
    }

    /**
     * Runs without requestStatus, so no loading state is shown. It is scoped to the current
     * inquiryPackageId and acts only on a 200 reply; other codes change nothing and emit nothing.
     */
    public void getStatusGroup() {
        Map<String, Object> map = new HashMap<>();
        map.put("inquiryPackageId", filterInfo.getInquiryPackageId());
        RequestNew.buildingService.userInquiryStatusGroup(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<CustomerStatusBean>>() {
                    @Override
                    public void onNext(ListModel<CustomerStatusBean> model) {
                        if (model.code == 200) {
                            statusGroup = model.data;
                            statusGroupSuccess.onNext(true);
                        }
                    }
                });
    }

    /**
     * zip waits for both requests and pairs their single responses. Each half that succeeded is
     * stored even when the other failed, but true is returned only when both did. For example,
     * enum params 200 with data and templates 500 updates accessChannelList, keeps the previous
     * templateList and emits false. An error from either source goes to the empty error handler,
     * so nothing is emitted on enumParamsSuccess then.
     */
    public void getFilterParams() {
        Map<String, Object> enumParamsMap = new HashMap<>();
        // Names the server enum whose values fill accessChannelList.
        enumParamsMap.put("key", "WebsiteAccessChannelEnum");
        Map<String, Object> templateMap = new HashMap<>();
        templateMap.put("inquiryPackageId", filterInfo.getInquiryPackageId());
        Disposable disposable = Observable.zip(RequestNew.baseService.getEnumParams(enumParamsMap), RequestNew.buildingService.websiteTemplateList(templateMap),
                        new BiFunction<ResponseData<EnumParamsInfoBean>, ListModel<WebsiteFormTemplateBean>, Boolean>() {
                            @Override
                            public Boolean apply(ResponseData<EnumParamsInfoBean> enumParamsInfoBeanResponseData, ListModel<WebsiteFormTemplateBean> websiteFormTemplateBeanListModel) {
                                boolean enumParamsSuccess = (enumParamsInfoBeanResponseData != null) && (enumParamsInfoBeanResponseData.code == 200) && (enumParamsInfoBeanResponseData.data != null);
                                boolean formTemplateSuccess = (websiteFormTemplateBeanListModel != null) && (websiteFormTemplateBeanListModel.code == 200) && (websiteFormTemplateBeanListModel.data != null);
                                if (enumParamsSuccess && formTemplateSuccess) {
                                    accessChannelList = enumParamsInfoBeanResponseData.data.getValues();
                                    templateList = websiteFormTemplateBeanListModel.data;
                                    return true;
                                } else if (enumParamsSuccess) {
                                    accessChannelList = enumParamsInfoBeanResponseData.data.getValues();
                                    return false;
                                } else if (formTemplateSuccess) {
                                    templateList = websiteFormTemplateBeanListModel.data;
                                    return false;
                                }
                                return false;
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> enumParamsSuccess.onNext(b), e -> {
                });
        disposeBag.add(disposable);
    }

    /**
     * Two chained calls. First the inquiry is added as a clue; then the clue id from that reply is
     * pushed to CRM customers. Only when the second reply is 200 is the local item marked
     * CONVERTED and refreshSource fired. A thrown exception anywhere in the chain, including a
     * non-200 first reply, ends in the error consumer, which clears the loading state and shows a
     * toast.
     */
    public void addClues(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("currentBusinessId", id);
        map.put("inquiryPackageId", filterInfo.getInquiryPackageId());
        map.put("type", "INQUIRY_PACKAGE");
        map.put("needAssign", true);
        requestStatus.onNext(RequestStatus.start);
        RequestNew.buildingService.addClues(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ResponseData<Map<String, Object>>>() {
                    @Override
                    public void accept(ResponseData<Map<String, Object>> data) throws Exception {
                        // Turning a non-200 code into an exception stops the chain before the
                        // second call is made.
                        if (data.code != 200) {
                            throw new RuntimeException(data.message);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<Map<String, Object>>, ObservableSource<ResponseData<Map<String, Object>>>>() {
                    @Override
                    public ObservableSource<ResponseData<Map<String, Object>>> apply(ResponseData<Map<String, Object>> mapResponseData) throws Exception {
                        Map<String, Object> dataMap = mapResponseData.data;
                        // A null data map or an empty id falls through to the exception below. A
                        // map without an "id" entry makes requireNonNull throw instead. Both reach
                        // the error consumer.
                        if (dataMap != null && !StringUtils.isEmpty(Objects.requireNonNull(dataMap.get("id")).toString())) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("cluesId", Objects.requireNonNull(dataMap.get("id")).toString());
                            map.put("isAssign", true);
                            map.put("isCheck", false);
                            return RequestNew.buildingService.addCluesToCrmCustomer(map);
                        }
                        throw new RuntimeException("操作失败");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData<Map<String, Object>>>() {
                    @Override
                    public void accept(ResponseData<Map<String, Object>> data) throws Exception {
                        requestStatus.onNext(RequestStatus.finish);
                        if (data.code == 200) {
                            updateStatus(id, WebsiteInquiryStatusEnum.CONVERTED);
                            refreshSource.onNext(true);
                        } else {
                            // Throwing from the success consumer hands the failure to the error
                            // consumer below, so a non-200 second reply shows the same toast.
                            throw new RuntimeException(data.message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        requestStatus.onNext(RequestStatus.finish);
                        ToastUtils.showShortToast("操作失败，请稍候重试！");
                    }
                });
    }

    /**
     * Linear scan that stops at the first item whose id matches, so duplicate ids update only the
     * first. The status is stored as the enum constant's name. An id with no match leaves the list
     * unchanged.
     */
    private void updateStatus(String id, WebsiteInquiryStatusEnum status) {
        for (WebsiteUserInquiryBean itemBean : dataList) {
            if (itemBean.getId().equals(id)) {
                itemBean.setStatus(status.name());
                break;
            }
        }
    }
}
