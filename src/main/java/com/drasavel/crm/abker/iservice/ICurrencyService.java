/*
 * Declares one Retrofit POST that fetches the currency list, sending the caller's map as request
 * headers rather than as a body.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.bean.CoinListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ICurrencyService {
    @POST("wap/app/mem/queryCurrency.do")
    Observable<CoinListBean> queryCurrency(@HeaderMap Map<String, String> headerMap);
}
