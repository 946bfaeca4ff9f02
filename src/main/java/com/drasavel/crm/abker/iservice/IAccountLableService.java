/*
 * Member-tag endpoints for listing, adding, deleting and name-checking customer tags. The list and
 * delete paths are each declared twice. One form takes a caller-built header map and hands back
 * the raw body. The other sends only its form fields.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.custombean.MyTagModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The HeaderMap methods return a raw Call<ResponseBody>, so callers must execute or enqueue each
 * call and parse the body themselves. findMemTagList() and deleteTag return parsed Observables.
 */
public interface IAccountLableService {

    /**
     * 客户标签列表
     */
    @POST("wap/app/mem/findMemTagList.do")
    Call<ResponseBody> findMemTagList(@HeaderMap Map<String, String> header);

    /**
     * Posts the new tag's text in the form field name. Whether it was added must be read from the
     * raw body.
     */
    @FormUrlEncoded
    @POST("wap/app/mem/addMemTag.do")
    Call<ResponseBody> addMemTag(@HeaderMap Map<String, String> header, @Field("name") String tagName);

    /**
     * Raw-body counterpart of deleteTag, posting the same memCustomTagId field to the same path.
     */
    @FormUrlEncoded
    @POST("wap/app/mem/deleteMemTag.do")
    Call<ResponseBody> deleteMemTag(@HeaderMap Map<String, String> headers, @Field("memCustomTagId") int memCustomTagId);

    /**
     * Sends a proposed tag name to the server in the field name. The server's verdict is only in
     * the raw body, which the caller must parse.
     */
    @FormUrlEncoded
    @POST("wap/app/mem/checkMemTagName.do")
    Call<ResponseBody> checkMemTagName(@HeaderMap Map<String, String> headers, @Field("name") String name);

    /**
     * 客户标签列表（会话中的会员）
     */
    @POST("wap/app/mem/findMemTagList.do")
    Observable<ListModel<MyTagModel>> findMemTagList();

    /**
     * 删除客户标签
     */
    @FormUrlEncoded
    @POST("wap/app/mem/deleteMemTag.do")
    Observable<Model<Object>> deleteTag(@Field("memCustomTagId") int memCustomTagId);
}
