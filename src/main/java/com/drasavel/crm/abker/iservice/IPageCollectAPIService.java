package com.drasavel.crm.abker.iservice;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The response is typed as Object, so nothing about its shape is checked. Callers should not read
 * fields from it.
 */
public interface IPageCollectAPIService {


    /**
     * 页面信息收集
     * @param params
     * *     "pageName": "string"    //pageName 页面名称
     * *     "jsId": "string"     //jsId  埋点JS的SDK 标识
     * *     "pageInTime": "string"   //pageInTime 页面打开时间
     * @return
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("app-crm/data/user/app/create")
    Observable<Object> uploadPageInfo(@Body Map<String,Object> params);

}
