package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.nugget.NuggetCompanyModel;
import com.drasavel.crm.abker.modelbean.nugget.NuggetDetailModel;
import com.drasavel.crm.abker.viewmodel.nugget.NuggetOperatorViewModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 掘金大师：按邮箱挖掘的公司，查看详情、加入客户，以及挖掘次数限制。
 */
public interface INuggetService {

    /**
     * 挖掘任务状态
     */
    @POST("wap/app/nugget/selectNuggetState.do")
    Observable<Model<Integer>> selectNuggetState();

    /**
     * 挖掘结果列表，appNuggetVo 为 email、page、isAdd 的 JSON
     */
    @FormUrlEncoded
    @POST("wap/app/nugget/selectNuggetList.do")
    Observable<ListModel<NuggetCompanyModel>> selectNuggetList(@Field("appNuggetVo") String appNuggetVo);

    /**
     * 挖掘到的公司详情
     */
    @FormUrlEncoded
    @POST("wap/app/nugget/selectNuggetDetail.do")
    Observable<Model<NuggetDetailModel>> selectNuggetDetail(@Field("id") String id);

    /**
     * 剩余挖掘次数限制状态
     */
    @POST("wap/app/nugget/selectNuggetLimit.do")
    Observable<Model<Integer>> selectNuggetLimit();

    /**
     * 使用一次挖掘次数
     */
    @POST("wap/app/nugget/updateNuggetLimit.do")
    Observable<Model<Integer>> updateNuggetLimit();

    /**
     * 把挖掘到的公司加为客户，ids 为 id 数组的 JSON
     */
    @FormUrlEncoded
    @POST("wap/app/nugget/addNuggetCustom.do")
    Observable<Model<Integer>> addNuggetCustom(@Field("ids") String ids);

    /**
     * 当前账号能否使用掘金（data 为 1 可用）
     */
    @POST("wap/app/nugget/selectNuggetAvailableState.do")
    Observable<Model<Integer>> selectNuggetAvailableState();

    /**
     * 掘金按钮开关（nginx 上的静态配置）
     */
    @GET("nginx/nugget/availableState.json")
    Observable<Model<NuggetOperatorViewModel.NginxModel>> selectNuggetAvailableStateFromNginx();
}
