/*
 * Retrofit declarations for supplier and product endpoints, each returning an RxJava Observable
 * that performs the POST when subscribed. Some endpoints are declared twice with different
 * encodings. findSupplierCount posts a raw body with headers, while findSupplierCount2 sends one
 * form field. findSupplierInfo2 differs from findSupplierInfo only by an explicit Content-Type
 * header. Every call except findSupplierList2, findSupplierCount2 and the two findSupplierInfo
 * variants takes a header map supplied by the caller.
 */
package com.drasavel.crm.abker.iservice.supplier;

import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.BusinessChanceListBean2;
import com.drasavel.crm.abker.bean.FactorySurveyDetailBean;
import com.drasavel.crm.abker.bean.FobListBean;
import com.drasavel.crm.abker.bean.ProductListBean;
import com.drasavel.crm.abker.bean.SupplierContactDetailBean;
import com.drasavel.crm.abker.bean.SupplierContactListBean;
import com.drasavel.crm.abker.bean.SupplierInitialBean;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.model.SupplierDetailBean2;
import com.drasavel.crm.abker.modelbean.supplier.SupplierListModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ISupplierService {


    /**
     * The RequestBody is sent as built, so the caller must encode it as form data to match the
     * declared Content-Type.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/supplier/findSupplierCount.do")
    Observable<BaseResponeBean> findSupplierCount(@HeaderMap Map<String, String> headerMaps, @Body RequestBody body);


    /**
     * The whole query goes as a single string value under the form key appSupplierReqVo, which the
     * caller serializes beforehand.
     */
    @FormUrlEncoded
    @POST("wap/app/supplier/findSupplierList.do")
    Observable<ListModel<SupplierListModel>> findSupplierList2(@Field("appSupplierReqVo") String json);

    /**
     * This uses the same endpoint as findSupplierCount, but the reply is parsed as Model<Integer>,
     * so the count is read from its data field.
     */
    @FormUrlEncoded
    @POST("wap/app/supplier/findSupplierCount.do")
    Observable<Model<Integer>> findSupplierCount2(@Field("appSupplierReqVo") String json);

    /**
     * The int id is sent as its decimal text under the form key supplierId.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/supplier/findSupplierContactList.do")
    Observable<SupplierContactListBean> findSupplierContactList(@HeaderMap Map<String, String> headerMaps, @Field("supplierId") int id);

    /**
     * 客户的联系人用的 未修改---暂时先用着
     */
    @FormUrlEncoded
    @POST("wap/app/supplier/querySupplierContact.do")
    Observable<SupplierContactDetailBean> querySupplierContact(@HeaderMap Map<String, String> headerMaps, @Field("supplierContactId") int id);

    @FormUrlEncoded
    @POST("wap/app/supplier/findSupplierInfo.do")
    Observable<Model<SupplierDetailBean2>> findSupplierInfo(@Field("supplierId") int supplierId);

    /**
     * 二维码扫描后获取供应商信息
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/supplier/findSupplierInfo.do")
    Observable<Model<SupplierDetailBean2>> findSupplierInfo2(@Field("supplierId") int supplierId);

    /**
     * query and page are sent as two form fields, and Retrofit omits query from the form when it
     * is null.
     */
    @FormUrlEncoded
    @POST("wap/app/supplier/findSupplier.do")
    Observable<BusinessChanceListBean2> findSupplier(@HeaderMap Map<String, String> headerMaps, @Field("query") String query, @Field("page") int page);

    /**
     * Only the caller's headers are sent, with no fields or body.
     */
    @POST("wap/app/supplier/findSupplierRequest.do")
    Observable<SupplierInitialBean> findSupplierRequest(@HeaderMap Map<String, String> headerMaps);

    /**
     * Each map entry becomes one form field whose value is sent in its string form. Retrofit
     * throws an exception if a key or value is null.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("wap/app/supplier/addSupplier.do")
    Observable<BaseResponeBean> addSupplier(@HeaderMap Map<String, String> headerMaps, @FieldMap Map<String, Object> params);

    /**
     * 编辑供应商联系人或编辑客户联系人
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/supplier/addSupplierContact.do")
    Observable<BaseResponeBean> addSupplierContact(@HeaderMap Map<String, String> headerMaps, @Body RequestBody body);

    /**
     * 工厂调研
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/supplier/addSupplierResearch.do")
    Observable<BaseResponeBean> addSupplierResearch(@HeaderMap Map<String, String> headerMaps, @Body RequestBody body);

    /**
     * The reply is parsed as FactorySurveyDetailBean for the given supplierId.
     */
    @FormUrlEncoded
    @POST("wap/app/supplier/findSupplierResearchInfo.do")
    Observable<FactorySurveyDetailBean> findSupplierResearchInfo(@HeaderMap Map<String, String> headerMaps, @Field("supplierId") int supplierId);


    /**
     * 根据查询条件分页查询产品列表
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/findProdtListByQuery.do")
    Observable<ProductListBean> findProdtListByQuery(@HeaderMap Map<String, String> headerMaps, @Field("query") String query,
                                                     @Field("page") int page);


    /**
     * 编辑产品
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST(" wap/app/prodt/editProdt.do")
    Observable<BaseResponeBean> editProdt(@HeaderMap Map<String, String> headerMaps, @Body RequestBody body);


    /**
     * 查看产品政策文件
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/findProdtFobList.do")
    Observable<FobListBean> findProdtFobList(@HeaderMap Map<String, String> headerMaps, @Field("prodtId") int prodtId);

    /**
     * 删除产品
     */
    @FormUrlEncoded
    @POST("wap/app/prodt/deleteProdt.do")
    Observable<BaseResponeBean> deleteProdt(@HeaderMap Map<String, String> headerMaps, @Field("prodtId") int prodId);


}
