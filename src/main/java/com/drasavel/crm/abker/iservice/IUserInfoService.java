/*
 * Retrofit calls for the account: the logged-in member, wallet info, company detail, package and
 * recharge options, order creation, payment info, payment status, recharge history, and the
 * certification query and initialization under custom/alipay. Calls under custom/ return the
 * BaseResponse envelope, and those under app-crm/ return ResponseData. A method without @Body
 * posts an empty request.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.activity.accountInfo.bean.AccountInfo;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyPackageInfo;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyRechargeInfo;
import com.drasavel.crm.abker.activity.accountInfo.bean.OrderResponseInfo;
import com.drasavel.crm.abker.activity.accountInfo.bean.PayResponseInfo;
import com.drasavel.crm.abker.activity.accountInfo.bean.RechargeOrderInfo;
import com.drasavel.crm.abker.activity.verify.VerifyData;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.BaseResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.modelbean.home.AccountModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Map bodies are typed per method. checkPayState, checkVerifyState and getBuyPackageInfo take
 * String values only, so numbers must be turned into text first. The recharge, order, payment and
 * history calls take Object values.
 */
public interface IUserInfoService {

    /**
     * 获取登录用户信息（自动登录）
     *
     * @return
     */
    @POST("custom/mem/findMemInfo")
    Observable<BaseResponse<AccountModel>> getUserInfo();

    /**
     * 查询支付状态
     *
     * @return
     */
    @POST("app-crm/cost/order/payStatus")
    Observable<ResponseData<Boolean>> checkPayState(@Body Map<String, String> params);

    /**
     * 查询支付宝认证状态
     *
     * @return
     */
    @POST("custom/alipay/user/certify/query")
    Observable<BaseResponse<VerifyData>> checkVerifyState(@Body Map<String, String> params);

    /**
     * Unlike the map-based calls, this sends a typed VerifyRequestData object, serialized by the
     * Retrofit converter, and reads back the same VerifyData type as the status query.
     */
    @POST("custom/alipay/user/certify/initialize")
    Observable<BaseResponse<VerifyData>> getVerifyInfo(@Body VerifyData.VerifyRequestData params);

    /**
     * Takes no arguments, so the request it builds is the same on every call.
     */
    @POST("app-crm/cost/account/accountWalletInfo")
    Observable<ResponseData<AccountInfo>> getAccountInfo();

    /**
     * 查询版本信息
     *
     * @return
     */
    @POST("app-crm/cost/order/queryVersion")
    Observable<ResponseData<List<BuyPackageInfo>>> getBuyPackageInfo(@Body Map<String, String> params);

    /**
     * 查询充值信息
     *
     * @return
     */
    @POST("app-crm/cost/order/commoditySelectItem")
    Observable<ResponseData<List<BuyRechargeInfo>>> getBuyRechargeInfo(@Body Map<String, Object> params);

    /**
     * 生成订单信息
     *
     * @return
     */
    @POST("app-crm/cost/order/create")
    Observable<ResponseData<OrderResponseInfo>> createOrder(@Body Map<String, Object> params);

    /**
     * 获取支付信息
     *
     * @return
     */
    @POST("app-crm/cost/order/payOrder")
    Observable<ResponseData<PayResponseInfo>> getPayInfo(@Body Map<String, Object> params);

    /**
     * 查询充值记录
     *
     * @return
     */
    @POST("app-crm/cost/order/query")
    Observable<ResponseData<ApiListResponse<RechargeOrderInfo>>> getRechargeOrderList(@Body Map<String, Object> params);

    /**
     * 查询公司详情
     *
     * @return
     */
    @POST("app-crm/company/detail")
    Observable<ResponseData<Object>> getCompanyDetail();

}
