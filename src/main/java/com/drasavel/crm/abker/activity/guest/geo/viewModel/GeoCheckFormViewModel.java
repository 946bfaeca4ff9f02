/*
 * Submits the GEO check form, creating a new task or editing an existing one depending on whether
 * the payload carries a non-blank taskId. submitGeoCheck builds a cleaned request map, then
 * submitAddTask or submitEditTask posts it on the io scheduler and reports back on the main
 * thread. Results go out through the inherited requestStatus and requestSuccess subjects and this
 * class's errorMessage subject. On a successful add, a local CHECKING-state report built from the
 * raw payload is kept in lastCreatedReport. Both paths record an id in lastSubmitResultId before
 * emitting true.
 */
package com.drasavel.crm.abker.activity.guest.geo.viewModel;

import android.text.TextUtils;

import com.drasavel.crm.abker.activity.guest.geo.bean.GeoCheckReportBean;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.RequestNew;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class GeoCheckFormViewModel extends BaseViewModel {

    /**
     * Carries the text for a failure message. Each false this class emits on requestSuccess is
     * followed by one message here.
     */
    public final PublishSubject<String> errorMessage = PublishSubject.create();

    /**
     * Set only by a successful add. An edit leaves it untouched, so it can still hold a report
     * from an earlier add.
     */
    public GeoCheckReportBean lastCreatedReport;
    /**
     * Holds the created report's resolved id after an add, or the edited taskId after an edit. It
     * keeps its old value when a submit fails.
     */
    public String lastSubmitResultId = "";

    /**
     * A null payload emits finish with no preceding start, together with false and an error
     * message. Otherwise the taskId is trimmed, and a blank one routes to the add path.
     */
    public void submitGeoCheck(Map<String, Object> payload) {
        if (payload == null) {
            requestSuccess.onNext(false);
            errorMessage.onNext("提交参数异常，请重试");
            requestStatus.onNext(RequestStatus.finish);
            return;
        }

        requestStatus.onNext(RequestStatus.start);
        // Built after start is emitted and before routing, so add and edit send the same field
        // set; only an edit includes taskId.
        Map<String, Object> requestParams = buildRequestMap(payload);
        String taskId = safeString(payload.get("taskId")).trim();
        if (TextUtils.isEmpty(taskId)) {
            submitAddTask(payload, requestParams);
            return;
        }

        submitEditTask(taskId, requestParams);
    }

    /**
     * Normalizes the form for the server. Missing strings become empty, though present strings are
     * sent untrimmed. Each list drops blank entries, trims its items and removes duplicates in
     * first-seen order. submitType collapses to 0 or 1. Example: domains [" a.com ", "", "a.com",
     * "b.com"] becomes [a.com, b.com]. companyId comes from shared preferences, not from the
     * payload.
     */
    private Map<String, Object> buildRequestMap(Map<String, Object> payload) {
        Map<String, Object> requestMap = new HashMap<>();
        String taskId = safeString(payload.get("taskId")).trim();
        if (!TextUtils.isEmpty(taskId)) {
            requestMap.put("taskId", taskId);
        }
        requestMap.put("companyId", resolveCompanyId());
        requestMap.put("brandName", safeString(payload.get("brandName")));
        requestMap.put("brandPositioning", safeString(payload.get("brandPositioning")));
        requestMap.put("companyDescription", safeString(payload.get("companyDescription")));
        requestMap.put("companyName", safeString(payload.get("companyName")));
        requestMap.put("brandIdentifiers", uniqueStrings(asStringList(payload.get("brandIdentifiers"))));
        requestMap.put("domains", uniqueStrings(asStringList(payload.get("domains"))));
        requestMap.put("mainProductsOrServices", uniqueStrings(asStringList(payload.get("mainProductsOrServices"))));
        requestMap.put("targetMarkets", uniqueStrings(asStringList(payload.get("targetMarkets"))));
        requestMap.put("submitType", resolveSubmitType(payload.get("submitType")));
        return requestMap;
    }

    /**
     * payload is passed along with the request map because the local report is built from the raw,
     * non-deduplicated values.
     */
    private void submitAddTask(Map<String, Object> payload, Map<String, Object> requestMap) {
        RequestNew.geoDetectionService.addTask(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Map<String, Object>>>() {
                    @Override
                    public void onNext(ResponseData<Map<String, Object>> responseData) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (responseData == null || responseData.code != 200) {
                            requestSuccess.onNext(false);
                            errorMessage.onNext(TextUtils.isEmpty(responseData == null ? "" : responseData.message)
                                    ? "提交失败，请稍后重试"
                                    : responseData.message);
                            return;
                        }

                        // The new id may arrive under different keys. If none is found, the result
                        // is empty and buildCheckingReport generates a local id.
                        String taskId = extractTaskId(responseData.data);
                        GeoCheckReportBean checkingReport = buildCheckingReport(payload, taskId);
                        lastCreatedReport = checkingReport;
                        lastSubmitResultId = checkingReport.getResolvedId();
                        requestSuccess.onNext(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                        requestSuccess.onNext(false);
                        errorMessage.onNext("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Success needs only code 200. The response body is ignored, and the id recorded is the
     * caller's trimmed taskId.
     */
    private void submitEditTask(String taskId, Map<String, Object> requestMap) {
        RequestNew.geoDetectionService.editTask(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (responseData == null || responseData.code != 200) {
                            requestSuccess.onNext(false);
                            errorMessage.onNext(TextUtils.isEmpty(responseData == null ? "" : responseData.message)
                                    ? "保存失败，请稍后重试"
                                    : responseData.message);
                            return;
                        }

                        lastSubmitResultId = taskId;
                        requestSuccess.onNext(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                        requestSuccess.onNext(false);
                        errorMessage.onNext("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Creates a placeholder report to show before the server scores the task: status CHECKING, all
     * scores 0.0, and submit and create times set to now in yyyy-MM-dd HH:mm using the default
     * locale. With no server id, it uses "geo-check-" followed by the current epoch milliseconds.
     * Lists here are trimmed but not deduplicated.
     */
    private GeoCheckReportBean buildCheckingReport(Map<String, Object> payload, String taskId) {
        GeoCheckReportBean bean = new GeoCheckReportBean();
        String safeTaskId = TextUtils.isEmpty(taskId) ? "geo-check-" + System.currentTimeMillis() : taskId;
        String current = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
        List<String> marketList = asStringList(payload.get("targetMarkets"));

        bean.setId(safeTaskId);
        bean.setResultId(safeTaskId);
        bean.setCompanyName(safeString(payload.get("companyName")));
        bean.setBrandName(safeString(payload.get("brandName")));
        bean.setDomains(asStringList(payload.get("domains")));
        bean.setBrandPositioning(safeString(payload.get("brandPositioning")));
        bean.setCompanyDescription(safeString(payload.get("companyDescription")));
        bean.setBrandIdentifiers(asStringList(payload.get("brandIdentifiers")));
        // Target markets are joined into one string with the ideographic enumeration comma, so
        // [US, UK] becomes US、UK, and an empty list gives an empty string.
        bean.setTargetMarket(marketList.isEmpty() ? "" : TextUtils.join("、", marketList));
        bean.setProductNames(asStringList(payload.get("mainProductsOrServices")));
        bean.setSubmitTime(current);
        bean.setCreateTime(current);
        bean.setStatus("CHECKING");
        bean.setStatusName("检测中");
        bean.setScore(0.0);
        bean.setBrandAssetScore(0.0);
        bean.setBrandSignalScore(0.0);
        bean.setGoogleSeoScore(0.0);
        bean.setAiVisibilityScore(0.0);
        return bean;
    }

    /**
     * Checks id, then taskId, then resultId, and returns the first value that is non-empty after
     * trimming; e.g. {id: "", taskId: 42} yields "42". Values pass through String.valueOf, so a
     * Double 42.0 comes back as "42.0".
     */
    private String extractTaskId(Map<String, Object> data) {
        if (data == null || data.isEmpty()) {
            return "";
        }
        String[] keys = new String[]{"id", "taskId", "resultId"};
        for (String key : keys) {
            String value = safeString(data.get(key)).trim();
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    /**
     * Reads the stored companyId with an empty default and trims it. A stored value that is not a
     * String is converted with String.valueOf.
     */
    private String resolveCompanyId() {
        Object value = SharedPreferencesUtils.getParam(MainApp.getApplication(), "companyId", "");
        return value == null ? "" : String.valueOf(value).trim();
    }

    /**
     * Only 1 maps to 1; any other number, string or null maps to 0. A Number is truncated first,
     * so 1.9 becomes 1, while the string "1.0" becomes 0.
     */
    private int resolveSubmitType(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue() == 1 ? 1 : 0;
        }

        String safeValue = safeString(value);
        return "1".equals(safeValue) ? 1 : 0;
    }

    /**
     * Anything that is not a List yields a new empty list. Null items and items blank after
     * trimming are dropped.
     */
    private List<String> asStringList(Object value) {
        if (!(value instanceof List<?>)) {
            return new ArrayList<>();
        }

        List<String> result = new ArrayList<>();
        for (Object itemObject : (List<?>) value) {
            String item = safeString(itemObject).trim();
            if (!TextUtils.isEmpty(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * LinkedHashSet removes duplicates while keeping first-seen order, and a null source gives an
     * empty list. Matching is exact, so "A.com" and "a.com" both remain.
     */
    private List<String> uniqueStrings(List<String> source) {
        Set<String> stringSet = new LinkedHashSet<>();
        if (source != null) {
            stringSet.addAll(source);
        }
        return new ArrayList<>(stringSet);
    }

    /**
     * null becomes an empty string, not the text "null" that String.valueOf alone would produce.
     */
    private String safeString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
