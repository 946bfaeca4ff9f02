/*
 * Declares the Retrofit HTTP endpoints the app uses for customer records. These cover listing and
 * counting customers; reading their follow records, orders, samples, quotes, files and focused
 * products; and adding, editing, sharing, moving, assigning and deleting them. Each method is a
 * POST relative to the Retrofit base URL, and the returned RxJava Observable performs the request
 * when it is subscribed. Many calls send serialized data as a string inside one form field such as
 * appRequestVo, while the admin/manager calls send a body through the configured converter.
 * Several endpoints are declared more than once with different return types or an extra header
 * map, so callers choose the declaration whose response parsing they need.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.CustomBankInfo;
import com.drasavel.crm.abker.bean.CustomBusinessChance;
import com.drasavel.crm.abker.bean.CustomChoseBean;
import com.drasavel.crm.abker.bean.CustomerDetailBean;
import com.drasavel.crm.abker.bean.CustomerListChooseInfo;
import com.drasavel.crm.abker.bean.CustomerNumBean;
import com.drasavel.crm.abker.model.BaseResponse;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.custombean.CustomInfoAllBean;
import com.drasavel.crm.abker.modelbean.custombean.CustomIsViewModel;
import com.drasavel.crm.abker.modelbean.custombean.CustomListBean;
import com.drasavel.crm.abker.modelbean.custombean.CustomRelateListBean;
import com.drasavel.crm.abker.modelbean.custombean.CustomerOrderBean;
import com.drasavel.crm.abker.modelbean.custombean.CustomerQuoteBean;
import com.drasavel.crm.abker.modelbean.custombean.CustomerSampleBean;
import com.drasavel.crm.abker.modelbean.custombean.CustomerUtilsBean;
import com.drasavel.crm.abker.modelbean.custombean.TestCustomBean;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerRequestEntity;
import com.drasavel.crm.abker.modelbean.followrecord.FollowListBean;
import com.drasavel.crm.abker.modelbean.followrecord.FuDetailBean;
import com.drasavel.crm.abker.modelbean.followrecord.FuKindBean;
import com.drasavel.crm.abker.modelbean.followrecord.FuListBean;
import com.drasavel.crm.abker.modelbean.nugget.CustomerFromModel;
import com.drasavel.crm.abker.viewmodel.custom.add.CustomSelectInfoViewModel;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowImageListItem;
import com.drasavel.crm.abker.bean.CustomFoucsProductClassifyBean;
import com.drasavel.crm.abker.bean.CustomerFocusProduct;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Has no fields, so no state is shared between calls and the methods can be called in any order. A
 * HeaderMap parameter adds its headers to that one request only.
 */
public interface ICustomerService {
    /**
     * 查询客户列表
     *
     * @param json json
     * @return Observable
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("wap/app/custom/queryCustomVoList.do")
    Observable<ListModel<CustomListBean>> findCustomList(@Field("appRequestVo") String json);

    /**
     * 查询客户列表
     *
     * @param json json
     * @return Observable
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("wap/app/custom/queryCustomList.do")
    Observable<ListModel<CustomListBean>> queryCustomList(@Field("appRequestVo") String json);

    /**
     * 查询客户回访列表
     *
     * @param customerId customerId
     * @param page       page
     * @return Observable
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomFuList.do")
    Observable<ListModel<FollowListBean>> findCustomFu2List(@Field("customId") int customerId, @Field("page") int page);

    /**
     * 查询客户回访列表
     *
     * @param customerId customerId
     * @param page       page
     * @return Observable
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomFuList.do")
    Observable<ListModel<FuListBean>> findCustomFuList(@Field("customId") int customerId, @Field("page") int page);

    /**
     * Posts to selectOrderList.do and parses the reply as a ListModel of CustomerOrderBean,
     * whereas findCustomOrderList posts to findCustomOrderList.do and yields CustomRelateListBean.
     * The form key is the annotation's "customId", not the Java parameter name customerid.
     */
    @FormUrlEncoded
    @POST("wap/app/custom/selectOrderList.do")
    Observable<ListModel<CustomerOrderBean>> findCustomOrder2List(@Field("customId") int customerid, @Field("page") int page);

