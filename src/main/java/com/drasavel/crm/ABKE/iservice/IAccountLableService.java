package com.drasavel.crm.ABKE.iservice;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Returns a raw Call<ResponseBody>, so callers must execute or enqueue each call and parse the
 * body themselves.
 */
public interface IAccountLableService {

    /**
     * 客户标签列表
     */
    @POST("wap/app/mem/findMemTagList.do")
    Call<ResponseBody> findMemTagList(@HeaderMap Map<String, String> header);

    /**
     * Form encoding sends the tag name URL-encoded as the name field.
     */
    @FormUrlEncoded
    @POST("wap/app/mem/addMemTag.do")
    Call<ResponseBody> addMemTag(@HeaderMap Map<String, String> header, @Field("name") String tagName);

    @FormUrlEncoded
    @POST("wap/app/mem/deleteMemTag.do")
    Call<ResponseBody> deleteMemTag(@HeaderMap Map<String, String> headers, @Field("memCustomTagId") int memCustomTagId);

    @FormUrlEncoded
    @POST("wap/app/mem/checkMemTagName.do")
    Call<ResponseBody> checkMemTagName(@HeaderMap Map<String, String> headers, @Field("name") String name);
}
