/*
 * Retrofit calls behind email search: keyword company search, lookups by website, name plus
 * domain, company, social homepage or LinkedIn, email checking, the search wallet, buying
 * contacts, adding results as customers and listing clues. Every method except emailSearchWallet
 * posts a caller-built map as the body; emailSearchWallet sends none. The three
 * admin/manager/custom .do paths and addToCustoms return the BaseResponse envelope; the other
 * app-crm paths return ResponseData. Result shapes vary per endpoint: a single info, an ArrayList
 * or List, a page in ListPageData1, or an ApiListResponse for clues.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCheckCanAddResponse;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCompanyAllInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCompanyInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailNameInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailWalletInfo;
import com.drasavel.crm.abker.activity.guest.bean.clue.ClueInfo;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.BaseResponse;
import com.drasavel.crm.abker.model.ListPageData1;
import com.drasavel.crm.abker.model.ResponseData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each call is cold. Retrofit builds the request when the Observable is subscribed and sends it
 * again on every new subscription, so calls such as buyContactInfo and buyLinkedIn post once per
 * subscriber. Map keys are not checked here; the converter serializes whatever the caller puts in.
 * searchEmailByUrl declares a concrete ArrayList, so the converter must produce that class, while
 * the LinkedIn and contact-buying calls accept any List.
 */
public interface ISearchEmailService {

    /**
     * 公司信息，关键词模糊搜索
     *
     * @param params
     * @return
     */
    @POST("app-crm/emailSearch/keywordSearch")
    Observable<ResponseData<ListPageData1<SearchEmailCompanyInfo>>> searchCompany(@Body Map<String, Object> params);

    /**
     * 查询邮箱，网址搜索
     *
     * @param params
     * @return
     */
    @POST("app-crm/emailSearch/websiteSearch")
    Observable<ResponseData<ArrayList<SearchEmailInfo>>> searchEmailByUrl(@Body Map<String, Object> params);

    /**
     * 查询邮箱，姓名+域名
     *
     * @param params
     * @return
     */
    @POST("app-crm/emailSearch/NameUrlSearch")
    Observable<ResponseData<SearchEmailNameInfo>> searchEmailByName(@Body Map<String, Object> params);

    /**
     * 查询邮箱，根据公司获取对应的邮箱列表
     *
     * @param params
     * @return
     */
    @POST("app-crm/emailSearch/deepSearch")
    Observable<ResponseData<SearchEmailCompanyAllInfo>> searchEmailByCompany(@Body Map<String, Object> params);

    /**
     * 查询邮箱，社媒主页
     *
     * @param params
     * @return
     */
    @POST("app-crm/emailSearch/HomepageSearch")
    Observable<ResponseData<SearchEmailInfo>> searchEmailBySocial(@Body Map<String, Object> params);

    /**
     * 校验邮箱
     *
     * @param params
     * @return
     */
    @POST("app-crm/emailSearch/EmailCheck")
    Observable<ResponseData<SearchEmailInfo>> checkEmail(@Body Map<String, Object> params);

    /**
     * 查询邮箱钱包
     *
     * @return
     */
    @POST("app-crm/emailSearch/emailSearchWallet")
    Observable<ResponseData<SearchEmailWalletInfo>> emailSearchWallet();

    /**
     * 查询邮箱，LinkedIn匹配
     *
     * @param params
     * @return
     */
    @POST("app-crm/emailSearch/linkedInContactsSearch")
    Observable<ResponseData<List<SearchEmailInfo>>> searchEmailByLinkedIn(@Body Map<String, Object> params);

    //购买联系人信息
    @POST("app-crm/emailSearch/buyContactInfo")
    Observable<ResponseData<List<SearchEmailInfo>>> buyContactInfo(@Body Map<String, Object> params);

    //查询邮箱, 域名联系人
    @POST("app-crm/emailSearch/domainContacts")
    Observable<ResponseData<List<SearchEmailInfo>>> buyNameContactInfo(@Body Map<String, Object> params);

    //购买LinkedIn联系人
    @POST("app-crm/emailSearch/linkedInContactBuy")
    Observable<ResponseData<SearchEmailInfo>> buyLinkedIn(@Body Map<String, Object> params);

    //校验客户名称
    @POST("admin/manager/custom/queryCustomNameReCheck.do")
    Observable<BaseResponse<Object>> checkCustomerName(@Body Map<String, Object> params);

    //客户名称更新，重复，更新后添加
    @POST("admin/manager/custom/addEmailSearchCustomer.do")
    Observable<BaseResponse<Object>> addSearchEmailCustomer(@Body Map<String, Object> params);

    //查询邮箱，校验客户名称是否可以添加
    @POST("admin/manager/custom/mergeEmailCheck.do")
    Observable<BaseResponse<SearchEmailCheckCanAddResponse>> checkSearchEmailCanAdd(@Body Map<String, Object> params);

    //批量加入客户
    @POST("app-crm/emailSearch/addToCustoms")
    Observable<BaseResponse<Object>> addCustomerToSeaData(@Body Map<String, Object> params);

    //查询线索列表
    @POST("app-crm/customer/companyClues/list")
    Observable<ResponseData<ApiListResponse<ClueInfo>>> clueMyList(@Body Map<String, Object> params);

}
