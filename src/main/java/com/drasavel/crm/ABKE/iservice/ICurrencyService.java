/*
 * Declares one Retrofit POST listing the company's configured currencies, sending the caller's
 * headers and emitting the parsed CoinListBean through an Observable.
 */
package com.drasavel.crm.ABKE.iservice;

import com.drasavel.crm.ABKE.bean.CoinListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ICurrencyService {

    /**
     * 展示该公司配置币种信息
     */
    @POST("wap/app/mem/queryCurrency.do")
    Observable<CoinListBean> queryCurrency(@HeaderMap Map<String,String> headers);
}
