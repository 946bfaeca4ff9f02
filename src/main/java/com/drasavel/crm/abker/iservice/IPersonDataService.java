/*
 * Retrofit calls for home-screen personal data: performance, customers, work items, recent
 * operations, banners, certification state and unread count. Several methods share an endpoint but
 * differ in headers or result type. findPerformance and findMonthAchievement both post to
 * findPerformance.do, and the two findMyCustom overloads both hit findMyCustom.do. needPlanShow
 * and findBanner both hit findBannerList.do. Variants taking a @HeaderMap add the caller's headers
 * to that request only.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.bean.CurrentMonthAchieveBean;
import com.drasavel.crm.abker.bean.PersonDataCustomer;
import com.drasavel.crm.abker.bean.PersonOperateInquiry;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.MyWorkModel;
import com.drasavel.crm.abker.modelbean.home.BannerModel;
import com.drasavel.crm.abker.modelbean.home.CustomerCountModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IPersonDataService {

    /**
     * 获取当月业绩
     *
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/home/findPerformance.do")
    Observable<CurrentMonthAchieveBean> findPerformance(@HeaderMap Map<String, String> headers, @Field("date") String date);

    /**
     * 获取当月业绩,全局变量
     *
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/home/findPerformance.do")
    Observable<Model<Double>> findMonthAchievement(@Field("date") String date);

    /**
     * 获取我的客户
     *
     * @return
     */
    @POST("wap/app/home/findMyCustom.do")
    Observable<PersonDataCustomer> findMyCustom(@HeaderMap Map<String, String> headers);

    /**
     * 获取我的客户
     *
     * @return
     */
    @POST("wap/app/home/findMyCustom.do")
    Observable<Model<CustomerCountModel>> findMyCustom();

    /**
     * 获取我的工作
     *
     * @return
     */
    @POST("wap/app/home/findMyWork.do")
    Observable<Model<MyWorkModel>> findMyWork();

    /**
     * 获取最近操作
     *
     * @param timeType 1 今日 2本周  3连续七日
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/home/findOpHist.do")
    Observable<PersonOperateInquiry> getPersonRecentlyOperate(@HeaderMap Map<String, String> headers, @Field("timeType") int timeType);

    /**
     * 获取最近操作
     *
     * @param appHomeVo
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/home/findOpHist.do")
    Observable<PersonOperateInquiry> getPersonRecentlyOperate2(@HeaderMap Map<String, String> headers, @Field("appHomeVo") String appHomeVo);

    /**
     * 是否显示开通计划，跳转价格方案和优惠活动
     *
     * @return
     */
    @POST("wap/app/home/findBannerList.do")
    Observable<Model<Object>> needPlanShow();

    /**
     * 获取banner
     *
     * @return
     */
    @POST("wap/app/home/findBannerList.do")
    Observable<ListModel<BannerModel>> findBanner();


    /**
     * 查询是否认证
     *
     * @return
     */
    @POST("wap/app/editionPrice/selectIsCertification.do")
    Observable<Model<Integer>> selectIsCertification();

    /**
     * 未读消息条数
     *
     * @return
     */
    @POST("wap/app/msg/selectNoReadCount.do")
    Observable<Model<Integer>> selectNoReadCount();


}
