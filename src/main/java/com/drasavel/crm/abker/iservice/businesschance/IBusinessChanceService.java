/*
 * Declares the Retrofit endpoints for business chances (inquiries) and for the products and
 * product kinds a customer follows. Each method returns an RxJava Observable, and the POST to the
 * relative path is sent when that Observable is subscribed. Most methods take a caller-built
 * header map plus form fields, while the two delete-product methods send a ready-made RequestBody
 * instead. selectInquiryCount, selectInquiryList2, selectInquiryInfo3 and the header-less
 * related-list overloads take no header map. Several paths are declared more than once, so the
 * same server response can be parsed into different bean types.
 */
package com.drasavel.crm.abker.iservice.businesschance;

import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.BusinessChanceInitBean;
import com.drasavel.crm.abker.bean.BusinessChanceListBean2;
import com.drasavel.crm.abker.bean.BusinessDetailBean;
import com.drasavel.crm.abker.bean.BusinessDetailBean2;
import com.drasavel.crm.abker.bean.BusinessRelateOrder;
import com.drasavel.crm.abker.bean.CustomBusinessChance;
import com.drasavel.crm.abker.bean.CustomFoucsProductClassifyBean;
import com.drasavel.crm.abker.bean.CustomerFocusProduct;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.BusinessDetailBean3;
import com.drasavel.crm.abker.modelbean.business.BusinessListBean;
import com.drasavel.crm.abker.modelbean.business.BusinessRelateListBean;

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

/**
 * Methods that share a path, such as the three selectInquiryInfo variants or the two
 * queryInquiryQuotedList overloads, differ only in the return type Retrofit converts the response
 * into, so callers choose one by the bean they expect. The same-named overloads are told apart by
 * whether a header map comes first. Every page argument is sent as an int form field. addInquiry
 * and editInquiry post each FieldMap entry as its own form field. selectInquiryCount and
 * selectInquiryList2 instead send one serialized string under the key appInquiryReqVo.
 * findInquiryRequest posts with no body.
 */
public interface IBusinessChanceService {
    /* 机会管理**********************************客户管理部分****************************************************/
    /**
     * 机会寻盘客户页面维护新增产品（删除产品）
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/custom/deleteCustomProdt.do")
    public Observable<BaseResponeBean> deleteCustomProdt(@HeaderMap Map<String, String> headerMap,
                                                         @Body RequestBody appRequest);

    /**
     * 机会寻盘客户页面维护新增产品（删除用户品类）
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/custom/deleteCustomProdtKind.do")
    public Observable<BaseResponeBean> deleteCustomProdtKind(@HeaderMap Map<String, String> headerMap,
                                                             @Body RequestBody appRequest);

    /**
     * 全球寻盘查询
     */
    @FormUrlEncoded
    @POST("wap/app/inquiry/queryInquiryByQueryList.do")
    public Observable<BusinessChanceListBean2> queryInquiryByQueryList(@HeaderMap Map<String, String> headerMap,
                                                                       @Field("query") String query,
                                                                       @Field("page") int page);

    /**
     * 全球寻盘查询
     */
    @FormUrlEncoded
    @POST("wap/app/inquiry/queryInquiryByQueryList.do")
    public Observable<CustomBusinessChance> queryInquiryByQueryList2(@HeaderMap Map<String, String> headerMap,
                                                                       @Field("query") String query,
                                                                       @Field("page") int page);

    /**
     * 客户相关机会列表
     */
    @FormUrlEncoded
    @POST("wap/app/inquiry/findCustomInquiryAll.do")
    public Observable<BusinessChanceListBean2> findCustomInquiryAll(@HeaderMap Map<String, String> headerMap,
                                                                    @Field("customId") int customId,
                                                                    @Field("query") String query,
                                                                    @Field("page") int page);

    /*****************产品相关********************/

    /**
     * 客户关注产品分类
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomProdtKind.do")
    public Observable<CustomFoucsProductClassifyBean> findCustomProdtKind(@HeaderMap Map<String, String> headerMap,
                                                                          @Field("customId") int customId);

    /**
     * 客户关注产品
     *
     * @param customId  客户id
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomProdt.do")
    public Observable<CustomerFocusProduct> findCustomProdt(@HeaderMap Map<String, String> headerMap,
                                                            @Field("customId") int customId);

    /**
     * 添加机会寻盘
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("wap/app/inquiry/addInquiry.do")
    public Observable<BaseResponeBean> addInquiry(@HeaderMap Map<String, String> headerMap,
                                                  @FieldMap Map<String, Object> params);

    /**
     * 编辑机会寻盘
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("wap/app/inquiry/editInquiry.do")
    public Observable<BaseResponeBean> editInquiry(@HeaderMap Map<String, String> headerMap,
                                                   @FieldMap Map<String, Object> params);

    /**
     * 初始化机会
     */
    @POST("wap/app/inquiry/findInquiryRequest.do")
    public Observable<BusinessChanceInitBean> findInquiryRequest(@HeaderMap Map<String, String> headerMap);

