/*
 * Retrofit calls for website building and its analytics: the system and product keyword trees, the
 * product file list, the login initialization form, page data templates, access statistics by
 * source, region and trend, keyword trends, page behavior, and visitor inquiries. Inquiry handling
 * covers listing, grouping by assignment status, abandoning and restoring, and turning an inquiry
 * into a clue or a CRM customer. Those two conversions post to app-crm paths; every other call
 * uses app-ims. submitInitForm posts a typed WebsiteInitFormBean, while queryInitializationForm,
 * initializationForm and queryBuildProgress post no body. The rest post a caller-built map.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerStatusBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteFormTemplateBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteInitFormBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteLanguageBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteRegionalBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteSourceBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteSummarizeBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteTrendBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteUserBehaviorBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteUserInquiryBean;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.VisitorProductBean;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.WebsiteSystemTreeBean;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.ResponseData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The result envelope differs per call and decides how callers unwrap it. ListModel holds flat
 * lists such as the system tree, templates and status groups. ResponseData around ApiListResponse
 * holds paged lists such as products, sources, regions, page behavior and inquiries, and
 * ResponseData around a bean holds single results. ResponseData around an untyped Object or Map
 * leaves the shape to the caller. queryInitializationForm reads the same WebsiteInitFormBean type
 * that submitInitForm posts. Each Observable sends its request on subscription, once per
 * subscriber.
 */
public interface IWebsiteBuildingService {

    /**
     * 系统树
     *
     * @param params
     * @return
     */
    @POST("app-ims/systemTree/seriesTree")
    Observable<ListModel<WebsiteSystemTreeBean>> systemSeriesTree(@Body Map<String,Object> params);

    /**
     * 产品列表接口
     *
     * @param params
     * @return
     */
    @POST("app-ims/product/listProductFile")
    Observable<ResponseData<ApiListResponse<VisitorProductBean>>> productFileList(@Body Map<String,Object> params);

    /**
     * 产品关键词库树
     *
     * @param params
     * @return
     */
    @POST("app-ims/productKeywordLibrary/seriesTree")
    Observable<ResponseData<Object>> productSeriesTree(@Body Map<String,Object> params);

    // 初始化表单填写状态查询
    @POST("app-ims/loginInitializeForm/query")
    Observable<ResponseData<WebsiteInitFormBean>> queryInitializationForm();

    // 通过模板id，查询涉及的空白表单内容信息
    @POST("app-ims/loginInitializeForm/queryTemplate")
    Observable<ListModel<WebsiteFormTemplateBean>> queryTemplateInitForm(
            @Body Map<String,Object> params
    );

    // 初始化信息表单填写
    @POST("app-ims/loginInitializeForm/submit")
    Observable<ResponseData<Boolean>> submitInitForm(
            @Body WebsiteInitFormBean formBean
    );

    // 初始化表单填写完成
    @POST("app-ims/loginInitializeForm/initializationForm")
    Observable<ResponseData<Boolean>> initializationForm();

    /**
     * 查询页面数据模板汇总
     * @param params
     * @return
     */
    @POST("app-ims/websiteDataTemplateSummarize/findList")
    Observable<ListModel<WebsiteSummarizeBean>> getWebsiteDataList(@Body Map<String,Object> params);

    /**
     * 查询页面数据汇总表单填写
     * @param params
     * @return
     */
    @POST("app-ims/websiteDataTemplateSummarize/simpleList")
    Observable<ListModel<WebsiteFormTemplateBean>> websiteTemplateList(@Body Map<String,Object> params);

    /**
     * 来源渠道
     * @param params
     * @return
     */
    @POST("app-ims/websiteAccessStatisticsData/query")
    Observable<ResponseData<ApiListResponse<WebsiteSourceBean>>> sourceChannelData(@Body Map<String,Object> params);

    /**
     * 区域
     * @param params
     * @return
     */
    @POST("app-ims/websiteAccessStatisticsData/regionalDataAnalysis")
    Observable<ResponseData<ApiListResponse<WebsiteRegionalBean>>> regionalData(@Body Map<String,Object> params);

    /**
     * 访问趋势
     * @param params
     * @return
     */
    @POST("app-ims/websiteAccessStatisticsData/queryDataTrend")
    Observable<ResponseData<WebsiteTrendBean>> accessTrendData(@Body Map<String,Object> params);

    /**
     * 关键词趋势
     * @param params
     * @return
     */
    @POST("app-ims/webpageDataTemplateEffectiveKeywords/queryPageTypeDataTrend")
    Observable<ResponseData<WebsiteTrendBean>> keywordTrendData(@Body Map<String,Object> params);

    /**
     * 页面浏览
     * @param params
     * @return
     */
    @POST("app-ims/websiteUserPageBehavior/query")
    Observable<ResponseData<ApiListResponse<WebsiteUserBehaviorBean>>> userPageBehaviorList(@Body Map<String,Object> params);

    /**
     * 留言管理
     * @param params
     * @return
     */
    @POST("app-ims/websiteUserInquiry/query")
    Observable<ResponseData<ApiListResponse<WebsiteUserInquiryBean>>> userInquiryList(@Body Map<String,Object> params);

    /**
     * 留言转线索
     * @param params
     * @return
     */
    @POST("app-crm/customer/companyClues/addClues")
    Observable<ResponseData<Map<String,Object>>> addClues(@Body Map<String,Object> params);

    /**
     * 留言转选中客户
     * @param params
     * @return
     */
    @POST("app-crm/customer/companyClues/addCluesToCrmCustomer")
    Observable<ResponseData<Map<String,Object>>> addCluesToCrmCustomer(@Body Map<String,Object> params);

    /**
     * 留言管理加入废件箱
     * @param params
     * @return
     */
    @POST("app-ims/websiteUserInquiry/abandon")
    Observable<ResponseData<Object>> userInquiryAbandon(@Body Map<String,Object> params);

    /**
     * 留言管理恢复
     * @param params
     * @return
     */
    @POST("app-ims/websiteUserInquiry/restore")
    Observable<ResponseData<Object>> userInquiryRestore(@Body Map<String,Object> params);

    /**
     * 查询留言管理分配状态分组信息
     * @param params
     * @return
     */
    @POST("app-ims/websiteUserInquiry/upAssignStatusGroup")
    Observable<ListModel<CustomerStatusBean>> userInquiryStatusGroup(@Body Map<String,Object> params);

    /**
     * 查询第三方页面支持语言列表
     * @param params
     * @return
     */
    @POST("app-ims/customer/inquiry/languageList")
    Observable<ResponseData<WebsiteLanguageBean>> inquiryLanguageList(@Body Map<String,Object> params);

    /**
     * 搭建进度显示
     * @return
     */
    @POST("app-ims/loginInitializeForm/displayButton")
    Observable<ResponseData<Map<String,Object>>> queryBuildProgress();
}
