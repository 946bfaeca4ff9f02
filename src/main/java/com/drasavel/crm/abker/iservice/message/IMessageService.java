package com.drasavel.crm.abker.iservice.message;

import com.drasavel.crm.abker.activity.message.bean.MessageInfo;
import com.drasavel.crm.abker.activity.message.bean.MessageSwitchResponse;
import com.drasavel.crm.abker.activity.message.bean.MessageTypeInfo;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.modelbean.message.MessageListBean;
import com.drasavel.crm.abker.modelbean.message.MessageSettingBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * @Description 消息相关
 */
public interface IMessageService {

    /**
     * @Description 新增公告
     */
    @FormUrlEncoded
    @POST("wap/app/msg/insertCompanyAnnouncements.do")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<Model<Integer>> insertCompanyAnnouncements(@Field("msg") String msg);

    /**
     * @Description 修改消息设置
     */
    @FormUrlEncoded
    @POST("wap/app/msg/updateMessageSettings.do")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<Model<Integer>> updateMessageSettings(@Field("appMsgSetTypeVo") String msg);

    /**
     * @Description 删除公告
     */
    @FormUrlEncoded
    @POST("wap/app/msg/deleteCompanyAnnouncements.do")
    Observable<Model<Integer>> deleteCompanyAnnouncements(@Field("msgId") int msgId);

    /**
     * @Description 查询公司公告
     */
    @FormUrlEncoded
    @POST("wap/app/msg/selectAllMsg.do")
    Observable<ListModel<MessageListBean>> selectAllMsg(@Field("msgKind") int msgKind, @Field("page") int page);

    /**
     * @Description 消息设置
     */
    @POST("wap/app/msg/selectAllMsgSet.do")
    Observable<ListModel<MessageSettingBean>> selectAllMsgSet();

    /**
     * @Description 获取消息列表
     */
    @POST("app-crm/base/userMessage/list")
    Observable<ListModel<MessageInfo>> getMessageList(@Body Map<String, Object> params);

    /**
     * @Description 获取消息详情
     */
    @POST("app-crm/base/userMessage/detail")
    Observable<ResponseData<MessageInfo>> getMessageDetailInfo(@Body Map<String, Object> params);

    /**
     * @Description 获取消息开关
     */
    @POST("app-crm/base/userMessage/getMessageSet")
    Observable<ResponseData<MessageSwitchResponse>> getMessageSwitchInfo(@Body Map<String, Object> params);

    /**
     * @Description 更改消息开关
     */
    @POST("app-crm/base/userMessage/setMessageSet")
    Observable<ResponseData<Object>> setMessageSwitchInfo(@Body MessageSwitchResponse switchInfo);

    /**
     * @Description 获取未读消息
     */
    @POST("app-crm/base/userMessage/getNoReadData")
    Observable<ResponseData<List<MessageTypeInfo>>> getUnReadNum(@Body Map<String, Object> params);

    /**
     * @Description 将消息置为已读
     */
    @POST("app-crm/base/userMessage/setRead")
    Observable<ResponseData<Object>> setMessageRead(@Body List<String> msgIds);
}
