/*
 * Declares Retrofit endpoints for a recommendation service under the bigdata path: user settings,
 * recommended clients, client details, assigning clients, and adding, deleting, updating and
 * searching keywords, categories and HS codes. Every method declares a JSON Content-Type header
 * and wraps its reply in RootBean. Most calls share one RequestBodyBean request type.
 */
package com.drasavel.crm.abker.iservice.main.recommend;

import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.ClientsBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.HsProductCodeResultBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.KeywordsBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RequestBodyBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RequestKeywordsBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.ResultBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RootBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.UserRecommendBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.UserSettingResultBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 智能推荐模块 java端
 */
public interface IJavaRecommendService {

    /**
     * Has no body parameter, so the POST sends an empty body labelled as JSON.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/bigdata/recommend/userSetting")
    Observable<RootBean<UserSettingResultBean>> userSetting();

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/bigdata/recommend/userRecommend")
    Observable<RootBean<UserRecommendBean>> userRecommend();

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/bigdata/recommend/list")
    Observable<RootBean<ResultBean>> recommendClientsList(@Body RequestBodyBean requestBody);

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/bigdata/recommend/details")
    Observable<RootBean<ClientsBean>> recommendClientsInfo(@Body RequestBodyBean requestBody);

    /**
     * The raw RootBean leaves the payload type unspecified, unlike the typed results of the other
     * calls.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/bigdata/recommend/intelCustomAllocation")
    Observable<RootBean> recommendClientsAdd(@Body RequestBodyBean requestBody);

    /**
     * keywordAdd and keywordAdd2 post to the same path and differ only in the body type
     * serialized.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/bigdata/recommend/keyword/add")
    Observable<RootBean<Boolean>> keywordAdd(@Body RequestBodyBean requestBody);

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/bigdata/recommend/keyword/add")
    Observable<RootBean<Boolean>> keywordAdd2(@Body RequestKeywordsBean requestBody);

    @HTTP(method = "DELETE", path = "/bigdata/recommend/keyword/{keywordId}", hasBody = true)
    @Headers("Content-Type:application/json; charset=utf-8")
    Observable<RootBean<Boolean>> keywordDelete(@Path("keywordId") Integer keywordId, @Body RequestBodyBean requestBody);

    /**
     * Update is sent as a POST, unlike removal, which uses DELETE.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/bigdata/recommend/keyword/update")
    Observable<RootBean<Boolean>> keywordUpdate(@Body RequestBodyBean requestBody);

    /**
     * The three search calls share a body type but return either keyword lists or an HS code
     * result.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/bigdata/recommend/keyword/searchKeywords")
    Observable<RootBean<List<KeywordsBean>>> keywordSearchList(@Body RequestBodyBean requestBody);

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/bigdata/recommend/keyword/searchCategory")
    Observable<RootBean<List<KeywordsBean>>> keywordSearchCategory(@Body RequestBodyBean requestBody);

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/bigdata/recommend/keyword/searchHsCode")
    Observable<RootBean<HsProductCodeResultBean>> keywordSearchHsCode(@Body RequestBodyBean requestBody);

}
