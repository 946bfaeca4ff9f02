/*
 * Declares the app update calls. There are two version lookups, a form POST keyed by type and a
 * JSON POST returning LatestVersionModel, plus a GET that streams a download from whatever
 * absolute URL the caller passes.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.modelbean.version.AppVersionModel;
import com.drasavel.crm.abker.modelbean.version.LatestVersionModel;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface IVersionUpdateService {

    @Streaming //这个必须加，否则文件会全部读入内存，造成OOM
    @GET
    Observable<ResponseBody> download(@Url String url);


    /**
     * 版本更新
     */
    @POST("wap/app/appLogin/queryAppVersion.do")
    @FormUrlEncoded
    Observable<Model<AppVersionModel>> queryAppVersion(@Field("type") int type);

    /**
     * 最新版本信息（code 200）
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("app-crm/version/findLatestVersion")
    Observable<ResponseData<LatestVersionModel>> findLatestVersion(@Body Map<String, Object> params);
}