    /**
     * get list of orders of customer
     *
     * @param customId customId
     * @param page     page
     * @return Observable
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomOrderList.do")
    Observable<ListModel<CustomRelateListBean>> findCustomOrderList(@Field("customId") int customId, @Field("page") int page);

    /**
     * Follows the same pattern as the order pair: selectSampleList.do yields CustomerSampleBean
     * rows, while findCustomSampleList.do yields CustomRelateListBean rows for the same customId
     * and page fields.
     */
    @FormUrlEncoded
    @POST("wap/app/custom/selectSampleList.do")
    Observable<ListModel<CustomerSampleBean>> findCustomSample2List(@Field("customId") int customerid, @Field("page") int page);

    /**
     * get list of sample of customer
     *
     * @param customId customId
     * @param page     page
     * @return Observable
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomSampleList.do")
    Observable<ListModel<CustomRelateListBean>> findCustomSampleList(@Field("customId") int customId, @Field("page") int page);

    /**
     * get list of priced of customer
     *
     * @param customId customId
     * @param page     page
     * @return Observable
     */
    @FormUrlEncoded
    @POST("wap/app/custom/selectQuotedList.do")
    Observable<ListModel<CustomerQuoteBean>> findCustomPricedList(@Field("customId") int customId, @Field("page") int page);

    /**
     * get list of priced of customer
     *
     * @param customId customId
     * @param page     page
     * @return Observable
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomQuotedList.do")
    Observable<ListModel<CustomRelateListBean>> findCustomQuotedList(@Field("customId") int customId, @Field("page") int page);

    /**
     * check nugget customer
     * @param customId
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/nuggetsMaster/checkCustomerIsFromNugget.do")
    Observable<Model<CustomerFromModel>> checkIsNugget(@Field("customId") int customId);

    /**
     * Overloads findCustomOrderList for the same endpoint, adding per-call headers and parsing the
     * whole reply into CustomBusinessChance instead of ListModel. Java picks this version when
     * three arguments are passed instead of two.
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomOrderList.do")
    Observable<CustomBusinessChance> findCustomOrderList(@HeaderMap Map<String, String> headers, @Field("customId") int customerId, @Field("page") int page);

    /**
     * Parses into the same CustomBusinessChance type as the order and sample overloads, so one
     * response handler can serve all three lists.
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomQuotedList.do")
    Observable<CustomBusinessChance> findCustomQuotedList(@HeaderMap Map<String, String> headers, @Field("customId") int customerId, @Field("page") int page);

    /**
     * Sends the same customId and page form fields as the other two CustomBusinessChance
     * overloads, so only the endpoint path differs among the three.
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomSampleList.do")
    Observable<CustomBusinessChance> findCustomSampleList(@HeaderMap Map<String, String> headers, @Field("customId") int customerId, @Field("page") int page);

    /**
     * Unlike the neighbouring customer calls, sends inquiryId rather than customId as its only
     * form field, plus the caller's headers.
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomBankInfo.do")
    Observable<CustomBankInfo> findCustomBankInfo(@HeaderMap Map<String, String> headers, @Field("inquiryId") int inquiryId);

    /**
     * Has no FormUrlEncoded and no parameters besides headers, so the POST carries no form fields.
     * The reply is the raw OkHttp ResponseBody, which the caller must parse itself and can read
     * only once. The next two methods post to the same path and differ only in how the reply is
     * parsed.
     */
    @POST("wap/app/custom/findCustomRequest.do")
    Observable<ResponseBody> findCustomRequest(@HeaderMap Map<String, String> headers);

