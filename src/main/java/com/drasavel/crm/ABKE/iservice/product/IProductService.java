package com.drasavel.crm.ABKE.iservice.product;

import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.BusinessChanceListBean2;
import com.drasavel.crm.ABKE.bean.CustomFocusProdtBean;
import com.drasavel.crm.ABKE.bean.FobListBean;
import com.drasavel.crm.ABKE.bean.FobListBean2;
import com.drasavel.crm.ABKE.bean.ProdtRelateModelBean;
import com.drasavel.crm.ABKE.bean.ProductDetailBean;
import com.drasavel.crm.ABKE.bean.ProductListBean;
import com.drasavel.crm.ABKE.bean.ProductListBean2;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.prodt.ProdtListBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * @Description: 商品库主页
 */
public interface IProductService {
    /**
     * @description：【查询商品信息】
     */

    @FormUrlEncoded
    @POST("wap/app/prodt/findProdtListBySample.do")
    Observable<ProductListBean> findProdtListBySample(@HeaderMap Map<String, String> header, @Field("query") String query, @Field("page") int page);

    /**
     * @description：【按条件筛选商品信息】
     */

    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/prodt/findProdtList.do")
    Observable<ProductListBean2> findProdtList(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * @description：【按条件筛选商品信息】
     */


    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/prodt/findProdtList.do")
    Observable<ListModel<ProdtListBean>> findProdtList2(@Field("appProdtReqVo") String params);

    /**
     * @description：【制造商、客户查询商品】
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/findProdtListByQuery.do")
    Observable<ProductListBean> findProdtListByQuery(@HeaderMap Map<String, String> header, @Field("query") String query, @Field("page") int page);

    /**
     * @description：【商品数量看板】
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/prodt/findProdtCount.do")
    Observable<BaseResponeBean> findProdtCount(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);

    /**
     * @description：【商品数量看板】
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/prodt/findProdtCount.do")
    Observable<Model<Integer>> findProdtCount2(@Field("appProdtReqVo") String params);

    /**
     * @description：【获取商品详细信息】
     */

    @FormUrlEncoded
    @POST("wap/app/prodt/findProdtInfo.do")
    Observable<ProductDetailBean> findProdtInfo(@HeaderMap Map<String, String> header, @Field("prodtId") int prodtId);

    /**
     * @description：【添加商品】
     */

    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/prodt/addProdt.do")
    Observable<BaseResponeBean> addProdt(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);

    /**
     * @description：【编辑商品】
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST(" wap/app/prodt/editProdt.do")
    Observable<BaseResponeBean> editProdt(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);

    /**
     * @description：【批量关联客户】
     */

    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/custom/addCustomProdtBatch.do")
    Observable<BusinessChanceListBean2> addCustomProdtBatch(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);

    /**
     * @description：【删除商品】
     */

    @FormUrlEncoded
    @POST("wap/app/prodt/deleteProdt.do")
    Observable<BaseResponeBean> deleteProdt(@HeaderMap Map<String, String> header,@Field("prodtId") int prodtId);

    /**
     * @description：【批量删除商品】
     */

    @FormUrlEncoded
    @POST("wap/app/prodt/deleteProdt.do")
    Observable<BaseResponeBean> deleteProdt2(@HeaderMap Map<String, String> header,@Field("prodtIds") String prodtIds);

    //重点关注商品

    /**
     * @description：【获取商品重点关注客户列表】
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/findCustomProdt.do")
    Observable<CustomFocusProdtBean> findCustomProdt(@HeaderMap Map<String, String> headerMap, @Field("prodtId") int query, @Field("page") int page);

    /**
     * @description：【获取商品相关询盘列表】
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/findInquiryProdt.do")
    Observable<ProdtRelateModelBean> findInquiryProdt(@HeaderMap Map<String, String> headerMap, @Field("prodtId") int query, @Field("page") int page);

    /**
     * @description：【获取商品相关报价列表】
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/findQuotedProdt.do")
    Observable<ProdtRelateModelBean> findQuotedProdt(@HeaderMap Map<String, String> headerMap, @Field("prodtId") int query, @Field("page") int page);

    /**
     * @description：【获取商品相关样品列表】
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/findSampleProdt.do")
    Observable<ProdtRelateModelBean> findSampleProdt(@HeaderMap Map<String, String> headerMap, @Field("prodtId") int query, @Field("page") int page);

    /**
     * @description：【获取商品相关订单列表】
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/findOrderProdt.do")
    Observable<ProdtRelateModelBean> findOrderProdt(@HeaderMap Map<String, String> headerMap, @Field("prodtId") int query, @Field("page") int page);


    /**
     * @description：【获取供应商列表】
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/supplier/findSupplier.do")
    Observable<BusinessChanceListBean2> findSupplier(@HeaderMap Map<String, String> headerMap, @Field("query") String query, @Field("page") int page);

    /**
     * @description：【获取报价规则】
     * @return
     */

    @FormUrlEncoded
    @POST("wap/app/prodt/findProdtFobList.do")
    Observable<FobListBean> findProdtFobList(@HeaderMap Map<String, String> headerMap,@Field("prodtId") int prodtId);

    /**
     * @Describe： 【获取报价规则】，返回FobListBean2
     * @param headerMap
     * @param prodtId
     * @return io.reactivex.Observable<com.drasavel.crm.ABKE.bean.FobListBean2>
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/findProdtFobList.do")
    Observable<FobListBean2> findProdtFobList2(@HeaderMap Map<String, String> headerMap,@Field("prodtId") int prodtId);
}
