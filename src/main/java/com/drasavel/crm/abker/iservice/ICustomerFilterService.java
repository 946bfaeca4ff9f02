/*
 * Lookup endpoints used by customer filtering: product kinds, the products inside one kind page by
 * page, the country list, and product classifications one level at a time. findProdtKindList is
 * overloaded on one path. Callers choose between the raw body without a kind and a parsed bean for
 * a given prodtKind. Classifications are browsed downward by passing each chosen id back as
 * fatherId, starting at 0 for the first level.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.bean.CustomerFilterFocusSingleProductBean;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;
import com.drasavel.crm.abker.bean.product.ProductClassifyBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ICustomerFilterService {
    /**
     * This overload posts no form body and returns the raw ResponseBody for the caller to parse.
     * The overload below adds the prodtKind field for a second-level filter and returns a parsed
     * bean.
     */
    @POST("wap/app/prodt/findProdtKindList.do")
    Observable<ResponseBody> findProdtKindList(@HeaderMap Map<String, String> headers);

    /**
     * 4.2获取产品大类
     * @param headers requestHeader
     * @param prodtKindId 产品大类id[二级筛选可传]
     * @return 产品大类集合父子级分类
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/findProdtKindList.do")
    Observable<CustomerFilterFocusProductBean> findProdtKindList(@HeaderMap Map<String, String> headers,
                                                                 @Field("prodtKind") int prodtKindId);

    /**
     * 4.3 获取大类下子类
     * @param headers requestHeader
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/findProdtByProdtKindId.do")
    Observable<CustomerFilterFocusSingleProductBean> findProdtByProdtKindId (@HeaderMap Map<String, String> headers,
            @Field("prodtKindId")int ProdtKindId ,@Field("page") int page );

    /**
     * 6.7 查询国家集合
     *
     * @return
     */
    @POST("wap/app/custom/findCountryRequest.do")
    Observable<ListModel<CountryEntity>> findCountryRequest();

    /**
     * 产品分类，按父分类 id 取下一级（0 为第一级）
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/findProdutClassifyListByFatherId.do")
    Observable<ListModel<ProductClassifyBean>> findProdutClassifyListByFatherId(@Field("fatherId") int fatherId);
}