    /**
     * Uses the same endpoint as findCustomRequest but with no per-call headers, and converts the
     * reply into a Model of CustomSelectInfoViewModel.CustomSelectInfoModel.
     */
    @POST("wap/app/custom/findCustomRequest.do")
    Observable<Model<CustomSelectInfoViewModel.CustomSelectInfoModel>> findCustomSelectInfo();

    /**
     * Uses the same endpoint again, parsing the reply into a Model of CustomerUtilsBean; only the
     * declared return type separates it from findCustomSelectInfo.
     */
    @POST("wap/app/custom/findCustomRequest.do")
    Observable<Model<CustomerUtilsBean>> findCustomUtilsRequest();

    /**
     * Takes no parameters and sends no form fields; the reply arrives as a Model of FuKindBean.
     */
    @POST("wap/app/custom/findFuKindRequest.do")
    Observable<Model<FuKindBean>> findFuKindRequest();

    /**
     * 查询详细信息(新接口)
     *
     * @param customId
     * @return
     */
    @FormUrlEncoded
    @POST(" wap/app/custom/findCustomInfoAll.do")
    Observable<Model<CustomInfoAllBean>> findCustomInfoAll(@Field("customId") int customId);

    /**
     * 查询详细信息
     *
     * @param headers    headers
     * @param customerId customerId
     * @return Observable
     */
    @FormUrlEncoded
    @POST("wap/app/custom/queryCustomInfo.do")
    Observable<ResponseBody> queryCustomInfo2(@HeaderMap Map<String, String> headers, @Field("customId") int customerId);

    /**
     * Shares its endpoint with queryCustomInfo2 above, but converts the reply into
     * CustomerDetailBean instead of returning the raw body. queryCustomInfo3 further down does the
     * same conversion without the header map.
     */
    @FormUrlEncoded
    @POST("wap/app/custom/queryCustomInfo.do")
    Observable<CustomerDetailBean> queryCustomInfo(@HeaderMap Map<String, String> headers, @Field("customId") int customerId);

    /**
     * Has no FormUrlEncoded, because Retrofit rejects a Body parameter in a form-encoded method.
     * The caller builds the RequestBody itself, so its bytes must match the form-urlencoded type
     * declared in the header. The overload further down sends a JSON string in appRequestVo and
     * returns a Model of Integer instead of CustomerNumBean.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/custom/queryCustomCount.do")
    Observable<CustomerNumBean> queryCustomCount(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 添加跟踪
     *
     * @param customFu customFu
     * @param fuFile   fuFile
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/custom/addFu.do")
    Observable<Model<Integer>> addFu(@Field("appCustomFuVo") String customFu,
                                                    @Field("fuFile") String fuFile);

    /**
     * Takes no arguments and sends an empty POST; the answer is the Boolean inside the Model
     * wrapper.
     */
    @POST("wap/app/custom/checkCustomLimit.do")
    Observable<Model<Boolean>> checkCustomLimit();


