package com.drasavel.crm.abker.iservice.main.tool;

import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.tools.CurrencyConverterEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * @Description 首页工具
 */
public interface IToolsService {
    /**
     * @Description 外汇汇率货币支持筛选
     */
    @POST("/wap/app/mem/queryCurrency.do")
    Observable<ListModel<CurrencyConverterEntity>> selectCurrencyList();
}
