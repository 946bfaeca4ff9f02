/*
 * Declares Retrofit endpoints for product lists, details, related records, product add, edit and
 * delete, custom product batches and supplier search, each returning an RxJava Observable of the
 * parsed body. Every call posts form-encoded fields to a wap/app/ path. Most take a caller-built
 * header map that Retrofit adds as request headers, while findProdtCount2, findProdtList2 and
 * findProdtListByKeyword take none and send their whole request as one string field. Reply types
 * vary by endpoint, so callers must read each response through the bean its method names.
 */
package com.drasavel.crm.abker.iservice.product;

import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.BusinessChanceListBean2;
import com.drasavel.crm.abker.bean.CustomFocusProdtBean;
import com.drasavel.crm.abker.bean.FobListBean;
import com.drasavel.crm.abker.bean.FobListBean2;
import com.drasavel.crm.abker.bean.ProdtRelateModelBean;
import com.drasavel.crm.abker.bean.ProductDetailBean;
import com.drasavel.crm.abker.bean.ProductListBean;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.prodt.ProdtListBean;
import com.drasavel.crm.abker.modelbean.prodt.ProductBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IProductService {

    /**
     * The fixed Content-Type header declares utf-8 for the encoded body. The search text goes in
     * field query and the page number in field page.
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/findProdtListByQuery.do")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<ProductListBean> findProdtListByQuery(@HeaderMap Map<String, String> headers, @Field("query") String query, @Field("page") int page);

    @FormUrlEncoded
    @POST("wap/app/prodt/findProdtListBySample.do")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<ProductListBean> findProdtListBySample(@HeaderMap Map<String, String> headers, @Field("query") String query, @Field("page") int page);

    /**
     * prodtId is sent as a form field, so for prodtId 42 the body is prodtId=42.
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/findProdtInfo.do")
    Observable<ProductDetailBean> findProdtInfo(@HeaderMap Map<String, String> headers, @Field("prodtId") int prodtId);

    @FormUrlEncoded
    @POST("wap/app/prodt/findProdtFobList.do")
    Observable<FobListBean> findProdtFobList(@HeaderMap Map<String, String> headers, @Field("prodtId") int prodtId);

    /**
     * findQuotedProdt, findOrderProdt, findInquiryProdt and findSampleProdt each take a product id
     * plus a page and parse into ProdtRelateModelBean; findCustomProdt takes the same arguments
     * but parses into CustomFocusProdtBean.
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/findQuotedProdt.do")
    Observable<ProdtRelateModelBean> findQuotedProdt(@HeaderMap Map<String, String> headers, @Field("prodtId") int prodtId, @Field("page") int page);

    @FormUrlEncoded
    @POST("wap/app/prodt/findOrderProdt.do")
    Observable<ProdtRelateModelBean> findOrderProdt(@HeaderMap Map<String, String> headers, @Field("prodtId") int prodtId, @Field("page") int page);

    @FormUrlEncoded
    @POST("wap/app/prodt/findCustomProdt.do")
    Observable<CustomFocusProdtBean> findCustomProdt(@HeaderMap Map<String, String> headers, @Field("prodtId") int prodtId, @Field("page") int page);

    @FormUrlEncoded
    @POST("wap/app/prodt/findInquiryProdt.do")
    Observable<ProdtRelateModelBean> findInquiryProdt(@HeaderMap Map<String, String> headers, @Field("prodtId") int prodtId, @Field("page") int page);

    @FormUrlEncoded
    @POST("wap/app/prodt/findSampleProdt.do")
    Observable<ProdtRelateModelBean> findSampleProdt(@HeaderMap Map<String, String> headers, @Field("prodtId") int prodtId, @Field("page") int page);

    /**
     * Posts to the same path as findProdtFobList but parses the reply as FobListBean2.
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/findProdtFobList.do")
    Observable<FobListBean2> findProdtFobList2(@HeaderMap Map<String, String> headers, @Field("prodtId") int prodtId);

    @FormUrlEncoded
    @POST("wap/app/prodt/deleteProdt.do")
    Observable<BaseResponeBean> deleteProdt(@HeaderMap Map<String, String> headers, @Field("prodtId") int prodtId);

    /**
     * Uses the same path as deleteProdt, but sends field prodtIds as one string instead of a
     * single int prodtId.
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/deleteProdt.do")
    Observable<BaseResponeBean> deleteProdt2(@HeaderMap Map<String, String> headers, @Field("prodtIds") String prodtIds);

    /**
     * Each entry of params becomes one form field, with the value converted to text. Retrofit
     * rejects a null key or null value in a FieldMap.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/prodt/addProdt.do")
    Observable<BaseResponeBean> addProdt(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/prodt/editProdt.do")
    Observable<BaseResponeBean> editProdt(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    /**
     * Sends the whole request as one string in field appProdtReqVo; Model carries the Integer
     * result in its data field.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/prodt/findProdtCount.do")
    Observable<Model<Integer>> findProdtCount2(@Field("appProdtReqVo") String appProdtReqVo);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/prodt/findProdtList.do")
    Observable<ListModel<ProdtListBean>> findProdtList2(@Field("appProdtReqVo") String appProdtReqVo);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/prodt/queryProdtVoByName.do")
    Observable<ListModel<ProductBean>> findProdtListByKeyword(@Field("appProdtVo") String appProdtVo);

    /**
     * customProdt carries the whole batch as a single string field, and the reply is parsed into
     * BusinessChanceListBean2.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/custom/addCustomProdtBatch.do")
    Observable<BusinessChanceListBean2> addCustomProdtBatch(@HeaderMap Map<String, String> headers, @Field("customProdt") String customProdt);

    /**
     * 按名称选择供应商（分页）
     */
    @FormUrlEncoded
    @POST("wap/app/supplier/findSupplier.do")
    Observable<BusinessChanceListBean2> findSupplier(@HeaderMap Map<String, String> headerMap, @Field("query") String query, @Field("page") int page);
}
