package com.drasavel.crm.ABKE.iservice;

import com.drasavel.crm.ABKE.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusSingleProductBean;
import com.drasavel.crm.ABKE.bean.FoucsProductBean;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.widght.country_2.entity.CountryEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The two findProdtKindList overloads are separate Retrofit methods, and only the form variant
 * sends a prodtKind field. findCountryRequest takes no header map.
 */
public interface ICustomerFilterService {
    @POST("wap/app/prodt/ findProdtKindList.do")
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
     * 4.1获取产品列表
     * @param headers requestHeader
     * @return
     */
    @POST("wap/app/prodt/findProdtList.do")
    Observable<FoucsProductBean> findProdtList(@HeaderMap Map<String, String> headers);

    /**
     * 6.7 查询国家集合
     *
     * @return
     */
    @POST("wap/app/custom/findCountryRequest.do")
    Observable<ListModel<CountryEntity>> findCountryRequest();
}
