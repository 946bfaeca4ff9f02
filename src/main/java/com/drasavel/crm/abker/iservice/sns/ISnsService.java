/*
 * Declares the Retrofit endpoints for the address book, chat history and account logout, each
 * returning an RxJava Observable that the proxy built in SnsRequest sends over HTTP. JSON bodies
 * go through the converter configured in RetrofitSnsManger, while logout posts a single form
 * field.
 */
package com.drasavel.crm.abker.iservice.sns;

import com.drasavel.crm.abker.im.model.BaseModel;
import com.drasavel.crm.abker.im.model.receive.chat.ChatMesssagListBaseModel;
import com.drasavel.crm.abker.im.model.send.RequestWaChatRecordModel;
import com.drasavel.crm.abker.im.model.send.SendBookListModel;
import com.drasavel.crm.abker.model.Model;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ISnsService {

    /**
     * 请求通讯录列表接口
     *
     * @param bookListModel 通讯录请求数据
     * @return
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("whatsAppDoc/getAddressBook")
    Observable<BaseModel> getBookList(@Body SendBookListModel bookListModel);

    /**
     * Unlike the other calls, logout is form-encoded, so memId travels as a memId=value body field
     * rather than as JSON.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("whatsAppDoc/logOutAccount")
    Observable<Model<Object>> loginOutSns(@Field("memId") int memId);

    /**
     * 更新通讯录列表
     * @param bookListModel 通讯录列表
     * @return
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("whatsAppDoc/updateAddressBook")
    Observable<BaseModel> uploadBookList(@Body SendBookListModel bookListModel);

    /***
     * 请求聊天记录
     *
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("chatMsg/getChatMsgByIm")
    Observable<ChatMesssagListBaseModel> selectChatRecord(@Body RequestWaChatRecordModel waChatRecordModel);
}
