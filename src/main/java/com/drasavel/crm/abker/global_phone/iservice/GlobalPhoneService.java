/*
 * Declares the Retrofit endpoints for the global phone feature: checking whether the customer
 * exists, binding or changing the bound mobile, reading the account's phone configuration, placing
 * callback calls and creating call records, opening and closing the service, balance, call detail
 * records, payment history and fee rates by country. Most responses come wrapped in
 * GlobalBaseEntity, with paged data inside ListPageData. requestPhoneRecordHisList instead returns
 * a ListModel from a wap/app path. The NoToken variants post to paths ending in "white/" and send
 * accountId and memId as extra form fields. Every path is relative, so the base URL comes from
 * whichever Retrofit instance creates this interface.
 */
package com.drasavel.crm.abker.global_phone.iservice;

import com.drasavel.crm.abker.global_phone.model.BalanceEntity;
import com.drasavel.crm.abker.global_phone.model.CallDetailRecordingInfo;
import com.drasavel.crm.abker.global_phone.model.FeeRateInfoEntity;
import com.drasavel.crm.abker.global_phone.model.GlobalBaseEntity;
import com.drasavel.crm.abker.global_phone.model.GlobalRequestBean;
import com.drasavel.crm.abker.global_phone.model.PhoneAccountInfo;
import com.drasavel.crm.abker.global_phone.model.PhoneRecordHisInfo;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.ListPageData;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface. Every call returns an RxJava Observable, and all endpoints send JSON except
 * requestPhoneRecordHisList and the bindMobile calls, which are form-encoded.
 */
public interface GlobalPhoneService {

    /**
     * 1.查询当前用户是否已存在
     */
    @POST("global-phone/customer/queryIsExistCustomer")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<GlobalBaseEntity<Boolean>> queryIsExistCustomer();

    /**
     * 无权限的用户页面访问信息记录
     */
    @POST("global-phone/customer/queryIsExistCustomer")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<Object> uploadPageInfo(@Body Map<String,String> params);
    /**
     * 2.绑定手机号
     * 开通全球通的用户首次绑定手机号
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @FormUrlEncoded
    @POST("global-phone/customer/bindMobile/create/")
    Observable<GlobalBaseEntity<Object>> bindMobile(@Field("mobile") String mobile);

    /**
     * 2-2.后台绑定手机号
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @FormUrlEncoded
    @POST("global-phone/customer/bindMobile/create/white/")
    Observable<GlobalBaseEntity<Object>> bindMobileNoToken(@Field("accountId") Integer accountId, @Field("memId") Integer memId, @Field("mobile") String mobile);

    /**
     * 3.修改绑定手机号
     * 手机原有绑定手机号，修改手机号
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @FormUrlEncoded
    @POST("global-phone/customer/bindMobile/update/")
    Observable<GlobalBaseEntity<Object>> bindMobileUpdate(@Field("oldMobile") String oldMobile, @Field("newMobile") String newMobile);

    /**
     * 3-2.后台修改手机号
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @FormUrlEncoded
    @POST("global-phone/customer/bindMobile/update/white/")
    Observable<GlobalBaseEntity<Object>> bindMobileUpdateNoToken(@Field("accountId") Integer accountId, @Field("memId") Integer memId, @Field("oldMobile") String oldMobile, @Field("newMobile") String newMobile);

    /**
     * 4.查询当前账户绑定的手机配置信息
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("global-phone/customer/getPhoneAllocation")
    Observable<GlobalBaseEntity<PhoneAccountInfo>> getPhoneAllocation();

    //发起回拨通话
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("global-phone/call/callPhone")
    Observable<GlobalBaseEntity> callBackPhone(@Body GlobalRequestBean globalRequestBean);


    /**
     * Sends the GlobalRequestBean as the JSON body to create a call record. It shares its body
     * type with callBackPhone but lives on its own path. The payload is typed Object, so no model
     * class is bound to the returned data and its shape is left to the caller.
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("global-phone/call/createCallRecord")
    Observable<GlobalBaseEntity<Object>> createCallRecord(@Body GlobalRequestBean globalRequestBean);

    /**
     * 5.开启和关闭当前用户的全球通
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("global-phone/customer/createCustomer")
    Observable<GlobalBaseEntity<Object>> createCustomer(@Body GlobalRequestBean globalRequestBean);

    /**
     * Takes the same GlobalRequestBean body type as createCustomer but posts to the deleteCustomer
     * path. The payload is typed Object, so callers can rely only on the GlobalBaseEntity wrapper.
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("global-phone/customer/deleteCustomer")
    Observable<GlobalBaseEntity<Object>> deleteCustomer(@Body GlobalRequestBean globalRequestBean);

    /**
     * 6.获取当前余额
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("global-phone/customer/getCustomerNew")
    Observable<GlobalBaseEntity<BalanceEntity>> getCustomerList(@Body GlobalRequestBean globalRequestBean);

    /**
     * 7.通话记录
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("global-phone/global/getCdr")
    Observable<GlobalBaseEntity<ListPageData<CallDetailRecordingInfo>>> getCdr(@Body GlobalRequestBean globalRequestBean);

    /**
     * Retrofit fills the two path placeholders from the String arguments and URL-encodes them,
     * while the bean goes as the JSON body. For example, areaCode "86" and callee "13800000000"
     * request ".../cdr/detail/86/13800000000". A null argument for either path segment makes
     * Retrofit throw IllegalArgumentException. Results come paged in ListPageData, like getCdr.
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("global-phone/global/cdr/detail/{areaCode}/{callee}")
    Observable<GlobalBaseEntity<ListPageData<CallDetailRecordingInfo>>> getCallRecordDetail(@Path("areaCode")String areaCode, @Path("callee")String callee,@Body GlobalRequestBean globalRequestBean);
    /**
     * 8 获取当前账户的用费情况
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @FormUrlEncoded
    @POST("wap/app/pay/selectPayOrderList.do")
    Observable<ListModel<PhoneRecordHisInfo>> requestPhoneRecordHisList(@Field("page") int num);

    /**
     * 9 查询费率列表
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("global-phone/feeRate/getFeeRate")
    Observable<GlobalBaseEntity<ListPageData<FeeRateInfoEntity>>> getFeeRateList(@Body GlobalRequestBean globalRequestBean);

    /**
     * 10 通过国家查询国家费率
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("global-phone/feeRate/getFeeRateByCoutryAndCode")
    Observable<GlobalBaseEntity<ListPageData<FeeRateInfoEntity>>> searchFeeRateList(@Body GlobalRequestBean globalRequestBean);

    /**
     * 11 通过国家系统编号查询当前的费率数据结合列表
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("global-phone/feeRate/getFeeRateByCode/{code}")
    Observable<GlobalBaseEntity<List<FeeRateInfoEntity>>> getFeeRateListByCountryCode(@Path("code") String countryCode);


    /**
     * 12 获取国家编号、名称、图标、归属地信息
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("global-phone/feeRate/getPhoneCountry")
    Observable<GlobalBaseEntity<List<CountryEntity>>> getCountryFeeRateList();
}
