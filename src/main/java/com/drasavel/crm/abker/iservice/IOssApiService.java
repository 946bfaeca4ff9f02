/*
 * Two Retrofit calls: one fetches an OSS authorization bean from the app's server, and the other
 * posts a multipart form to whatever URL the caller passes.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.AliOssAuthBean;
import com.drasavel.crm.abker.model.ResponseData;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface IOssApiService {

    // 获取OSS授权信息
    @POST("app-ims/file/file/getAliOssAuth")
    Observable<ResponseData<AliOssAuthBean>> getAliOssAuth();

    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(
            @Url String url,
            @Part("key") RequestBody ossPath,
            @Part("OSSAccessKeyId") RequestBody accessKeyId,
            @Part("policy") RequestBody policy,
            @Part("signature") RequestBody signature,
            @Part("original") RequestBody srcFilename,
            @Part("success_action_status") RequestBody status,
            @Part MultipartBody.Part file
    );
}
