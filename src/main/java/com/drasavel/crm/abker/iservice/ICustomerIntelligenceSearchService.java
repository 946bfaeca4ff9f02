/*
 * Retrofit endpoints for company intelligence search under app-crm/enterprise, each returning an
 * RxJava Observable that sends its POST when subscribed. The wallet and country list calls take no
 * input. Company and product search both take a CustomerIntelligenceFilterInfo body and return
 * paged lists of the same item type. The check call reports where a company already exists, and
 * the add and bind calls move a company into customer data. The detail, contact and director calls
 * read unlock-page data, and the unlock calls return the same contact list type as the matching
 * fetch calls.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.activity.accountInfo.bean.AccountItemInfo;
import com.drasavel.crm.abker.activity.guest.bean.CountryInfo;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CompanyHasWhichInfo;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceContactInfo;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceDetailInfo;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceFilterInfo;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceSearchInfo;
import com.drasavel.crm.abker.bean.sea.SeaAddCustomerResponse;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ResponseData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ICustomerIntelligenceSearchService {

    /**
     * 客户情报搜索页-获取客户情报账户
     */
    @POST("app-crm/enterprise/customerSearchWallet")
    Observable<ResponseData<AccountItemInfo>> getCustomerSearchWallet();

    /**
     * 客户情报搜索页-获取公司国家列表
     */
    @POST("app-crm/enterprise/countryList")
    Observable<ResponseData<List<CountryInfo>>> getCountryList();

    /**
     * 客户情报搜索页-获取公司搜索列表
     */
    @POST("app-crm/enterprise/search")
    Observable<ResponseData<ApiListResponse<CustomerIntelligenceSearchInfo>>> getCompanySearchList(@Body CustomerIntelligenceFilterInfo filterInfo);

    /**
     * 客户情报搜索页-获取产品搜索列表
     */
    @POST("app-crm/enterprise/productSearch")
    Observable<ResponseData<ApiListResponse<CustomerIntelligenceSearchInfo>>> getProductSearchList(@Body CustomerIntelligenceFilterInfo filterInfo);

    /**
     * 客户情报搜索页-检查客户是否存在客户列表/线索列表/公海
     */
    @POST("app-crm/enterprise/check")
    Observable<ResponseData<CompanyHasWhichInfo>> checkCompanyHasWhich(@Body Map<String,String> map);

    /**
     * Unlike the check call, the body here is Map<String,Object>, so values need not be strings;
     * the result is a SeaAddCustomerResponse inside ResponseData.
     */
    @POST("app-crm/enterprise/addToCustomer")
    Observable<ResponseData<SeaAddCustomerResponse>> addToCustomer(@Body Map<String,Object> map);

    /**
     * The method name and the bindCustomerEnterprise path differ; the payload is typed Object, so
     * callers can rely only on the ResponseData envelope itself.
     */
    @POST("app-crm/enterprise/bindCustomerEnterprise")
    Observable<ResponseData<Object>> mergeCustomerToSeaData(@Body Map<String,Object> params);

    /**
     * 客户情报解锁分析页-获取公司详情
     */
    @POST("app-crm/enterprise/unlockDetail")
    Observable<ResponseData<CustomerIntelligenceDetailInfo>> getDetail(@Body Map<String, Object> requestMap);

    /**
     * 客户情报解锁分析页-获取公司联系人信息
     */
    @POST("app-crm/enterprise/contact")
    Observable<ResponseData<List<CustomerIntelligenceContactInfo>>> getUnlockContact(@Body Map<String, Object> requestMap);

    /**
     * 客户情报解锁分析页-获取公司决策人信息
     */
    @POST("app-crm/enterprise/director")
    Observable<ResponseData<List<CustomerIntelligenceContactInfo>>> getUnlockDecision(@Body Map<String, Object> requestMap);

    /**
     * 客户情报解锁分析页-解锁联系人数据
     */
    @POST("app-crm/enterprise/unlockContact")
    Observable<ResponseData<List<CustomerIntelligenceContactInfo>>> unlockContact(@Body Map<String, Object> requestMap);

    /**
     * 客户情报解锁分析页-解锁决策人数据
     */
    @POST("app-crm/enterprise/unlockDirector")
    Observable<ResponseData<List<CustomerIntelligenceContactInfo>>> unlockDecision(@Body Map<String, Object> requestMap);
}
