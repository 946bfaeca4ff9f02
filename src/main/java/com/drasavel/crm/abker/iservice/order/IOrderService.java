package com.drasavel.crm.abker.iservice.order;

import com.drasavel.crm.abker.bean.AddOrderInitialBean;
import com.drasavel.crm.abker.bean.BackInfoBean2;
import com.drasavel.crm.abker.bean.BackRecordDetailBean;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.OrderListDetailBean;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.order.OrderDetailModel;
import com.drasavel.crm.abker.modelbean.order.OrderListItemModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * @Description 订单相关
 */
public interface IOrderService {

    /**
     * @Description 订单数量
     */
    @FormUrlEncoded
    @POST("wap/app/order/findOrderCount.do")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<Model<Integer>> findOrderCountRequest(@Field("appOrderReqVo") String appOrderReqVo);

    /**
     * @Description 订单列表
     */
    @FormUrlEncoded
    @POST("wap/app/order/findOrderList.do")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<ListModel<OrderListItemModel>> findOrderListRequest(@Field("appOrderReqVo") String appOrderReqVo);

    /**
     * @Description 订单详情
     */
    @FormUrlEncoded
    @POST("wap/app/order/findOrderInfo.do")
    Observable<Model<OrderDetailModel>> findOrderInfoRequest(@Field("orderId") Integer orderId);

    /**
     * @Description 新增订单
     */
    @FormUrlEncoded
    @POST("wap/app/order/addOrder.do")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<Model<String>> addOrderReqiest(@Field("appOrderVo") String appOrderVo, @Field("orderProdt") String orderProdt);

    /**
     * @Description 编辑订单
     */
    @FormUrlEncoded
    @POST("wap/app/order/editOrder.do")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<Model<String>> editOrderReqiest(@Field("appOrderVo") String appOrderVo, @Field("orderProdt") String orderProdt, @Field("isChangeProdt") Integer isChangeProdt);

    /**
     * @Description 保存订单跟踪记录
     */
    @FormUrlEncoded
    @POST("wap/app/order/saveOrderBack.do")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<BaseResponeBean> saveOrderBack(@HeaderMap Map<String, String> header, @Field("appOrderBackVo") String date);

    /**
     * @Description 编辑订单跟踪记录
     */
    @FormUrlEncoded
    @POST("wap/app/order/editOrderBack.do")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<BaseResponeBean> editOrderBack(@HeaderMap Map<String, String> header, @Field("appOrderBackVo") String date);

    /**
     * @Description 订单搜索条件
     */
    @POST("wap/app/order/findOrderRequest.do")
    Observable<AddOrderInitialBean> findOrderRequest(@HeaderMap Map<String, String> header);


    /**
     * @Description 订单详情
     */
    @FormUrlEncoded
    @POST("wap/app/order/findOrderInfo.do")
    Observable<OrderListDetailBean> findOrderInfo(@HeaderMap Map<String, String> header, @Field("orderId") int id);

    /**
     * @Description 删除订单
     */
    @FormUrlEncoded
    @POST("wap/app/order/deleteOrder.do")
    Observable<BaseResponeBean> deleteOrder(@HeaderMap Map<String, String> header, @Field("orderId") int id);

    /**
     * @Description 订单跟踪列表
     */
    @FormUrlEncoded
    @POST("wap/app/order/queryOrderBackList.do")
    Observable<BackInfoBean2> queryOrderBackList(@HeaderMap Map<String, String> header, @Field("orderId") int id);

    /**
     * @Description 单条跟踪信息详情
     */
    @FormUrlEncoded
    @POST("wap/app/order/queryOrderBack.do")
    Observable<BackRecordDetailBean> queryOrderBack(@HeaderMap Map<String, String> header, @Field("orderBackId") int id);

    /**
     * @Description 删除单条跟踪信息
     */
    @FormUrlEncoded
    @POST("wap/app/order/deleteOrderBack.do")
    Observable<BaseResponeBean> deleteOrderBack(@HeaderMap Map<String, String> header, @Field("orderBackId") int id);

    /**
     * 新增订单（客户/商机详情里），params 含 appOrderVo、orderProdt 两个 JSON 文本字段
     */
    @FormUrlEncoded
    @POST("wap/app/order/addOrder.do")
    Observable<BaseResponeBean> addOrder(@HeaderMap Map<String, String> header, @FieldMap Map<String, Object> params);
}
