package com.drasavel.crm.abker.iservice.offer;

import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.OfferDetailBean;
import com.drasavel.crm.abker.bean.OfferFilterBean;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.offer.OfferListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * @Description 报价相关
 */
public interface IOfferService {

    /**
     * @Description 报价数量
     */
    @FormUrlEncoded
    @POST("wap/app/quoted/selectQuotedCount.do")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<Model<Integer>> selectQuotedCount(@Field("appQuotedReqVo") String appQuotedReqVo);

    /**
     * @Description 货币列表
     */
    @POST("wap/app/mem/queryCurrency.do")
    Observable<BaseResponeBean> queryCurrency(@HeaderMap Map<String, String> header);

    /**
     * @Description 报价列表
     */
    @FormUrlEncoded
    @POST("wap/app/quoted/selectQuotedList.do")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<ListModel<OfferListBean>> selectQuotedList2(@Field("appQuotedReqVo") String appQuotedReqVo);

    /**
     * @Description 报价搜索条件
     */
    @POST("wap/app/quoted/findQuotedRequest.do")
    Observable<OfferFilterBean> findQuotedRequest(@HeaderMap Map<String, String> header);

    /**
     * @Description 报价详情
     */
    @FormUrlEncoded
    @POST("wap/app/quoted/queryQuotedInfo.do")
    Observable<OfferDetailBean> queryQuotedInfo(@HeaderMap Map<String, String> header, @Field("quotedId") int quotedId);

    /**
     * @Description 删除报价
     */
    @FormUrlEncoded
    @POST("wap/app/quoted/deleteQuoted.do")
    Observable<BaseResponeBean> deleteQuoted(@HeaderMap Map<String, String> header, @Field("quotedId") int quotedId);

    /**
     * @Description 新增报价
     */
    @FormUrlEncoded
    @POST("wap/app/quoted/addQuoted.do")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<BaseResponeBean> addQuoted(@HeaderMap Map<String, String> header, @FieldMap Map<String, Object> params);

    /**
     * @Description 保存已修改的报价
     */
    @FormUrlEncoded
    @POST("wap/app/quoted/editQuoted.do")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<BaseResponeBean> editQuoted(@HeaderMap Map<String, String> header, @FieldMap Map<String, Object> params);
}