    /**
     * Like addFu, sends the record as a JSON string in appCustomFuVo and the files as the string
     * fuFile. isChangeFile is a boxed Integer; Retrofit omits a form field whose value is null, so
     * passing null leaves that key out of the request.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/custom/editfu.do")
    Observable<Model<Integer>> editfu(@Field("appCustomFuVo") String fu,
                                                @Field("fuFile") String fuFile,@Field("isChangeFile") Integer isChangeFile);

    /**
     * Lives under wap/app/auth rather than the custom path, and sends only the searchPage number.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/auth/customsDataSearchPageSendEmail.do")
    Observable<Model<Boolean>> customsLimitPage(@Field("searchPage") int searchPage);

    /**
     * 添加客户
     * @param conditions
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/custom/addCustom.do")
    Observable<Model<Object>> addCustom(@QueryMap Map<String, Object> conditions);

    /**
     * 添加客户
     * @param entity
     * @return
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("admin/manager/custom/add.do")
    Observable<Model<Object>> addCustom1(@Body AddCustomerRequestEntity entity);


    /**
     * 添加推荐客户
     *
     * @param intelCustomAdd
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/custom/intelCustomAdd.do")
    Observable<Model<Boolean>> addCustomFromRecommend(@Field("intelCustomAdd") String intelCustomAdd);

    /**
     * Sends a serialized string in the appIntelCustom field to intelCustomAllocation.do, while
     * addCustomFromRecommend above uses the intelCustomAdd field on a separate endpoint.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/custom/intelCustomAllocation.do")
    Observable<Model<Boolean>> assignCustom(@Field("appIntelCustom") String intelCustom);

    /**
     * 客户海获取（客户库）
     *
     * @param json
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("wap/app/custom/selectMemCustomList.do")
    Observable<ListModel<CustomListBean>> findMemCustomList(@Field("appMemCustomVo") String json);

    /**
     * Uses the same appMemCustomVo field as findMemCustomList, so one serialized filter can fetch
     * both a page of rows and the matching total.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("wap/app/custom/selectMemCustomListCount.do")
    Observable<Model<Integer>> findMemCustomListCount(@Field("appMemCustomVo") String json);

    /**
     * based on email to search customer （根据邮件搜索客户）
     *
     * @param memberId
     * @param email
     * @return
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("wap/app/custom/selectCustomInfoByEmail.do")
    Observable<Model<TestCustomBean>> findCustomInfoByEmail(@Field("memId") int memberId, @Field("emailName") String email);


    /**
     * move customer到公海
     *
     * @param customReqVo
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("wap/app/custom/giveUp.do")
    Observable<Model<Boolean>> moveCustom(@Field("customReqVo") String customReqVo);

    /**
     * 获取公海配置每日领取条数
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/auth/seaSearchNum.do")
    Observable<Model<Boolean>> findMemCustomsListCount(@Field("isEmail") int isEmail);

    /**
     * Posts under wap/app/sea, with the serialized request in the same customReqVo field name that
     * moveCustom uses.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("wap/app/sea/assignCustom.do")
    Observable<Model<Boolean>> assginCustomByPool(@Field("customReqVo") String customReqVo);

    /**
     * Sends its serialized data in appCustomVo and posts to removeToHighSeas.do, an endpoint
     * separate from moveCustom's giveUp.do.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("wap/app/custom/removeToHighSeas.do")
    Observable<Model<Boolean>> removeToHighSeas(@Field("appCustomVo") String json);

    /**
     * Overloads the header-map queryCustomCount above. It uses the appRequestVo field that
     * findCustomList and queryCustomList also send, so the same filter JSON can return the count
     * as a Model of Integer.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("wap/app/custom/queryCustomCount.do")
    Observable<Model<Integer>> queryCustomCount(@Field("appRequestVo") String json);

    /**
     * Sends only the page number, with no customer filter, and reuses CustomListBean rows from the
     * main customer lists.
     */
    @FormUrlEncoded
    @POST("wap/app/custom/queryCustomIsShareList.do")
    Observable<ListModel<CustomListBean>> queryCustomShareList(@Field("page") int page);

    /**
     * Has the same request and reply shape as queryCustomShareList, differing only in the
     * queryIsShareSelfList.do path.
     */
    @FormUrlEncoded
    @POST("wap/app/custom/queryIsShareSelfList.do")
    Observable<ListModel<CustomListBean>> queryShareSelfList(@Field("page") int page);

    /**
     * Posts to the same queryCustomInfo.do as queryCustomInfo and parses into CustomerDetailBean,
     * but adds no per-call headers.
     */
    @FormUrlEncoded
    @POST("wap/app/custom/queryCustomInfo.do")
    Observable<CustomerDetailBean> queryCustomInfo3(@Field("customId") int customId);

    /**
     * Passes members as one string field alongside the numeric customId; the order of the POST and
     * FormUrlEncoded annotations has no effect.
     */
    @POST("wap/app/custom/addShare.do")
    @FormUrlEncoded
    Observable<Model<Boolean>> addShare(@Field("members") String members,@Field("customId") int customId);

