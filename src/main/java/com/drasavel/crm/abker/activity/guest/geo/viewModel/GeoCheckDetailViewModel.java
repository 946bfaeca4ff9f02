/*
 * Loads one GEO check task's full result and changes a task's status. It reports outcomes through
 * the inherited requestStatus and requestSuccess subjects and its own changeTaskStatusSuccess
 * subject. requestDetail sends the seed report's resolved id and maps the server response into a
 * GeoCheckDetailBean with toDetailBean. normalizeDetailBean then fills empty fields from that same
 * seed report before the result is stored in detailBean and true is emitted. Both network calls
 * run on the io scheduler and deliver on the Android main thread, so detailBean is written on the
 * main thread just before requestSuccess fires.
 */
package com.drasavel.crm.abker.activity.guest.geo.viewModel;

import android.text.TextUtils;

import com.drasavel.crm.abker.activity.guest.geo.bean.GeoCheckDetailBean;
import com.drasavel.crm.abker.activity.guest.geo.bean.GeoCheckDetailResponseBean;
import com.drasavel.crm.abker.activity.guest.geo.bean.GeoCheckReportBean;
import com.drasavel.crm.abker.activity.guest.geo.bean.GeoCheckTaskListBean;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.RequestNew;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeoCheckDetailViewModel extends BaseViewModel {

    /**
     * Emits true only after a status change returns code 200. Failures show a toast and emit
     * nothing here, so observers never receive false on this subject.
     */
    public final PublishSubject<Boolean> changeTaskStatusSuccess = PublishSubject.create();

    /**
     * Replaced on each successful requestDetail. A failed request leaves the previous value, or
     * null, in place, so this is only current right after requestSuccess emits true.
     */
    public GeoCheckDetailBean detailBean;

    /**
     * seedBean is the report the screen already holds: its resolved id drives the request, and its
     * fields fill gaps in the response. A null seed or an empty id fails at once, with no network
     * call and no start or finish status events.
     */
    public void requestDetail(GeoCheckReportBean seedBean) {
        String taskId = seedBean == null ? "" : seedBean.getResolvedId();
        if (TextUtils.isEmpty(taskId)) {
            requestSuccess.onNext(false);
            ToastUtils.showShortToast("任务ID为空，无法获取详情");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);

        // start is paired with finish in both onNext and onError, so a loading indicator opened
        // here is closed on every outcome.
        requestStatus.onNext(RequestStatus.start);
        RequestNew.geoDetectionService.getTaskFullResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<GeoCheckDetailResponseBean>>() {
                    @Override
                    public void onNext(ResponseData<GeoCheckDetailResponseBean> responseData) {
                        requestStatus.onNext(RequestStatus.finish);
                        // Success needs code 200 and a non-null data payload. The toast shows the
                        // server message when there is one, and the generic failure text
                        // otherwise, including when responseData itself is null.
                        if (responseData == null || responseData.code != 200 || responseData.data == null) {
                            requestSuccess.onNext(false);
                            ToastUtils.showShortToast(TextUtils.isEmpty(responseData == null ? "" : responseData.message)
                                    ? "获取详情失败，请稍后重试"
                                    : responseData.message);
                            return;
                        }

                        // seedBean is captured from this call, so normalization uses the report
                        // that started this particular request.
                        detailBean = normalizeDetailBean(toDetailBean(responseData.data), seedBean);
                        requestSuccess.onNext(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        requestSuccess.onNext(false);
                        ToastUtils.showShortToast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Both arguments are trimmed and must be non-empty. Otherwise a toast is shown and no request
     * or status event is emitted. The trimmed action is sent to the server as is.
     */
    public void changeTaskStatus(String taskId, String action) {
        String safeTaskId = taskId == null ? "" : taskId.trim();
        String safeAction = action == null ? "" : action.trim();
        if (TextUtils.isEmpty(safeTaskId) || TextUtils.isEmpty(safeAction)) {
            ToastUtils.showShortToast("任务参数不完整，请重试");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("taskId", safeTaskId);
        params.put("action", safeAction);

        requestStatus.onNext(RequestStatus.start);
        RequestNew.geoDetectionService.changeTaskStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        requestStatus.onNext(RequestStatus.finish);
                        // Unlike requestDetail, a null data payload still counts as success here;
                        // only the code is checked.
                        if (responseData == null || responseData.code != 200) {
                            ToastUtils.showShortToast(TextUtils.isEmpty(responseData == null ? "" : responseData.message)
                                    ? "操作失败，请稍后重试"
                                    : responseData.message);
                            return;
                        }

                        changeTaskStatusSuccess.onNext(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        ToastUtils.showShortToast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Builds a fresh bean: shared fields come from task_info converted through toReportBean. Each
     * of the four section scores is backfilled from module_result when task_info gave zero or less
     * and the module score is positive. Example: a task_info brand asset score of 0 with a
     * brand_asset_completeness score of 72 gives 72, while a task_info score of 65 stays 65
     * whatever the module says. A null response yields an empty bean.
     */
    private GeoCheckDetailBean toDetailBean(GeoCheckDetailResponseBean responseBean) {
        GeoCheckDetailBean detailBean = new GeoCheckDetailBean();
        if (responseBean == null) {
            return detailBean;
        }

        GeoCheckTaskListBean taskInfo = responseBean.getTask_info();
        if (taskInfo != null) {
            GeoCheckReportBean reportBean = taskInfo.toReportBean();
            detailBean.setId(reportBean.getId());
            detailBean.setResultId(reportBean.getResultId());
            detailBean.setStatus(reportBean.getStatus());
            detailBean.setStatusName(reportBean.getStatusName());
            detailBean.setSubmitTime(reportBean.getSubmitTime());
            detailBean.setCreateTime(reportBean.getCreateTime());
            detailBean.setScore(reportBean.getScore());
            detailBean.setCompanyName(reportBean.getCompanyName());
            detailBean.setBrandName(reportBean.getBrandName());
            detailBean.setDomains(reportBean.getDomains());
            detailBean.setBrandPositioning(reportBean.getBrandPositioning());
            detailBean.setCompanyDescription(reportBean.getCompanyDescription());
            detailBean.setBrandIdentifiers(reportBean.getBrandIdentifiers());
            detailBean.setProductNames(reportBean.getProductNames());
            detailBean.setTargetMarket(reportBean.getTargetMarket());
            detailBean.setFailReason(reportBean.getFailReason());
            // The four section scores are read directly from taskInfo, not from the converted
            // reportBean.
            detailBean.setBrandAssetScore(taskInfo.getBrandAssetScore());
            detailBean.setBrandSignalScore(taskInfo.getBrandSignalScore());
            detailBean.setGoogleSeoScore(taskInfo.getGoogleSeoScore());
            detailBean.setAiVisibilityScore(taskInfo.getAiVisibilityScore());
        }

        detailBean.setModuleResult(responseBean.getModule_result());

        // Read back through the getter so the fallback checks run against the module result the
        // bean now holds.
        GeoCheckDetailBean.GeoModuleResult moduleResult = detailBean.getModuleResult();
        if (moduleResult != null) {
            if (detailBean.getBrandAssetScore() <= 0
                    && moduleResult.getBrand_asset_completeness() != null
                    && moduleResult.getBrand_asset_completeness().getScore() > 0) {
                detailBean.setBrandAssetScore(moduleResult.getBrand_asset_completeness().getScore());
            }
            if (detailBean.getBrandSignalScore() <= 0
                    && moduleResult.getBrand_signal_density() != null
                    && moduleResult.getBrand_signal_density().getScore() > 0) {
                detailBean.setBrandSignalScore(moduleResult.getBrand_signal_density().getScore());
            }
            if (detailBean.getGoogleSeoScore() <= 0
                    && moduleResult.getGoogle_and_seo() != null
                    && moduleResult.getGoogle_and_seo().getScore() > 0) {
                detailBean.setGoogleSeoScore(moduleResult.getGoogle_and_seo().getScore());
            }
            // The AI visibility section is compared and copied through getResolvedScore, unlike
            // the other three sections, which use getScore.
            if (detailBean.getAiVisibilityScore() <= 0
                    && moduleResult.getAi_visibility() != null
                    && moduleResult.getAi_visibility().getResolvedScore() > 0) {
                detailBean.setAiVisibilityScore(moduleResult.getAi_visibility().getResolvedScore());
            }
        }

        return detailBean;
    }

    /**
     * Guarantees a non-null bean with a non-null module result, so screens can read sections
     * without checking the container for null. Each string field is copied from reportBean only
     * when the response left it null or empty. Each list is copied only when the response list is
     * null or empty and the report list is non-null. Response values always win, and scores are
     * never taken from the seed report.
     */
    private GeoCheckDetailBean normalizeDetailBean(GeoCheckDetailBean detailBean, GeoCheckReportBean reportBean) {
        GeoCheckDetailBean normalizedBean = detailBean == null ? new GeoCheckDetailBean() : detailBean;
        if (normalizedBean.getModuleResult() == null) {
            normalizedBean.setModuleResult(new GeoCheckDetailBean.GeoModuleResult());
        }
        // Without a seed report the normalized bean is returned as is, with only the module result
        // guaranteed.
        if (reportBean == null) {
            return normalizedBean;
        }

        if (TextUtils.isEmpty(normalizedBean.getId())) {
            normalizedBean.setId(reportBean.getId());
        }
        if (TextUtils.isEmpty(normalizedBean.getResultId())) {
            normalizedBean.setResultId(reportBean.getResultId());
        }
        if (TextUtils.isEmpty(normalizedBean.getStatus())) {
            normalizedBean.setStatus(reportBean.getStatus());
        }
        if (TextUtils.isEmpty(normalizedBean.getStatusName())) {
            normalizedBean.setStatusName(reportBean.getStatusName());
        }
        if (TextUtils.isEmpty(normalizedBean.getSubmitTime())) {
            normalizedBean.setSubmitTime(reportBean.getSubmitTime());
        }
        if (TextUtils.isEmpty(normalizedBean.getCreateTime())) {
            normalizedBean.setCreateTime(reportBean.getCreateTime());
        }
        if (TextUtils.isEmpty(normalizedBean.getFailReason())) {
            normalizedBean.setFailReason(reportBean.getFailReason());
        }
        if (TextUtils.isEmpty(normalizedBean.getCompanyName())) {
            normalizedBean.setCompanyName(reportBean.getCompanyName());
        }
        if (TextUtils.isEmpty(normalizedBean.getBrandName())) {
            normalizedBean.setBrandName(reportBean.getBrandName());
        }
        if (TextUtils.isEmpty(normalizedBean.getBrandPositioning())) {
            normalizedBean.setBrandPositioning(reportBean.getBrandPositioning());
        }
        if (TextUtils.isEmpty(normalizedBean.getCompanyDescription())) {
            normalizedBean.setCompanyDescription(reportBean.getCompanyDescription());
        }
        if (TextUtils.isEmpty(normalizedBean.getTargetMarket())) {
            normalizedBean.setTargetMarket(reportBean.getTargetMarket());
        }
        // Lists treat an empty response list the same as a missing one, so a server that sends []
        // still shows the seed's values.
        List<String> domains = normalizedBean.getDomains();
        if ((domains == null || domains.isEmpty())
                && reportBean.getDomains() != null) {
            normalizedBean.setDomains(reportBean.getDomains());
        }
        List<String> productNames = normalizedBean.getProductNames();
        if ((productNames == null || productNames.isEmpty())
                && reportBean.getProductNames() != null) {
            normalizedBean.setProductNames(reportBean.getProductNames());
        }
        List<String> brandIdentifiers = normalizedBean.getBrandIdentifiers();
        if ((brandIdentifiers == null || brandIdentifiers.isEmpty())
                && reportBean.getBrandIdentifiers() != null) {
            normalizedBean.setBrandIdentifiers(reportBean.getBrandIdentifiers());
        }
        return normalizedBean;
    }
}
