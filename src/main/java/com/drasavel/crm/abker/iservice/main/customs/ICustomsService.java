/*
 * Declares two Retrofit JSON POST endpoints for customs analysis reports: one driven by a search
 * filter object, one by a company parameter map.
 */
package com.drasavel.crm.abker.iservice.main.customs;

import com.drasavel.crm.abker.bean.home.sea.SeaAnalysisReportResponse;
import com.drasavel.crm.abker.bean.home.sea.SeaCompanyReportResponse;
import com.drasavel.crm.abker.bean.home.sea.SeaSearchFilterData;
import com.drasavel.crm.abker.model.ResponseData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ICustomsService {
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/app-crm/customer/customs/analysis")
    Observable<ResponseData<SeaAnalysisReportResponse>> requestAnalysisReport(@Body SeaSearchFilterData seaSearchFilterData);

    /**
     * Every map value must be a String. The result uses its own company report type rather than
     * the general analysis type.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/app-crm/customer/customs/companyAnalysis")
    Observable<ResponseData<SeaCompanyReportResponse>> searchCustomsDetailReport(@Body Map<String,String> param);
}
