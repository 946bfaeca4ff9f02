package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.modelbean.home.NewsDetailModel;
import com.drasavel.crm.abker.modelbean.home.NewsEntity;
import com.drasavel.crm.abker.modelbean.home.NewsTypeModel;
import com.drasavel.crm.abker.modelbean.home.WebsiteArticleBean;
import com.drasavel.crm.abker.modelbean.home.recommend.WebsiteArticleDetailBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 资讯：外贸资讯（wap/app/news，code 1）和 GEO 文章（app-ims，code 200）。
 */
public interface INewsService {

    /**
     * 首页资讯
     */
    @POST("wap/app/news/selectHomeNews.do")
    Observable<ListModel<NewsEntity>> selectHomeNews();

    /**
     * 资讯分类
     */
    @POST("wap/app/news/selectNewsTypeList.do")
    Observable<ListModel<NewsTypeModel>> selectNewsTypeList();

    /**
     * 分类下的资讯，分页
     */
    @FormUrlEncoded
    @POST("wap/app/news/selectNews.do")
    Observable<ListModel<NewsEntity>> selectNews(@Field("newsTypeId") int newsTypeId, @Field("page") Integer page);

    /**
     * 资讯详情
     */
    @FormUrlEncoded
    @POST("wap/app/news/selectNewsDetail.do")
    Observable<Model<NewsDetailModel>> selectNewsDetail(@Field("newsId") int newsId);

    /**
     * GEO 文章列表（按 lastId 游标分页，code 200）
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("app-ims/websiteArticle/list")
    Observable<ListModel<WebsiteArticleBean>> websiteArticleList(@Body Map<String, Object> params);

    /**
     * GEO 文章详情（id、language）
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("app-ims/websiteArticle/detail")
    Observable<ResponseData<WebsiteArticleDetailBean>> websiteArticleDetail(@Body Map<String, Object> params);
}
