/*
 * Backs the customer-mining task screens: it loads pages of mining plans, starts, stops or deletes
 * a plan, changes a plan's handling settings, fetches a plan's log, checks keywords and creates
 * new plans. Each method builds a request map from its arguments or from the shared filterData and
 * taskInfo, runs the service call on the io scheduler and reports back through requestSuccess,
 * requestStatus or its own PublishSubjects. errorMsg holds the server message after some failures.
 * Calling checkKeyword with isSubmit set chains into addMiningPlan once the server reports the
 * keywords as compliant, so validation and creation run in that order.
 */
package com.drasavel.crm.abker.activity.guest.mining.viewModel;

import android.text.TextUtils;

import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerMiningFilterInfo;
import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerTaskStatusEnum;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningKeywordCheckBean;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningPlanBean;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningPlanLogBean;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningTaskCreateInfo;
import com.drasavel.crm.abker.activity.guest.mining.event.MiningTaskRefreshEvent;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MiningTaskViewModel extends ListPageModel<MiningPlanBean> {

    /**
     * Set to the server message when a request returns a non-200 code, so a view can read it after
     * a failure signal; network errors leave it unchanged.
     */
    public String errorMsg;
    /**
     * Set from the last successful keyword check, and read by checkKeyword to decide whether to go
     * on to addMiningPlan.
     */
    public Boolean isCompliance = false;
    /**
     * Becomes true after the first successful keyword check and is never reset here.
     */
    public Boolean isCheckKeyword = false;
    /**
     * Filter values the view fills in before a list load; getPlanList reads them on every page
     * request.
     */
    public CustomerMiningFilterInfo filterData = new CustomerMiningFilterInfo();
    public PublishSubject<MiningKeywordCheckBean> checkKeywordsSuccess = PublishSubject.create();
    /**
     * Form state for a new plan, read by both checkKeyword and addMiningPlan.
     */
    public MiningTaskCreateInfo taskInfo = new MiningTaskCreateInfo();
    public PublishSubject<Boolean> updateStatusSuccess = PublishSubject.create();
    public PublishSubject<List<MiningPlanLogBean>> planLogSuccess = PublishSubject.create();
    /**
     * Receives the server message for the one error code that updatePlanStatus sends to a dialog.
     */
    public PublishSubject<String> requestErrorDialog = PublishSubject.create();

    @Override
    public void requestListData() {
        // Called by the paging base class, so currentPage and pageSize already describe the page
        // wanted.
        getPlanList();
    }

    private void getPlanList() {
        Map<String, Object> map1 = new HashMap<>();

        // keyword is always sent, as an empty string when unset, while the other filters are left
        // out when empty; for example, with only countryCode "US" set and page 2 of 20, the body
        // is {keyword:"", country:"US", pages:{pageNum:2, pageSize:20}}.
        map1.put("keyword", TextUtils.isEmpty(filterData.keyword) ? "" : filterData.keyword);
        if (!TextUtils.isEmpty(filterData.countryCode)) map1.put("country", filterData.countryCode);
        if (!TextUtils.isEmpty(filterData.categoryId)) map1.put("categoryId", filterData.categoryId);
        if (!TextUtils.isEmpty(filterData.taskStatus)) map1.put("taskStatus", filterData.taskStatus);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("pageNum", currentPage);
        map2.put("pageSize", pageSize);

        // Paging goes in a nested "pages" object, not at the top level.
        map1.put("pages", map2);

        Request.customerMiningService.planList(map1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<MiningPlanBean>>>() {
                    @Override
                    public void onNext(ResponseData<ApiListResponse<MiningPlanBean>> data) {
                        if (data.code == 200) {
                            formatListModelForResponseData2(data);
                        }else{
                            errorMsg = data.message;
                            // On a non-200 code the list formatter is given null rather than the
                            // response, the same as in onError below.
                            formatListModelForResponseData2(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        formatListModelForResponseData2(null);
                    }
                });

    }

    public void updatePlanStatus(String planId, String action) {
        Map<String, String> map = new HashMap<>();
        map.put("planId", planId);
        map.put("action", action);

        // The loading state is opened here, and both callbacks close it before anything else.
        requestStatus.onNext(RequestStatus.start);

        Request.customerMiningService.updatePlan(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> data) {
                        requestStatus.onNext(RequestStatus.finish);

                        if (data.code == 200) {
                            ToastUtils.showShortToast("操作成功");
                            // On success the loaded list is patched in place rather than reloaded:
                            // "start" marks the plan IN_PROGRESS, "stop" marks it STOPPED, and
                            // "delete" removes it.
                            for (MiningPlanBean bean : dataList) {
                                if (bean.getPlanId().equals(planId)) {
                                    String taskStatus = "";
                                    if (action.equals("start")) {
                                        taskStatus = CustomerTaskStatusEnum.IN_PROGRESS.name();
                                    } else if (action.equals("stop")) {
                                        taskStatus = CustomerTaskStatusEnum.STOPPED.name();
                                    } else if (action.equals("delete")) {
                                        dataList.remove(bean);
                                        // The break after the remove stops the for-each loop over
                                        // the list that has just changed, which would otherwise
                                        // throw ConcurrentModificationException on the next step.
                                        break;
                                    }
                                    bean.setTaskStatus(taskStatus);
                                    // The display name is taken from the enum alias, so status and
                                    // name stay consistent with each other.
                                    bean.setTaskStatusName(CustomerTaskStatusEnum.getEnumByName(taskStatus).getAlias());
                                }
                            }
                            updateStatusSuccess.onNext(true);
                        } else if (data.code == 30010004) {
                            // this error code is shown in a dialog instead of a toast
                            requestErrorDialog.onNext(data.message);
                        } else {
                            ToastUtils.showShortToast("操作失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        ToastUtils.showShortToast("操作失败");
                    }
                });
    }

    public void updatePlanInfo(String planId, List<String> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("planId", planId);
        map.put("customerHandlingSettings", list);
        requestStatus.onNext(RequestStatus.start);

        Request.customerMiningService.updatePlanInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> data) {
                        requestStatus.onNext(RequestStatus.finish);

                        if (data.code == 200) {
                            ToastUtils.showShortToast("操作成功");
                            // Sends no local result; instead it posts a refresh event so that
                            // screens subscribed on EventBus reload their data.
                            EventBus.getDefault().post(new MiningTaskRefreshEvent());
                        } else {
                            // Shows the server's own message in a long toast, unlike
                            // updatePlanStatus, which uses a fixed failure text.
                            ToastUtils.showLongToast(data.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only ends the loading state and shows no message.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public void planLogDetail(String planId) {
        Map<String, Object> map = new HashMap<>();
        map.put("planId", planId);
        Map<String, Object> map2 = new HashMap<>();
        // Asks for page 1 with a size of 9999, so the whole log arrives in one response as long as
        // it has no more than 9999 entries.
        map2.put("pageNum", 1);
        map2.put("pageSize", 9999);
        map.put("pages", map2);
        requestStatus.onNext(RequestStatus.start);
        Request.customerMiningService.planLogDetail(map).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<MiningPlanLogBean>>>() {
                    @Override
                    public void onNext(ResponseData<ApiListResponse<MiningPlanLogBean>> data) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (data.code == 200) {
                            // Failure paths emit an empty list instead of an error, so subscribers
                            // always receive a list.
                            planLogSuccess.onNext(data.data.list);
                        } else {
                            errorMsg = data.message;
                            planLogSuccess.onNext(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        planLogSuccess.onNext(new ArrayList<>());
                    }
                });
    }

    public void addMiningPlan() {
        Map<String, Object> map = new HashMap<>();

        map.put("categoryId", taskInfo.categoryId);
        map.put("count", taskInfo.count);
        map.put("type", taskInfo.type);
        map.put("countries", taskInfo.countries);
        map.put("datasource", taskInfo.datasource);
        map.put("customerHandlingSettings", taskInfo.customerHandlingSettings);

        // The same keyword list is sent as "keywords" for type 1 and as "hsCodes" for type 2; any
        // other type sends neither field.
        if (taskInfo.type == 1) {
            map.put("keywords", taskInfo.keywords);
        } else if (taskInfo.type == 2) {
            map.put("hsCodes", taskInfo.keywords);
        }

        requestStatus.onNext(RequestStatus.start);
        Request.customerMiningService.addMiningPlan(map).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> data) {
                        requestStatus.onNext(RequestStatus.finish);

                        if (data.code == 200) {
                            // The inherited requestSuccess reports the creation result, true or
                            // false, and errorMsg carries the reason when the server rejects it.
                            requestSuccess.onNext(true);
                        } else {
                            errorMsg = data.message;
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        requestSuccess.onNext(false);
                    }
                });
    }

    public void checkKeyword(boolean isSubmit) {
        // With no keywords the method returns without a request and emits nothing, not even a
        // loading state.
        if (taskInfo.keywords.isEmpty()) return;

        Map<String, Object> map = new HashMap<>();

        map.put("categoryId", taskInfo.categoryId);

        if (taskInfo.type == 1) {
            map.put("keywords", taskInfo.keywords);
        } else {
            // Unlike addMiningPlan, every type other than 1 is sent as hsCodes here.
            map.put("hsCodes", taskInfo.keywords);
        }

        requestStatus.onNext(RequestStatus.start);
        Request.customerMiningService.checkKeywords(map).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<MiningKeywordCheckBean>>() {
                    @Override
                    public void onNext(ResponseData<MiningKeywordCheckBean> data) {
                        requestStatus.onNext(RequestStatus.finish);

                        if (data.code == 200) {
                            MiningKeywordCheckBean result = data.data;
                            isCheckKeyword = true;
                            isCompliance = result.getCompliance();
                            checkKeywordsSuccess.onNext(result);
                            // Creation follows only when the check is compliant and the caller
                            // asked to submit; a check without submit just updates the flags and
                            // emits the result.
                            if (isCompliance && isSubmit) {
                                addMiningPlan();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }
}
