/*
 * Declares Retrofit JSON POST endpoints for customs trade data: a country list, per-filter
 * country, buyer and supplier reports, trend series, record search, company-level reports and
 * records, a wallet lookup, and adding clues or CRM customers. Filter queries share one
 * SeaSearchFilterData body, while company-level calls take a loose key/value map. Most replies
 * arrive in a ResponseData envelope.
 */
package com.drasavel.crm.abker.iservice.main.customs;

import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchCompanyBean;
import com.drasavel.crm.abker.bean.home.sea.SeaAnalysisReportData;
import com.drasavel.crm.abker.bean.home.sea.SeaSearchFilterData;
import com.drasavel.crm.abker.bean.sea.CustomsRecordBean;
import com.drasavel.crm.abker.bean.sea.SeaAddCustomerResponse;
import com.drasavel.crm.abker.bean.sea.SeaCountryInfo;
import com.drasavel.crm.abker.bean.sea.SeaWalletBean;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.ResponseData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Paths with a leading slash replace the base URL's path and resolve from the host root. Only
 * getCustomsWallet lacks the slash, so it alone inherits any base path.
 */
public interface ICustomsNewService {

    @POST("/app-crm/customsTrade/countryList")
    Observable<ResponseData<List<SeaCountryInfo>>> getSeaCountryList();

    /**
     * The four ranking reports share one body type and one paged ApiListResponse type, and differ
     * only in endpoint.
     */
    @POST("/app-crm/customer/customsRecord/origCountryReport")
    Observable<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>> getSeaCustomsRecordOrigCountryReport(@Body SeaSearchFilterData seaSearchFilterData);

    @POST("/app-crm/customer/customsRecord/destCountryReport")
    Observable<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>> getSeaCustomsRecordDestCountryReport(@Body SeaSearchFilterData seaSearchFilterData);

    @POST("/app-crm/customer/customsRecord/buyerReport")
    Observable<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>> getSeaCustomsRecordBuyerReport(@Body SeaSearchFilterData seaSearchFilterData);

    @POST("/app-crm/customer/customsRecord/supplierReport")
    Observable<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>> getSeaCustomsRecordSupplierReport(@Body SeaSearchFilterData seaSearchFilterData);

    /**
     * Trend calls return a plain List rather than a paged wrapper.
     */
    @POST("/app-crm/customer/customsRecord/trend")
    Observable<ResponseData<List<SeaAnalysisReportData.SubInfo>>> getSeaCustomsRecordTrend(@Body SeaSearchFilterData seaSearchFilterData);

    @POST("/app-crm/customer/customsRecord/search")
    Observable<ResponseData<ApiListResponse<CustomsRecordBean>>> searchCustomsRecord(@Body SeaSearchFilterData seaSearchFilterData);

    /**
     * This call and companyTrend go to the app-ims prefix, while the other company calls go to
     * app-crm. Map keys are sent unchecked, so callers must supply the names the server expects.
     */
    @POST("/app-ims/customer/customsRecord/companyPartnerReport")
    Observable<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>> getSeaCompanyPartnerReport(@Body Map<String,Object> param);

    @POST("/app-crm/customer/customsRecord/companyRegionReport")
    Observable<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>> getSeaCompanyRegionReport(@Body Map<String,Object> param);

    @POST("/app-ims/customer/customsRecord/companyTrend")
    Observable<ResponseData<List<SeaAnalysisReportData.SubInfo>>> getSeaCompanyTrend(@Body Map<String,Object> param);

    @POST("/app-crm/customer/customsRecord/companyRecord")
    Observable<ResponseData<ApiListResponse<CustomsRecordBean>>> getSeaOrderCompanyRecord(@Body Map<String,Object> param);

    /**
     * Takes no parameters, so the POST sends an empty body under the declared JSON content type.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("app-crm/customer/customs/customsWallet")
    Observable<ResponseData<SeaWalletBean>> getCustomsWallet();

    @POST("/app-crm/customer/companyClues/addClues")
    Observable<ResponseData<Map<String,Object>>> companyCluesAddClues(@Body Map<String,Object> param);

    @POST("/app-crm/customer/companyClues/addCluesToCrmCustomer")
    Observable<ResponseData<SeaAddCustomerResponse>> companyCluesAddCluesToCrmCustomer(@Body Map<String,Object> param );

    /**
     * Replies in ListModel rather than the ResponseData envelope used by the other methods.
     */
    @POST("/app-crm/customer/customs/getDomainSuggestions")
    Observable<ListModel<GlobalSearchCompanyBean>> getDomainSuggestions(@Body Map<String,Object> param );

}
