/*
 * Declares Retrofit endpoints for recommendation keywords: keyword and category search, a keyword
 * permission lookup and a keyword settings update. Search goes either by GET to the wap sea paths
 * with query strings, or by POST to the bigdata keyword path with a RequestBodyBean. Replies come
 * in ListModel, RootBean, Model or PythonModel envelopes depending on the backend.
 */
package com.drasavel.crm.abker.iservice.main.recommend;

import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.model.PythonModel;
import com.drasavel.crm.abker.modelbean.home.recommend.keywords.KeywordCategoryFirstModel;
import com.drasavel.crm.abker.modelbean.home.recommend.keywords.KeywordCategoryModel;
import com.drasavel.crm.abker.viewmodel.home.recommend.KeyUpdateResultBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.RecommendKeyWordViewModel;
import com.drasavel.crm.abker.viewmodel.home.recommend.RecommendViewModel;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.KeywordsBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RequestBodyBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RootBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IRecommendService
{

    /**
     * GET requests carry no body, so the JSON Content-Type header here is sent only as a plain
     * header. A null words value is dropped from the query string.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @GET("/wap/app/sea/searchKeywords.do")
    Observable<ListModel<KeywordsBean>> selectRecommendKeywords(@Query("words") String words);

    @Headers("Content-Type:application/json; charset=utf-8")
    @GET("/wap/app/sea/searchCategory.do")
    Observable<ListModel<KeywordCategoryModel>> selectRecommendKeywordsCategoryNormalList(@Query("type") int type, @Query("words") String words);

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/bigdata/recommend/keyword/searchCategory")
    Observable<RootBean<List<KeywordCategoryModel>>> selectRecommendKeywordsCategoryNormalList2(@Body RequestBodyBean requestBody);

    /**
     * Uses the same path and query as selectRecommendKeywordsCategoryNormalList; only the model
     * the reply is parsed into differs.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @GET("/wap/app/sea/searchCategory.do")
    Observable<ListModel<KeywordCategoryFirstModel>> selectRecommendKeywordsCategoryList(@Query("type") int type, @Query("words") String words);

    /**
     * Uses the same bigdata path as keywordSearchCategory in IJavaRecommendService, but parses the
     * reply into KeywordCategoryFirstModel here.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/bigdata/recommend/keyword/searchCategory")
    Observable<RootBean<List<KeywordCategoryFirstModel>>> selectRecommendKeywordsCategoryList2(@Body RequestBodyBean requestBody);

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/wap/app/permission/getKeyWordPermission.do")
    Observable<Model<RecommendViewModel.KeywordPermissionBean>> selectRecommendKeywordPermission();

    /**
     * Posts to the python path and parses the reply as a PythonModel envelope.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/python/recommend/setting/kw")
    Observable<PythonModel<KeyUpdateResultBean>> updateRecommendKeyword(@Body RecommendKeyWordViewModel.PriKeyBaseModel model);

}
