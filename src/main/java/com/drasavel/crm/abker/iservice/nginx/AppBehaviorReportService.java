/*
 * Declares Retrofit endpoints that upload a ReportData object as a JSON body, in two pairs: app
 * events and device info, each with a test path and a release path. Every call returns an
 * Observable of Model<Object>, so the request is sent when it is subscribed to.
 */
package com.drasavel.crm.abker.iservice.nginx;

import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.utils.report.ReportData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL's own path. The
 * caller picks test or release by choosing which method to call.
 */
public interface AppBehaviorReportService {
    /**
     * app 行为测试环境日志
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("dataupload_app_event_test")
    Observable<Model<Object>> uploadAppBehaviorTest(
            @Body ReportData requestBody);

    /**
     * app 行为正式环境日志
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("dataupload_app_event_release")
    Observable<Model<Object>> uploadAppBehaviorRelease(
            @Body ReportData requestBody);

    /**
     * app 设备上报测试环境
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("dataupload_app_device_test")
    Observable<Model<Object>> uploadAppDeviceTest(
            @Body ReportData requestBody);

    /**
     * app 设备上报正式环境
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("dataupload_app_device_release")
    Observable<Model<Object>> uploadAppDeviceRelease(
            @Body ReportData requestBody);
}
