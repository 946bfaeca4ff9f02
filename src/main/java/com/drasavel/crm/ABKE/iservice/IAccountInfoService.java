/*
 * Declares one Retrofit POST that fetches the member's account info, sending the caller's header
 * map and emitting the parsed AccountInfoBean through an RxJava Observable.
 */
package com.drasavel.crm.ABKE.iservice;

import com.drasavel.crm.ABKE.bean.AccountInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface IAccountInfoService {
    /**
     * 查询账户信息
     *
     * @param headers headers
     * @return AccountInfoBean
     */
    @POST("wap/app/mem/findMemInfo.do")
    Observable<AccountInfoBean> getAccountInfo(@HeaderMap Map<String, String> headers);

}