    /**
     * The Java argument customerId goes out under the form key "customId".
     */
    @POST("wap/app/custom/selectCustomInfoIsView.do")
    @FormUrlEncoded
    Observable<Model<CustomIsViewModel>> selectCustomInfoIsView(@Field("customId") int customerId);

    /**
     * follow record detail
     *
     * @param fuId
     * @return
     */
    @POST("wap/app/custom/selectFuInfo.do")
    @FormUrlEncoded
    Observable<Model<FuDetailBean>> selectFuInfo(@Field("fuId") int fuId);


    /**
     * edit customer
     *
     * @param headers
     * @param params
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/custom/editCustom.do")
    @FormUrlEncoded
    Observable<BaseResponeBean> editCustomer(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    /**
     * delete customer
     *
     * @param headers
     * @return
     */
    @POST("wap/app/custom/deleteCustom.do")
    @FormUrlEncoded
    Observable<BaseResponeBean> deleteCustom(@HeaderMap Map<String, String> headers, @Field("customId") int id);

    /**
     * delete product
     *
     * @param headers
     * @return
     */
    @POST("wap/app/custom/deleteCustomProdt.do")
    @FormUrlEncoded
    Observable<BaseResponeBean> deleteCustomProdt(@HeaderMap Map<String, String> headers, @Field("customProdt") String prototype);

    /**
     * delete product type
     *
     * @param headers
     * @return
     */
    @POST("wap/app/custom/deleteCustomProdtKind.do")
    @FormUrlEncoded
    Observable<BaseResponeBean> deleteCustomProdtKind(@HeaderMap Map<String, String> headers, @Field("customProdtKind") String typeProttype);

    /**
     * list of customer files
     *
     * @param id
     * @return
     */
    @POST("wap/app/custom/selectCustomFileList.do")
    @FormUrlEncoded
    Observable<ListModel<FollowImageListItem>> findCustomFileList(@Field("customId") int id);

    /**
     * 查询所有客户信息（后台）
     *
     * @param name
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("admin/manager/custom/queryAllCustomer.do")
    Observable<BaseResponse<List<CustomerListChooseInfo>>> getCustomerAllList(@Field("name") String name);

    /**
     * Sends the Java parameter name as form field "query". findCustomListByQuery2 at the end of
     * this interface posts to the same endpoint with headers and parses into CustomChoseBean as a
     * whole, rather than a ListModel of its DataEntity.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomListByQuery.do")
    Observable<ListModel<CustomChoseBean.DataEntity>> getCustomList(@Field("query") String name, @Field("page") int page);

    /**
     * Returns a Model of String for a customId, whereas checkIsNugget for the same id returns a
     * CustomerFromModel.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("wap/app/nuggetsMaster/selectNuggetByCustId.do")
    Observable<Model<String>> selectNuggetByCustomerId(@Field("customId") int customId);

    /**
     * Declares a JSON content type and serializes the Map through the converter, so its keys
     * become the JSON field names. The reply uses the BaseResponse wrapper of the admin/manager
     * calls instead of Model.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("admin/manager/custom/checkContactEmail.do")
    Observable<BaseResponse<CustomerClashResponse>> checkContactEmailClash(@Body Map<String, Object> action);

    /**
     * 客户的关注产品
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomProdt.do")
    Observable<CustomerFocusProduct> findCustomProdt(@HeaderMap Map<String, String> headers, @Field("customId") int customId);

    /**
     * 客户关注产品的分类
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomProdtKind.do")
    Observable<CustomFoucsProductClassifyBean> findCustomProdtKind(@HeaderMap Map<String, String> headers, @Field("customId") int customId);

    /**
     * 按关键字选择客户（分页）
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findCustomListByQuery.do")
    Observable<CustomChoseBean> findCustomListByQuery2(@HeaderMap Map<String, String> headers, @Field("query") String query, @Field("page") int page);
}
