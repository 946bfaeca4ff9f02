/*
 * Declares Retrofit endpoints that report device data, activity events, channel info and home-page
 * actions to paths relative to the base URL. Three of them send form fields, and each key goes out
 * exactly as written in its @Field, mixing snake_case and camelCase. The fourth posts an
 * AppHomeUploadModel as a request body. Each returns an Observable of Model<Object>, so nothing is
 * sent until it is subscribed to.
 */
package com.drasavel.crm.abker.iservice.nginx;

import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.home.AppHomeUploadModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 数据上报服务
 */
public interface IReportDataService {
    /**
     * 上报本地设备数据
     */
    @FormUrlEncoded
    @POST("dataUploadAppMemberAction")
    @Headers("Content-Type:application/form-data; charset=utf-8")
    Observable<Model<Object>> updateReportData(@Field("upload_time") String uploadTime,
                                                    @Field("public_ip") String publicIp,
                                                    @Field("imei") String imei,
                                                    @Field("mobile") String mobile,
                                                    @Field("app_typeid") int appTypeId,
                                                    @Field("app_version") String appVersion,
                                                    @Field("uri") String uri,
                                                    @Field("args") String args,
                                                    @Field("ret_code") int retCode);


    /**
     * Posts activity events as form fields with snake_case keys. Every parameter is a String, so a
     * null argument drops that key from the body instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("dataUploadAppActivity")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<Model<Object>> uploadMainLog(@Field("account_id") String accountId,
                                            @Field("app_version") String appVersion,
                                            @Field("device_type") String deviceType,
                                            @Field("mem_id") String memId,
                                            @Field("opt_event") String opt_event,
                                            @Field("opt_time") String opt_time,
                                            @Field("public_ip") String public_ip);

    /**
     * Uses camelCase keys, unlike the two other form endpoints here. memId is a primitive int, so
     * it is always sent, while any null String argument is left out of the form.
     */
    @FormUrlEncoded
    @POST("dataUploadAppChannelInfo")
    @Headers({"Content-Type:application/form-data; charset=utf-8"})
    Observable<Model<Object>> uploadAppChannel(@Field("optEventType") String optEventType,
                                               @Field("optTime") String optTime,
                                               @Field("mobileType") String mobileType,
                                               @Field("appSourceChannel") String appSourceChannel,
                                               @Field("accountId") String accountId,
                                               @Field("memId") int memId,
                                               @Field("mobile") String mobile,
                                               @Field("publicIp") String publicIp,
                                               @Field("appImei") String appImei);

    /**
     * This endpoint is not form-encoded. Retrofit's converter turns the AppHomeUploadModel into
     * the request body, to match the JSON Content-Type header.
     */
    @POST("dataUploadAppHomePageMemberAction")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<Model<Object>> uploadHomeLog(@Body AppHomeUploadModel model);
}
