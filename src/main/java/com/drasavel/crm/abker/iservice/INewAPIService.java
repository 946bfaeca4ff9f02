/*
 * Declares one Retrofit call that posts a caller-built JSON map to the QR-login bindUserInfo
 * endpoint and emits the server's wrapped Boolean result.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.model.ResponseData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface INewAPIService {

    /**
     * 扫描登录
     * @param params
     * @return
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("app-crm/qrLogin/bindUserInfo")
    Observable<ResponseData<Boolean>> scanLogin(@Body Map<String,Object> params);
}
