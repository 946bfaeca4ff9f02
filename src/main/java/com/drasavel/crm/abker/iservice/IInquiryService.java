package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.activity.inquiry.bean.InquiryBuyResponse;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryCheckClashResponse;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryNewInfo;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryPackageTabResponse;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryTabInfo;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryUserList;
import com.drasavel.crm.abker.activity.inquiry.bean.WalletItemInfo;
import com.drasavel.crm.abker.activity.login.autologin.UserNewInfo;
import com.drasavel.crm.abker.model.ListPageData;
import com.drasavel.crm.abker.model.ResponseData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for inquiries under app-crm. Methods with a map post it as a JSON body, and
 * methods without one send an empty POST body. Every result is unwrapped from ResponseData, and
 * list endpoints page through ListPageData.
 */
public interface IInquiryService {

    /**
     * 获取询盘列表
     * @param map get inquiry list
     * @return inquiry list
     */
    @POST("app-crm/customer/inquiry/privateList")
    Observable<ResponseData<ListPageData<InquiryNewInfo>>> getPrivateInquiryList(@Body Map<String, Object> map);


    /**
     * 获取询盘列表
     * @param map get inquiry list
     * @return inquiry list
     */
    @POST("app-crm/customer/inquiry/publicInquiryList")
    Observable<ResponseData<ListPageData<InquiryNewInfo>>> getPublicInquiryList(@Body Map<String, Object> map);

    /**
     * 询盘详情
     * @param map
     * @return
     */
    @POST("app-crm/customer/inquiry/detail")
    Observable<ResponseData<InquiryNewInfo>> getPrivateInquiryDetail(@Body Map<String, Object> map);

    /**
     * public inquiry details
     * @param map
     * @return
     */
    @POST("app-crm/customer/inquiry/publicInquiryDetail")
    Observable<ResponseData<InquiryNewInfo>> getPublicInquiryDetail(@Body Map<String, Object> map);

    /**
     * 我的询盘列表
     * @param map
     * @return
     */
    @POST("app-crm/customer/inquiry/myList")
    Observable<ResponseData<ListPageData<InquiryNewInfo>>> myInquiryList(@Body Map<String, Object> map);

    /**
     * 指定客户负责人
     * @param map
     * @return
     */
    @POST("app-crm/customer/inquiry/assignCrmUser")
    Observable<ResponseData<InquiryNewInfo>> assignInquiry(@Body Map<String, Object> map);


    /**
     * 获取询盘列表
     * @return get inquiry list tab
     */
    @POST("app-crm/customer/inquiry/inquiryPackageTab")
    Observable<ResponseData<InquiryPackageTabResponse>> getPrivateTab();

    /**
     * get my types of public tabs for inquiry
     * @return get my types of public tabs for inquiry
     */
    @POST("app-crm/customer/inquiry/myStatusGroup")
    Observable<ResponseData<List<InquiryTabInfo>>> getMyTab();


    /**
     * Wallet items are read under cost/account, the same prefix as walletDetailList in
     * IGlobalSearchEmailService.
     */
    @POST("app-crm/cost/account/itemWallet")
    Observable<ResponseData<List<WalletItemInfo>>> getItemWallet(@Body Map<String, Object> map);


    /**
     * Takes no parameters, so the user list is requested with an empty body.
     */
    @POST("app-crm/user/list")
    Observable<ResponseData<List<UserNewInfo>>> getUserList();


    /**
     * The path is app-crm/inquiry, without the customer segment that the other inquiry endpoints
     * use.
     */
    @POST("app-crm/inquiry/customersToBeAssigned")
    Observable<ResponseData<InquiryUserList>> getInquiryUserList();


    /**
     * buy private inquiry and claim
     * @return
     */
    @POST("app-crm/customer/inquiry/buy")
    Observable<ResponseData<InquiryBuyResponse>> buyPrivateInquiry(@Body Map<String, Object> map);

    /**
     * buy public inquiry and claim
     * @return
     */
    @POST("app-crm/customer/inquiry/buyPublicInquiry")
    Observable<ResponseData<InquiryBuyResponse>> buyPublicInquiry(@Body Map<String, Object> map);

    /**
     * create new inquiry
     * @return
     */
    @POST("app-crm/cost/inquiryDemand/create")
    Observable<ResponseData<Object>> createCustomInquiry(@Body Map<String, Object> map);

    /**
     * The map, named action, goes out as the JSON body. ICustomerService has a clash check of the
     * same shape for contact emails.
     */
    @POST("app-crm/customer/inquiry/checkInquiryCustomerClash")
    Observable<ResponseData<InquiryCheckClashResponse>> checkInquiryClash(@Body Map<String, Object> action);





}
