/*
 * Declares Retrofit endpoints for the app's search screens, each a form-urlencoded POST that
 * returns an RxJava Observable. With Retrofit's RxJava adapter, the request runs only when the
 * Observable is subscribed, and again on each new subscription. The first two calls search app
 * functions by query text alone. The scoped searches for customers, quotes, products, orders,
 * inquiries and samples all send query, type and page. The last call posts a JSON string to find
 * matching customers across the company. Paths have no leading slash, so each one resolves against
 * the client's base URL.
 */
package com.drasavel.crm.abker.iservice.search;

import com.drasavel.crm.abker.bean.SearchCustomBean;
import com.drasavel.crm.abker.bean.SearchMineBean;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.custombean.SearchCustomModel;
import com.drasavel.crm.abker.modelbean.custombean.CustomerSearchBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Every scoped search below comes in two forms on the same path and fields: one takes a header map
 * and returns SearchCustomBean, the "2" form takes none and returns ListModel<SearchCustomModel>.
 * A change to a form field must be made in both.
 */
public interface ISearchService {

    /**
     * 查找功能:我的
     */
    @FormUrlEncoded
    @POST("wap/app/search/searchFunctionByMine.do")
    Observable<SearchMineBean> searchFunctionByMine(@HeaderMap Map<String, String> headerMaps, @Field("query") String query);

    /**
     * 查找功能:全部
     */
    @FormUrlEncoded
    @POST("wap/app/search/searchFunctionByAll.do")
    Observable<SearchMineBean> searchFunctionByAll(@HeaderMap Map<String, String> headerMaps, @Field("query") String query);

    /**
     * 查找范围:客户
     */
    @FormUrlEncoded
    @POST("wap/app/search/searchCustomList.do")
    Observable<SearchCustomBean> searchCustomList(@HeaderMap Map<String, String> headerMaps, @Field("query") String query, @Field("type") int model, @Field("page") int page);

    /**
     * No header map is passed here, so only headers configured on the Retrofit client go out with
     * this call.
     */
    @POST("wap/app/search/searchCustomList.do")
    @FormUrlEncoded
    Observable<ListModel<SearchCustomModel>> searchCustomList2(@Field("query") String query, @Field("type") int model, @Field("page") int page);

    /**
     * 查找范围：报价
     */
    @FormUrlEncoded
    @POST("wap/app/search/searchQuotedList.do")
    Observable<SearchCustomBean> searchQuotedList(@HeaderMap Map<String, String> headerMaps, @Field("query") String query, @Field("type") int model, @Field("page") int page);

    /**
     * Quote results are parsed into the same SearchCustomModel element type as the customer
     * search, so a change to that model affects every scoped "2" search at once.
     */
    @POST("wap/app/search/searchQuotedList.do")
    @FormUrlEncoded
    Observable<ListModel<SearchCustomModel>> searchQuotedList2(@Field("query") String query, @Field("type") int model, @Field("page") int page);

    /**
     * 查找范围：商品
     */
    @FormUrlEncoded
    @POST("wap/app/search/searchProdtList.do")
    Observable<SearchCustomBean> searchProdtList(@HeaderMap Map<String, String> headerMaps, @Field("query") String query,
                                                 @Field("type") int model, @Field("page") int page);

    /**
     * The Java parameter model goes out as form field "type" and page as "page". Because both are
     * primitive ints they are always sent, even when zero, unlike a String field.
     */
    @POST("wap/app/search/searchProdtList.do")
    @FormUrlEncoded
    Observable<ListModel<SearchCustomModel>> searchProdtList2(@Field("query") String query, @Field("type") int model, @Field("page") int page);

    /**
     * 查找范围：订单
     */
    @FormUrlEncoded
    @POST("wap/app/search/searchOrderList.do")
    Observable<SearchCustomBean> searchOrderList(@HeaderMap Map<String, String> headerMaps, @Field("query") String query,
                                                 @Field("type") int model, @Field("page") int page);


    @POST("wap/app/search/searchOrderList.do")
    @FormUrlEncoded
    Observable<ListModel<SearchCustomModel>> searchOrderList2(@Field("query") String query, @Field("type") int model, @Field("page") int page);

    /**
     * 查找范围：询盘
     *
     * @param model      0 查找全部 1 查找我的询盘
     */
    @FormUrlEncoded
    @POST("wap/app/search/searchInquiryList.do")
    Observable<SearchCustomBean> searchInquiryList(@HeaderMap Map<String, String> headerMaps, @Field("query") String query,
                                                   @Field("type") int model, @Field("page") int page);
    /**
     * model keeps the meaning documented on searchInquiryList: 0 searches everything, 1 only the
     * user's own inquiries.
     */
    @POST("wap/app/search/searchInquiryList.do")
    @FormUrlEncoded
    Observable<ListModel<SearchCustomModel>> searchInquiryList2(@Field("query") String query, @Field("type") int model, @Field("page") int page);

    /**
     * 查找范围：样品
     */
    @FormUrlEncoded
    @POST("wap/app/search/searchSampleList.do")
    Observable<SearchCustomBean> searchSampleList(@HeaderMap Map<String, String> headerMaps, @Field("query") String query,
                                                  @Field("type") int model, @Field("page") int page);

    @POST("wap/app/search/searchSampleList.do")
    @FormUrlEncoded
    Observable<ListModel<SearchCustomModel>> searchSampleList2(@Field("query") String query, @Field("type") int model, @Field("page") int page);

    /**
     * 客户查重：按关键字（公司名、邮箱、电话、网址）搜索全公司客户，appSearchVo 为查询 JSON
     */
    @FormUrlEncoded
    @POST("wap/app/search/searchCustomersByKeyword.do")
    Observable<ListModel<CustomerSearchBean>> searchCustomersByKeyword(@Field("appSearchVo") String appSearchVo);
}
