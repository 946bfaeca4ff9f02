/*
 * Declares Retrofit endpoints for app messages: reading the message-type settings, paging messages
 * of one kind, updating read state and settings, and deleting or adding company announcements.
 * Each method returns a cold RxJava Observable, so no request is sent until something subscribes.
 * The update and insert calls each send a single form field whose value is a string the caller has
 * already built.
 */
package com.drasavel.crm.ABKE.iservice.message;

import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.message.MessageListBean;
import com.drasavel.crm.ABKE.modelbean.message.MessageSettingBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * selectAllMsgSet has no form annotation or parameters, so it posts with no form fields. In the
 * other methods the Java parameter names differ from what is sent. selectAllMsg sends msgType as
 * the field msgKind. deleteCompanyAnnouncements sends its int as msgId.
 */
public interface IMessageService {
    /**
     * 消息类型列表
     */
    @POST("wap/app/msg/selectAllMsgSet.do")
    public Observable<ListModel<MessageSettingBean>> selectAllMsgSet();

    /**
     * 查询消息列表
     */
    @FormUrlEncoded
    @POST("wap/app/msg/selectAllMsg.do")
    public Observable<ListModel<MessageListBean>> selectAllMsg(@Field("msgKind") int msgType,
                                                               @Field("page") int page);

    /**
     * 更新消息状态已读未读
     */
    @FormUrlEncoded
    @POST("wap/app/msg/updateMessageSettings.do")
    public Observable<Model<Integer>> updateMessageSettings(@Field("appMsgSetTypeVo") String appRequest);

    /**
     * 更新消息设置
     */
    @FormUrlEncoded
    @POST("wap/app/msg/updateMsgSet.do")
    public Observable<Model<Integer>> updateMsgSet(@Field("appMsgSetVo") String appRequest);

    /* 系统公告***********************************************************************/
    /**
     * 删除系统公告
     */
    @FormUrlEncoded
    @POST("wap/app/msg/deleteCompanyAnnouncements.do")
    public Observable<Model<Integer>> deleteCompanyAnnouncements(@Field("msgId") int msgType);

    /**
     * 添加系统公告
     */
    @FormUrlEncoded
    @POST("wap/app/msg/insertCompanyAnnouncements.do")
    public Observable<Model<Integer>> insertCompanyAnnouncements(@Field("msg") String appRequestVo);
}
