/*
 * Retrofit calls that fetch lookup data from the app-ims base service: countries, tags by type,
 * industries, HS code search, enum parameters and parameters by code. Every path starts with "/",
 * so Retrofit resolves it from the host root and drops any path segment of the base URL.
 * getAllCountry sends no body; each other call posts a caller-built map, which the converter
 * configured on the Retrofit instance serializes.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.activity.guest.website_build.bean.BaseSubTypeBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.EnumParamsInfoBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteCommodityBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteIndustryBean;
import com.drasavel.crm.abker.bean.sea.SeaCountryInfo;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.ResponseData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Plain lists come back in ListModel, and single results in ResponseData. searchHsCode wraps a
 * paged ApiListResponse. getParamsByCode returns an untyped map, so callers cast its values. Each
 * request is sent when its Observable is subscribed.
 */
public interface INewBaseService {

    /**
     * 查询国家信息
     * @return
     */
    @POST("/app-ims/base/public/allCountry")
    Observable<ListModel<SeaCountryInfo>> getAllCountry();

    /**
     * 获取不同的分类标签
     * @param params
     * @return
     */
    @POST("/app-ims/base/tag/getByType")
    Observable<ListModel<BaseSubTypeBean>> getByType(@Body Map<String,Object> params);

    /**
     * 行业
     * @param params
     * @return
     */
    @POST("/app-ims/base/public/industryList")
    Observable<ListModel<WebsiteIndustryBean>> industryList(@Body Map<String,Object> params);

    /**
     * 搜索商品HS编码
     * @param params
     * @return
     */
    @POST("/app-ims/base/commodity/searchHsCode")
    Observable<ResponseData<ApiListResponse<WebsiteCommodityBean>>> searchHsCode(@Body Map<String,Object> params);

    /**
     * 获取枚举类型参数
     * @param params
     * @return
     */
    @POST("/app-ims/base/public/getEnumParams")
    Observable<ResponseData<EnumParamsInfoBean>> getEnumParams(@Body Map<String,Object> params);

    /**
     * 根据key类型获取参数列表信息
     * @param params
     * @return
     */
    @POST("/app-ims/base/public/getParamsByCode")
    Observable<ResponseData<Map<String,Object>>> getParamsByCode(@Body Map<String,Object> params);
}
