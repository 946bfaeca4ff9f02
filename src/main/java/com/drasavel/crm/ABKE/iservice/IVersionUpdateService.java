package com.drasavel.crm.ABKE.iservice;

import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.version.AppVersionModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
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
}
