/*
 * Retrofit endpoints for the website visitor AI chat: manual-takeover check, session list and
 * update, chat log fetch, send and fetch-since-time, default AI role lookup and update,
 * translation, language list, audio-to-text and testimonial Q&A. Every method but the language
 * call POSTs the caller's map as the request body, serialized by the Retrofit converter. Each
 * returns an RxJava Observable that sends its request only when subscribed. Results come wrapped
 * either in ResponseData or in ListModel, so callers unwrap them differently per method. The
 * relative paths resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.activity.guest.website_build.bean.ChatLogBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteVisitorBean;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.ChatAiRoleBean;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.ResponseData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IAiAssistantService {
    /**
     * Only a Boolean flag comes back, inside ResponseData; the map keys are chosen by the caller.
     */
    @POST("app-ims/ai/webCustomerService/checkManualTakeover")
    Observable<ResponseData<Boolean>> checkManualTakeover(@Body Map<String, Object> params);

    @POST("app-ims/ai/aiChatSession/query")
    Observable<ResponseData<ApiListResponse<WebsiteVisitorBean>>> visitorChatList(@Body Map<String, Object> params);

    /**
     * 访客聊天记录
     */
    @POST("app-ims/ai/aiAssistant/chatLog")
    Observable<ListModel<ChatLogBean>> visitorChatLog(@Body Map<String, Object> params);

    /**
     * 发送消息记录
     */
    @POST("app-ims/ai/aiAssistant/customerChat")
    Observable<ResponseData<ChatLogBean>> visitorChatLogSend(@Body Map<String, Object> params);

    /**
     * 获取指定时间之后的消息
     */
    @POST("app-ims/ai/aiAssistant/chatLogFromLastTime")
    Observable<ListModel<ChatLogBean>> visitorChatLogFromLastTime(@Body Map<String, Object> params);

    /**
     * AI角色接口
     */
    @POST("app-ims/ai/aiRole/getBusinessDefaultRole")
    Observable<ResponseData<ChatAiRoleBean>> businessDefaultRole(@Body Map<String, Object> params);

    @POST("app-ims/translaeDictionary/translate")
    Observable<ResponseData<Map<String, String>>> translaeDictionary(@Body Map<String, Object> params);

    /**
     * Takes no body parameter, so the request carries nothing from the caller.
     */
    @POST("app-ims/wordPress/language")
    Observable<ResponseData<Map<String, String>>> wordPressLanguage();

    @POST("app-ims/ai/aiChatSession/update")
    Observable<ResponseData<WebsiteVisitorBean>> chatSessionUpdateJson(@Body Map<String, Object> params);

    // AI角色修改
    @POST("app-ims/ai/aiRole/update")
    Observable<ResponseData<ChatAiRoleBean>> updateAiRole( @Body Map<String, Object> params);

    /**
     * 音频转文字
     */
    @POST("app-ims/ai/audio/videoUrlTransText")
    Observable<ResponseData<String>> voiceUrlTransText(@Body Map<String, Object> params);

    @POST("app-ims/ai/webCustomerService/getTestimonialQuestionsAndAnswers")
    Observable<ResponseData<WebsiteVisitorBean>> getTestimonialQuestionsAndAnswers(@Body Map<String, Object> params);
}
