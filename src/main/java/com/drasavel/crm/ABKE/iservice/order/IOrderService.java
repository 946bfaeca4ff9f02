/*
 * Declares the Retrofit endpoints for orders and their sign-off reports. Each is a POST whose
 * reply arrives as an RxJava Observable, so nothing is sent until a caller subscribes. Most
 * operations come in two forms on the same path. One takes a header map plus a prebuilt
 * RequestBody or plain fields. The other, named with a Request or Reqiest suffix, posts a single
 * serialized string under a form key such as appOrderReqVo or appOrderVo and has no header
 * parameter. The two forms parse replies into different types, bean classes versus the generic
 * Model and ListModel wrappers, so callers must use the pair that matches their handling. Report
 * operations exist only in the header-map form, keyed by orderId for the list and by orderBackId
 * for a single record.
 */
package com.drasavel.crm.ABKE.iservice.order;

import com.drasavel.crm.ABKE.bean.AddOrderInitialBean;
import com.drasavel.crm.ABKE.bean.BackInfoBean2;
import com.drasavel.crm.ABKE.bean.BackRecordDetailBean;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.OrderListBean;
import com.drasavel.crm.ABKE.bean.OrderListDetailBean;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.order.OrderDetailModel;
import com.drasavel.crm.ABKE.modelbean.order.OrderListItemModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 订单管理api接口
 */
public interface IOrderService {
    /**
     * description：【查询未处理订单、订单列表】
     *
     * @param header
     * @param requestBody
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/order/findOrderList.do")
    Observable<OrderListBean> findOrderList(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);


    /**
     * description：【查询未处理订单、订单列表】
     *
     * @param params
     */

    @FormUrlEncoded
    @POST("wap/app/order/findOrderList.do")
    Observable<ListModel<OrderListItemModel>> findOrderListRequest(@Field("appOrderReqVo") String params);

    /**
     * description：【查询数量看板】
     * @param header
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/order/findOrderCount.do")
    Observable<BaseResponeBean> findOrderCount(@HeaderMap Map<String,String> header,@Body RequestBody requestBody);

    /**
     * description：【查询数量看板】
     * @return
     */

    @FormUrlEncoded
    @POST("wap/app/order/findOrderCount.do")
    Observable<Model<Integer>> findOrderCountRequest(@Field("appOrderReqVo") String params);

    /**
     * description：【获取订单详细信息】
     * @param header
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/order/findOrderInfo.do")
    Observable<OrderListDetailBean> findOrderInfo(@HeaderMap Map<String, String> header,@Field("orderId") int orderId);

    /**
     * description：【获取订单详细信息】
     * @param params
     * @return
     */

    @FormUrlEncoded
    @POST("wap/app/order/findOrderInfo.do")
    Observable<Model<OrderDetailModel>> findOrderInfoRequest(@Field("orderId") Integer params);

    /**
     * description：【新建订单】
     * @param header
     * @return
     */
    @POST("wap/app/order/findOrderRequest.do")
    Observable<AddOrderInitialBean> findOrderRequest(@HeaderMap Map<String, String> header);

    /**
     * description：【添加订单】
     * @param header
     * @param requestBody
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/order/addOrder.do")
    Observable<BaseResponeBean> addOrder(@HeaderMap Map<String,String> header,@Body RequestBody requestBody);

    /**
     * description：【添加订单】
     * @param params
     */

    @FormUrlEncoded
    @POST("wap/app/order/addOrder.do")
    Observable<Model<String>> addOrderReqiest(@Field("appOrderVo") String params,@Field("orderProdt") String params2);

    /**
     * description：【编辑订单】
     * @param header
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST(" wap/app/order/editOrder.do")
    Observable<BaseResponeBean> editOrder(@HeaderMap Map<String,String> header,@Body RequestBody requestBody);

    /**
     * description：【编辑订单】
     * @param params
     * @return
     */

    @FormUrlEncoded
    @POST("wap/app/order/editOrder.do")
    Observable<Model<String>> editOrderReqiest(@Field("appOrderVo") String params, @Field("orderProdt") String params2,@Field("isChangeProdt") Integer params3);

    /**
     * description：【删除订单】
     * @param header
     * @param orderId
     * @return
     */

    @FormUrlEncoded
    @POST("wap/app/order/deleteOrder.do")
    Observable<BaseResponeBean> deleteOrder(@HeaderMap Map<String, String> header,@Field("orderId") int orderId);

    //签收完成订单报告

    @FormUrlEncoded
    @POST("wap/app/order/queryOrderBackList.do")
    Observable<BackInfoBean2> queryOrderBackList(@HeaderMap Map<String, String> header,@Field("orderId") int orderId);

    /**
     * Loads one report by orderBackId rather than orderId. The int is written into the form body
     * as its decimal text, so any value, zero included, is sent unchecked and left to the server.
     */
    @FormUrlEncoded
    @POST("wap/app/order/queryOrderBack.do")
    Observable<BackRecordDetailBean> queryOrderBack(@HeaderMap Map<String, String> header,@Field("orderBackId") int orderBackId);

    /**
     * Uses the same orderBackId key as queryOrderBack, so an id used for one call can be passed
     * unchanged to this one. Only a BaseResponeBean comes back, with no record data.
     */
    @FormUrlEncoded
    @POST("wap/app/order/deleteOrderBack.do")
    Observable<BaseResponeBean> deleteOrderBack(@HeaderMap Map<String, String> header,@Field("orderBackId") int orderBackId);

    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/order/saveOrderBack.do")
    Observable<BaseResponeBean> saveOrderBack(@HeaderMap Map<String, String> header,@Body RequestBody requestBody);


    /**
     * Has the same header-map and raw-body contract as saveOrderBack and differs only in path, so
     * whatever encodes the body for one must do the same for the other.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/order/editOrderBack.do")
    Observable<BaseResponeBean> editOrderBack(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);

}
