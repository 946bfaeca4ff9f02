/*
 * Declares Retrofit POST endpoints for customs order data: filtered order search, country list,
 * order and company details, export and import order lists, contacts, and adding a company as a
 * customer. All replies arrive in the ResponseData envelope, and list calls wrap theirs in a paged
 * ApiListResponse.
 */
package com.drasavel.crm.abker.iservice.main.customs;

import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceDetailInfo;
import com.drasavel.crm.abker.bean.home.sea.SeaRequestFilterData;
import com.drasavel.crm.abker.bean.sea.SeaAddCustomerResponse;
import com.drasavel.crm.abker.bean.sea.SeaCompanyInfo;
import com.drasavel.crm.abker.bean.sea.SeaContactInfo;
import com.drasavel.crm.abker.bean.sea.SeaCountryInfo;
import com.drasavel.crm.abker.bean.sea.SeaData;
import com.drasavel.crm.abker.bean.sea.SeaOrderDetailInfo;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ResponseData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ISeaService {

    /**
     * No path here has a leading slash, so each resolves beneath the base URL's path rather than
     * from the host root.
     */
    @POST("app-crm/customer/customs/search")
    Observable<ResponseData<ApiListResponse<SeaData>>> getSeaListData(@Body SeaRequestFilterData seaRequestFilterData);

    @POST("app-crm/customer/customs/customsCountry")
    Observable<ResponseData<List<SeaCountryInfo>>> getSeaCountryList();

    /**
     * Single-record lookups take string-only maps, while the list and add calls below accept
     * Map<String,Object> with values of any type.
     */
    @POST("app-crm/customer/customs/detail")
    Observable<ResponseData<SeaOrderDetailInfo>> getSeaOrderDetail(@Body Map<String,String> map);

    @POST("app-crm/customer/customs/customerInfo")
    Observable<ResponseData<SeaCompanyInfo>> getSeaCompanyInfo(@Body Map<String,String> map);

    /**
     * Returns the same result type as getSeaCompanyInfo, looked up through a different endpoint.
     */
    @POST("app-crm/customer/customs/customerInfoByThirdId")
    Observable<ResponseData<SeaCompanyInfo>> getSeaCompanyInfoFromThirdId(@Body Map<String,String> map);


    @POST("app-crm/customer/customs/getBindEnterprise")
    Observable<ResponseData<CustomerIntelligenceDetailInfo>> getSeaCompanyBaseInfo(@Body Map<String,String> map);

    @POST("app-crm/customer/customs/exportOrder")
    Observable<ResponseData<ApiListResponse<SeaData>>> getSeaOrderExportListData(@Body Map<String,Object> map);

    @POST("app-crm/customer/customs/importOrder")
    Observable<ResponseData<ApiListResponse<SeaData>>> getSeaOrderImportListData(@Body Map<String,Object> map);

    @POST("app-crm/customer/customs/getMember")
    Observable<ResponseData<ApiListResponse<SeaContactInfo>>> getSeaContactList(@Body Map<String,Object> map);

    /**
     * Returns the same SeaAddCustomerResponse type as the companyClues conversion call in
     * ICustomsNewService.
     */
    @POST("app-crm/customer/customs/addToCustomer")
    Observable<ResponseData<SeaAddCustomerResponse>> addToCustomer(@Body Map<String,Object> param);

}
