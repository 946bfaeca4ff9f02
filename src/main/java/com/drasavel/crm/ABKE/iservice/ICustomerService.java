package com.drasavel.crm.ABKE.iservice;

import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.CustomBankInfo;
import com.drasavel.crm.ABKE.bean.CustomBusinessChance;
import com.drasavel.crm.ABKE.bean.CustomChoseBean;
import com.drasavel.crm.ABKE.bean.CustomFoucsProductClassifyBean;
import com.drasavel.crm.ABKE.bean.CustomerDetailBean;
import com.drasavel.crm.ABKE.bean.CustomerFocusProduct;
import com.drasavel.crm.ABKE.bean.CustomerListBean;
import com.drasavel.crm.ABKE.bean.CustomerNumBean;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.custombean.CustomDetailModel;
import com.drasavel.crm.ABKE.modelbean.custombean.CustomInfoAllBean;
import com.drasavel.crm.ABKE.modelbean.custombean.CustomIsViewModel;
import com.drasavel.crm.ABKE.modelbean.custombean.CustomListBean;
import com.drasavel.crm.ABKE.modelbean.custombean.CustomRelateListBean;
import com.drasavel.crm.ABKE.modelbean.followrecord.FuDetailBean;
import com.drasavel.crm.ABKE.modelbean.followrecord.FuKindBean;
import com.drasavel.crm.ABKE.modelbean.followrecord.FuListBean;
import com.drasavel.crm.ABKE.viewModel.custom.add.CustomSelectInfoViewModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ICustomerService {

    /**
     * 获取客户选择页面信息 Reactivex
     * @return
     */
    @SuppressWarnings("all")
    @POST("wap/app/custom/findCustomRequest.do")
    Observable<Model< CustomSelectInfoViewModel.CustomSelectInfoModel >> findCustomSelectInfo( );


    /**
     * 移出到公海 Reactivex
     * @return
     */
    @SuppressWarnings("all")
    @FormUrlEncoded
    @POST("wap/app/custom/removeToHighSeas.do")
    Observable<Model<Boolean>> removeToHighSeas( @Field("appCustomVo") String json );
    /**
     * 客户放弃接口 Reactivex
     * @return
     */
    @SuppressWarnings("all")
    @FormUrlEncoded
    @POST("wap/app/custom/giveUp.do")
    Observable<Model<Boolean>> moveCustom( @Field("customReqVo") String json );
    /**
     * 检查客户数量是否超过型号极限 Reactivex
     * @return
     */
    @SuppressWarnings("all")
    @POST("wap/app/custom/checkCustomLimit.do")
    Observable<Model<Boolean>> checkCustomLimit();

    /**
     * 获取共享给其他成员的客户列表 Reactivex
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/custom/queryShareSelfList.do")
    Observable<ListModel<CustomListBean>> queryShareSelfList(@Field("page") int page);

    /**
     * 添加共享 Reactivex
     * @return
     */
    @SuppressWarnings("all")
    @FormUrlEncoded
    @POST("wap/app/custom/addShare.do")
    Observable<Model<Boolean>> addShare( @Field("members") String members, @Field("customId" ) int customId );
    /**
     * 共享给自己客户列表 Reactivex
     *
     * @param page 页码
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/custom/queryCustomShareList.do")
    Observable<ListModel<CustomListBean>> queryCustomShareList(@Field("page") int page);
    /**
     * 查询客户列表 Reactivex
     * body
     * "{"account":"<account>","companyId":4,"createDateEnd":3.20170405235959E13,"createDateStart":2.0170315000000003E13,
     * "isGeneral":1,"isNoFollow":0,"isNoPublic":0,
     * "page":0,"pageIndex":0,"parmKind":3,"parmType":1,"prodtIds":"1","timeStamp":20170405224909,"token":"<token>",
     * "userId":3}"
     * @param json json
     * @return
     */
    @SuppressWarnings("all")
    @FormUrlEncoded
    @Headers( "Content-Type:application/x-www-form-urlencoded; charset=utf-8" )
    @POST("wap/app/custom/queryCustomList.do")
    Observable<ListModel<CustomListBean>> queryCustomList2(@Field("appRequestVo") String json);
    /**
     * 查询客户数量(多条件) Reactivex
     * @param json json
     * @return -
     */
    @SuppressWarnings("all")
    @FormUrlEncoded
    @Headers( "Content-Type:application/x-www-form-urlencoded; charset=utf-8" )
    @POST("wap/app/custom/queryCustomCount.do")
    Observable<Model<Integer>> queryCustomCount(@Field("appRequestVo") String json);
    /**
     * 删除客户
     * @param headers requestHeader
     * @param customId 客户id
     */
    @FormUrlEncoded
    @POST("wap/app/custom/deleteCustom.do")
    Observable<BaseResponeBean> deleteCustom(@HeaderMap Map<String, String> headers, @Field("customId") int customId);

    /**
     * 查询客户列表，共有4中类型的列表
     * 1、有查询条件(列表列表多条件查询页调用)
     * 2、有分组id(点击客户分组进入)
     * 3、有排序(根据条件排序进行查询)
     * 3、更多请求参数
     * 查询客户列表
     * @param headers
     * @param body 请求参数体
     * @return -
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/custom/queryCustomList.do")
    Observable<CustomerListBean> queryCustomList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 6.7 查询客户数量(多条件)
     * @param headers requestHeader
     * @param body 查询条件
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/custom/queryCustomCount.do")
    Observable<CustomerNumBean> queryCustomCount(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 6.6 查询客户详情
     */
    @FormUrlEncoded
    @POST("wap/app/custom/queryCustomInfo.do")
    Observable<CustomerDetailBean> queryCustomInfo(@HeaderMap Map<String, String> headers, @Field("customId") int customId);
    // 查询客户详情
    @SuppressWarnings("all")
    @FormUrlEncoded
    @POST("wap/app/custom/queryCustomInfo.do")
    Observable<Model<CustomDetailModel>> queryCustomInfo3(@Field("customId") int customId );
    /**
     * 查询客户基本数据
     * @param headers requestHeader
     * @param customId 客户id
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/custom/queryCustomInfo.do")
    Observable<ResponseBody> queryCustomInfo2(@HeaderMap Map<String, String> headers, @Field("customId") int customId);

    /**
     * 查询客户信息是否可查看 Reactivex
     * @param customId 客户id
     * @return
     */
    @SuppressWarnings("all")
    @FormUrlEncoded
    @POST("wap/app/custom/selectCustomInfoIsView.do")
    Observable<Model< CustomIsViewModel >> selectCustomInfoIsView( @Field("customId") int customId );


    /**
     * 6.8 添加客户
     * @param headers requestHeader
     * @param body 添加客户信息请求体
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/custom/addCustom.do")
    Observable<BaseResponeBean> addCustom(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 6.9 编辑客户信息
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/custom/editCustom.do")
    Observable<BaseResponeBean> editCustomer(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 6.10关注产品查询
     * 接口地址：  wap/app/custom/findCustomProdt.do
     * @param customId customId
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomProdt.do")
    Observable<CustomerFocusProduct> findCustomProdt(@HeaderMap Map<String, String> headers, @Field("customId") int customId);

    /**
     * 6.11关注产品大类查询
     * 接口地址：  wap/app/custom/findCustomProdtKind.do
     * @param customId customId
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomProdtKind.do")
    Observable<CustomFoucsProductClassifyBean> findCustomProdtKind(@HeaderMap Map<String, String> headers, @Field("customId") int customId);

    /**
     * 6.16 客户交易信息（收款银行）列表
     * @param headers requestHeader
     * @param customId 客户ID
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomBankInfo.do")
    Observable<CustomBankInfo> findCustomBankInfo(@HeaderMap Map<String, String> headers, @Field("inquiryId") int customId);
    /**
     * 6.18 删除客户关注产品
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/custom/deleteCustomProdt.do")
    Observable<BaseResponeBean> deleteCustomProdt(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 6.19 删除客户关注产品大类
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/custom/deleteCustomProdtKind.do")
    Observable<BaseResponeBean> deleteCustomProdtKind(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    /**
     * 8.1获取跟进提示类型 Reactivex
     * @return
     */
    @SuppressWarnings("all")
    @POST("wap/app/custom/findFuKindRequest.do")
    Observable<Model< FuKindBean >> findFuKindRequest();

    /**
     * 8.2查询客户下跟进记录 Reactivex
     *
     * @param customId customId
     * @param page     e
     * @return
     */
    @SuppressWarnings("all")
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomFuList.do")
    Observable<ListModel< FuListBean >> findCustomFuList( @Field("customId") int customId, @Field("page") int page );

    /**
     * 8.3新增客户跟进记录 Reactivex
     * @param customerJson customerJson
     * @param fuFileJson fuFileJson
     * @return
     */
    @SuppressWarnings("all")
    @FormUrlEncoded
    @POST("wap/app/custom/addFu.do")
    Observable<Model<Integer>> addFu( @Field("appCustomFuVo") String customerJson,@Field("fuFile") String fuFileJson );

    /**
     * 8.4查询跟进记录 Reactivex
     * @param fuId fuId
     * @return
     */
    @SuppressWarnings("all")
    @FormUrlEncoded
    @POST("wap/app/custom/selectFuInfo.do")
    Observable<Model< FuDetailBean >> selectFuInfo( @Field("fuId") int fuId);
    /**
     * 8.5编辑跟进记录 Reactivex
     * @param customerJson customerJson
     * @param fuFileJson fuFileJson
     * @param isChangeFile isChangeFile
     * @return
     */
    @SuppressWarnings("all")
    @FormUrlEncoded
    @POST("wap/app/custom/editfu.do")
    Observable<Model< Integer >> editfu( @Field("appCustomFuVo") String customerJson,@Field("fuFile") String fuFileJson,@Field("isChangeFile") Integer isChangeFile );

    /**
     * 获取客户详细信息 Reactivex
     * @param customerId customerId
     * @return
     */
    @SuppressWarnings("all")
    @FormUrlEncoded
    @POST(" wap/app/custom/findCustomInfoAll.do")
    Observable<Model< CustomInfoAllBean >> findCustomInfoAll( @Field("customId") int customerId );
    /**
     * 查询客户询盘列表 Reactivex
     *
     * @param customId customId
     * @param page     e
     * @return
     */
    @SuppressWarnings("all")
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomInquiryList.do")
    Observable<ListModel< CustomRelateListBean >> findCustomInquiryList( @Field("customId") int customId, @Field("page") int page );

    /**
     * 查询客户询盘列表
     * @param headers requestHeader
     * @param customId 客户ID
     * @param pageIndex 页码
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomInquiryList.do")
    Observable<CustomBusinessChance> findCustomInquiryList(@HeaderMap Map<String, String> headers,
                                                   @Field("customId") int customId, @Field("page") int pageIndex);

    /**
     * 查询客户样品列表 Reactivex
     *
     * @param customId customId
     * @param page     e
     * @return
     */
    @SuppressWarnings("all")
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomSampleList.do")
    Observable<ListModel< CustomRelateListBean >> findCustomSampleList( @Field("customId") int customId, @Field("page") int page );

    /**
     * 查询客户样品列表
     * @param headers requestHeader
     * @param customId 客户ID
     * @param pageIndex 页码
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomSampleList.do")
    Observable<CustomBusinessChance> findCustomSampleList(@HeaderMap Map<String, String> headers,
            @Field("customId") int customId, @Field("page") int pageIndex);

    /**
     * 查询客户订单列表 Reactivex
     *
     * @param customId customId
     * @param page     e
     * @return
     */
    @SuppressWarnings("all")
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomOrderList.do")
    Observable<ListModel< CustomRelateListBean >> findCustomOrderList( @Field("customId") int customId, @Field("page") int page );

    /**
     * 查询客户订单列表
     * @param headers requestHeader
     * @param customId 客户ID
     * @param pageIndex 页码
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomOrderList.do")
    Observable<CustomBusinessChance> findCustomOrderList(@HeaderMap Map<String, String> headers,
            @Field("customId") int customId, @Field("page") int pageIndex);

    /**
     * 查询客户报价列表 Reactivex
     *
     * @param customId customId
     * @param page     e
     * @return
     */
    @SuppressWarnings("all")
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomQuotedList.do")
    Observable<ListModel< CustomRelateListBean >> findCustomQuotedList( @Field("customId") int customId, @Field("page") int page );

    /**
     * 查询客户报价列表
     * @param headers requestHeader
     * @param customId 客户ID
     * @param pageIndex 页码
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomQuotedList.do")
    Observable<CustomBusinessChance> findCustomQuotedList(@HeaderMap Map<String, String> headers,
            @Field("customId") int customId, @Field("page") int pageIndex);

    /**
     * 客户查询接口返回：
     * @param headers requestHeader
     * @return
     */
    @POST("wap/app/custom/findCustomRequest.do")
    Observable<ResponseBody> findCustomRequest(@HeaderMap Map<String, String> headers);

    /**
     * 查询移动客户列表
     * @param headers requestHeader
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomListByQuery.do")
    Observable<CustomChoseBean> findCustomListByQuery2(@HeaderMap Map<String, String> headers, @Field("query") String query, @Field("page") int page);

    /**
     * 查询移动客户列表
     * @param headers requestHeader
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomListByQuery.do")
    Observable<CustomerListBean> findCustomListByQuery(@HeaderMap Map<String, String> headers, @Field("page") int page);
}
