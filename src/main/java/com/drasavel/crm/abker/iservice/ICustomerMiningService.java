package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerStatusBean;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningCustomersBean;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningCustomersDetailsBean;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningGlobalSearchBean;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningKeywordCheckBean;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningPlanBean;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningPlanLogBean;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.BaseResponse;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.ResponseData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 询盘规则发掘
 */

public interface ICustomerMiningService {
    /**
     * 添加计划
     * {@value /app-ims/intelligent/customerPlan/addPlan}
     */
    @POST("app-ims/intelligent/customerPlan/addPlan")
    Observable<ResponseData<Object>> addMiningPlan(@Body Map<String,Object> params);

    /**
     * 批量修改计划
     * {@value /app-ims/intelligent/customerPlan/updatePlan}
     */
    @POST("app-ims/intelligent/customerPlan/updatePlan")
    Observable<ResponseData<Object>> updatePlan(@Body Map<String,String> params);

    /**
     * 计划关键词匹配搜索引擎
     * {@value /app-ims/intelligent/customerPlan/checkKeywords}
     */
    @POST("app-ims/intelligent/customerPlan/checkKeywords")
    Observable<ResponseData<MiningKeywordCheckBean>> checkKeywords(@Body Map<String,Object> params);

    /**
     * 查询询盘规则列表
     * {@value /app-ims/intelligent/customerPlan/queryList}
     */
    @POST("app-ims/intelligent/customerPlan/queryList")
    Observable<ResponseData<ApiListResponse<MiningPlanBean>>> planList(@Body Map<String,Object> params);

    /**
     * 修改计划
     * {@value /app-ims/intelligent/customerPlan/updatePlanInfo}
     */
    @POST("app-ims/intelligent/customerPlan/updatePlanInfo")
    Observable<ResponseData<Object>> updatePlanInfo(@Body Map<String,Object> params);

    /**
     * 修改计划详情
     * {@value /app-ims/intelligent/customerPlan/planLogDetail}
     */
    @POST("app-ims/intelligent/customerPlan/planLogDetail")
    Observable<ResponseData<ApiListResponse<MiningPlanLogBean>>> planLogDetail(@Body Map<String,Object> params);

    /**
     * 状态分级
     * {@value /app-ims/intelligent/customer/statusGroup}
     */
    @POST("app-ims/intelligent/customer/statusGroup")
    Observable<ListModel<CustomerStatusBean>> statusGroup(@Body Map<String,String> params);

    /**
     * 挖客分级
     * {@value /app-ims/intelligent/customer/levelGroup}
     */
    @POST("app-ims/intelligent/customer/levelGroup")
    Observable<ListModel<CustomerStatusBean>>  levelGroup(@Body Map<String,String> params);

    /**
     * 查询客户列表
     * {@value /app-ims/intelligent/customer/queryList}
     */
    @POST("app-ims/intelligent/customer/queryList")
    Observable<ResponseData<ApiListResponse<MiningCustomersBean>>> customerList(@Body Map<String,Object> params);

    /**
     * 批量修改客户状态
     * {@value /app-ims/intelligent/customer/updateStatus}
     */
    @POST("app-ims/intelligent/customer/updateStatus")
    Observable<ResponseData<Object>> updateStatus(@Body Map<String,String> params);
    /**
     * 客户详情页
     * {@value /app-ims/intelligent/customer/detail}
     */
    @POST("app-ims/intelligent/customer/detail")
    Observable<ResponseData<MiningCustomersDetailsBean>> customerDetail(@Body Map<String,Object> params);


    /**
     * 全球询盘挖客搜索-直接获取地址和公司名
     * {@value /app-crm/hunter/tsCompanySearchService}
     */
    @POST("app-crm/hunter/tsCompanySearchService")
    Observable<ResponseData<MiningGlobalSearchBean>> companySearchService(@Body Map<String,Object> params);
    /**
     * 全球询盘挖客搜索-邮箱拉取客户资料
     * {@value /admin/manager/custom/addCustomersAfterEmailSearch.do}
     */
    @POST("admin/manager/custom/addCustomersAfterEmailSearch.do")
    Observable<BaseResponse<Object>> addCustomersAfterEmailSearch(@Body Map<String,Object> params);
}
