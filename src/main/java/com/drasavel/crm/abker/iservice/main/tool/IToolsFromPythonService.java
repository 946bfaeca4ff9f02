package com.drasavel.crm.abker.iservice.main.tool;

import com.drasavel.crm.abker.model.PythonListModel;
import com.drasavel.crm.abker.model.PythonModel;
import com.drasavel.crm.abker.modelbean.tools.ExchangeInfoEntity;
import com.drasavel.crm.abker.modelbean.tools.ToolsCheckEmailEntity;
import com.drasavel.crm.abker.viewmodel.home.tools.AreaDateViewModel;
import com.drasavel.crm.abker.viewmodel.home.tools.TranslationViewModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @Description 工具
 */
public interface IToolsFromPythonService {
    /**
     * @Description 世界时间
     */
    @GET("/tools/world")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<PythonModel<AreaDateViewModel.TempEntity>> selectAreaList(@Query("site") String site);

    /**
     * @Description 世界时间详情
     */
    @POST("/tools/world_time")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<PythonModel<AreaDateViewModel.AreaDetailBean>> selectAreaDetail(@Body AreaDateViewModel.JsonEntity info);

    /**
     * @Description 外汇汇率支持的外汇名称
     */
    @GET("/tools/currencies")
    Observable<PythonListModel<String>> selectForeign();

    /**
     * @Description 外汇汇率
     */
    @GET("/tools/price")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<PythonModel<ExchangeInfoEntity>> foreignExchangeRate(@Query("currency") String currency);

    /**
     * @Description 机器翻译
     */
    @POST("/tools/translate")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<PythonModel<TranslationViewModel.TranslateResultEntity>> translate(@Body TranslationViewModel.ParamBean info);

    /**
     * @Description 邮箱验证
     */
    @GET("/tools/validity")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<PythonModel<ToolsCheckEmailEntity>> checkEmail(@Query("em") String em);
}
