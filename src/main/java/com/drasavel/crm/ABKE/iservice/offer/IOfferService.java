/*
 * Declares Retrofit endpoints for quotes: currency lookup, quote detail, count, add, edit and
 * delete, filter initialization, and two list queries. Most calls take a header map that is added
 * to that request and return BaseResponeBean or a specific bean. The count call and the second
 * list call instead send one form field and return the Model or ListModel wrappers. Both list
 * methods hit the same path, differing in request encoding and in the response type they are
 * parsed into.
 */
package com.drasavel.crm.ABKE.iservice.offer;

import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.OfferDetailBean;
import com.drasavel.crm.ABKE.bean.OfferFilterBean;
import com.drasavel.crm.ABKE.bean.OfferListBean;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.model.Model;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IOfferService {
   /*****报价部分****************************************************************/

    /**
     * 获取报价汇率类型数据
     */
    @POST("wap/app/mem/queryCurrency.do")
    public Observable<BaseResponeBean> queryCurrency(@HeaderMap Map<String, String> headerMap);

    /**
     * 报价详情
     */
    @FormUrlEncoded
    @POST("wap/app/quoted/queryQuotedInfo.do")
    public Observable<OfferDetailBean> queryQuotedInfo(@HeaderMap Map<String, String> headerMap,
                                                       @Field("quotedId") int quotedId);

    /**
     * 获取报价数量
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/quoted/selectQuotedCount.do")
    public Observable<Model<Integer>> selectQuotedCount(@Field("appQuotedReqVo") String appRequest);

    /**
     * 报价系统-删除报价Sheet数据
     */
    @FormUrlEncoded
    @POST("wap/app/quoted/deleteQuoted.do")
    public Observable<BaseResponeBean> deleteQuoted(@HeaderMap Map<String, String> headerMap,
                                                    @Field("quotedId") int quotedId);

    /**
     * 报价系统-添加报价Sheet数据
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/quoted/addQuoted.do")
    public Observable<BaseResponeBean> addQuoted(@HeaderMap Map<String, String> headerMap, @Body RequestBody appRequest);

    /**
     * 报价系统-编辑报价Sheet数据
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/quoted/editQuoted.do")
    public Observable<BaseResponeBean> editQuoted(@HeaderMap Map<String, String> headerMap, @Body RequestBody appRequest);

    /**
     * 报价初始化数据
     */
    @POST("wap/app/quoted/findQuotedRequest.do")
    public Observable<OfferFilterBean> findQuotedRequest(@HeaderMap Map<String, String> headerMap);

    /**
     * 获取报价Sheet列表
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/quoted/selectQuotedList.do")
    public Observable<OfferListBean> selectQuotedList(@HeaderMap Map<String, String> headerMap,
                                                      @Body RequestBody appRequest);

    /**
     * 中心页报价Sheet列表 data true
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/quoted/selectQuotedList.do")
    public Observable<ListModel<com.drasavel.crm.ABKE.modelbean.offer.OfferListBean>> selectQuotedList2(@Field("appQuotedReqVo") String appRequest);

}