    /* 机会管理***************************************************************/

    /**
     * 获取机会数量
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/inquiry/selectInquiryCount.do")
    public Observable<Model<Integer>> selectInquiryCount(@Field("appInquiryReqVo") String appRequest);

    /**
     * 中心页机会Sheet列表判断 booleanSignHasInquiry data true
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/inquiry/selectInquiryList.do")
    public Observable<ListModel<BusinessListBean>> selectInquiryList2(@Field("appInquiryReqVo") String appRequest);

    /**
     * 获取机会详情信息
     */
    @FormUrlEncoded
    @POST("wap/app/inquiry/selectInquiryInfo.do")
    public Observable<BusinessDetailBean> selectInquiryInfo(@HeaderMap Map<String, String> headerMap,
                                                            @Field("inquiryId") int inquiryId);

    /**
     * 获取机会详情信息2
     */
    @FormUrlEncoded
    @POST("wap/app/inquiry/selectInquiryInfo.do")
    public Observable<BusinessDetailBean2> selectInquiryInfo2(@HeaderMap Map<String, String> headerMap,
                                                              @Field("inquiryId") int inquiryId);

    /**
     * 获取机会详情信息3
     */
    @FormUrlEncoded
    @POST("wap/app/inquiry/selectInquiryInfo.do")
    public Observable<Model<BusinessDetailBean3>> selectInquiryInfo3(@Field("inquiryId") int inquiryId);

    /**
     * 查询机会全部信息
     */
    @FormUrlEncoded
    @POST("wap/app/inquiry/queryInquiryAll.do")
    public Observable<BusinessDetailBean> queryInquiryAll(@HeaderMap Map<String, String> headerMap,
                                                          @Field("inquiryId") int inquiryId);


    /**
     * 机会详情-相关报价
     */
    @FormUrlEncoded
    @POST("wap/app/inquiry/queryInquiryQuotedList.do")
    public Observable<ListModel<BusinessRelateListBean>> queryInquiryQuotedList(@Field("inquiryId") int inquiryId,
                                                                                @Field("page") int page);

    /**
     * 机会详情-相关报价2
     */
    @FormUrlEncoded
    @POST("wap/app/inquiry/queryInquiryQuotedList.do")
    public Observable<CustomBusinessChance> queryInquiryQuotedList(@HeaderMap Map<String, String> headerMap,
                                                                   @Field("inquiryId") int inquiryId,
                                                                   @Field("page") int page);


    /**
     * 机会详情-相关样本
     */
    @FormUrlEncoded
    @POST("wap/app/inquiry/queryInquirySampleList.do")
    public Observable<ListModel<BusinessRelateListBean>> queryInquirySampleList(@Field("inquiryId") int inquiryId,
                                                                                @Field("page") int page);

    /**
     * 机会详情-相关样本2
     */
    @FormUrlEncoded
    @POST("wap/app/inquiry/queryInquirySampleList.do")
    public Observable<CustomBusinessChance> queryInquirySampleList(@HeaderMap Map<String, String> headerMap,
                                                                   @Field("inquiryId") int inquiryId,
                                                                   @Field("page") int page);

    /**
     * 机会详情-相关订单
     */
    @FormUrlEncoded
    @POST("wap/app/inquiry/queryInquiryOrderList.do")
    public Observable<ListModel<BusinessRelateListBean>> queryInquiryOrderList(@Field("inquiryId") int inquiryId,
                                                                               @Field("page") int page);

    /**
     * 机会详情-相关订单2
     */
    @FormUrlEncoded
    @POST("wap/app/inquiry/queryInquiryOrderList.do")
    public Observable<BusinessRelateOrder> queryInquiryOrderList(@HeaderMap Map<String, String> headerMap,
                                                                 @Field("inquiryId") int inquiryId,
                                                                 @Field("page") int page);

    /**
     * 删除机会
     */
    @FormUrlEncoded
    @POST("wap/app/inquiry/deleteInquiry.do")
    public Observable<BaseResponeBean> deleteInquiry(@HeaderMap Map<String, String> headerMap,
                                                     @Field("inquiryId") int inquiryId);
}
