/*
 * Declares Retrofit endpoints under activity-center/wechatUser and activity-center/mAccount. Each
 * returns an RxJava Observable that emits the reply parsed into EventModel, with its own type
 * argument per call, and no request is sent until a caller subscribes.
 */
package com.drasavel.crm.abker.iservice.plan_event;

import com.drasavel.crm.abker.http.plan_event.request.EventModel;
import com.drasavel.crm.abker.modelbean.plan_event.ActivityEventModel;
import com.drasavel.crm.abker.modelbean.plan_event.UserActivityModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IPlanEventService {

    @GET("activity-center/wechatUser/selectActivity")
    Observable<EventModel<ActivityEventModel>> selectShowActivityEvent();

    @GET("activity-center/wechatUser/selectSendRedPacket")
    Observable<EventModel<Integer>> isNeedGift(@Query("sendRedPacket") String sendRedPacket);

    @FormUrlEncoded
    @GET("activity-center/wechatUser/sendRedPacket")
    Observable<EventModel<String>> sendGift(@Field("packetReq") String sendRedPacket);

    @GET("activity-center/mAccount/getMemInfo")
    Observable<EventModel<UserActivityModel>> selectMemActiivtyInfo(@Query("memId") int memId);


}
