/*
 * Retrofit endpoints under wap/app/home for personal data: own customers, recent operation
 * history, performance and work summary, each returned as an RxJava Observable. Two paths are
 * declared twice, and the copies differ in the form fields sent, whether a per-call header map is
 * passed, and the type the reply is parsed into.
 */
package com.drasavel.crm.ABKE.iservice;

import com.drasavel.crm.ABKE.bean.CurrentMonthAchieveBean;
import com.drasavel.crm.ABKE.bean.PersonDataCustomer;
import com.drasavel.crm.ABKE.bean.PersonOperateInquiry;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.MyWorkModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * 描述: 个人数据
 */

public interface IPersonDataService {

    /**
     * 获取个人客户
     */
    @POST("wap/app/home/findMyCustom.do")
    Observable<PersonDataCustomer> findMyCustom(
            @HeaderMap Map<String, String> headerMap);

    /**
     * 获取个人操作数据
     */
    @FormUrlEncoded
    @POST("wap/app/home/findOpHist.do")
    Observable<PersonOperateInquiry> getPersonRecentlyOperate(
            @HeaderMap Map<String, String> headerMap,
            @Field("timeType") int timeType);

    /**
     * 获取个人操作数据
     */
    @FormUrlEncoded
    @POST("wap/app/home/findOpHist.do")
    Observable<PersonOperateInquiry> getPersonRecentlyOperate2(
            @HeaderMap Map<String, String> headersMap,
            @Field("appHomeVo") String appHomeVo);

    /**
     * 查询业绩
     */
    @FormUrlEncoded
    @POST("wap/app/home/findPerformance.do")
    Observable<CurrentMonthAchieveBean> findPerformance(@HeaderMap Map<String, String> headerMap,
                                                        @Field("date") String date);

    /**
     * Uses the same path as findPerformance, but sends only the date field with no header map and
     * reads the reply as Model<Double>.
     */
    @FormUrlEncoded
    @POST("wap/app/home/findPerformance.do")
    Observable<Model<Double>> findMonthAchievement(@Field("date") String date);


    /**
     * Sends a POST with no fields or per-call headers, and reads the reply as Model<MyWorkModel>.
     */
    @POST("wap/app/home/findMyWork.do")
    Observable<Model<MyWorkModel>> findMyWork();


}
