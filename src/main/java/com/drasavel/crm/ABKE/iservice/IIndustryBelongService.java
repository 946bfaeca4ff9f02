/*
 * Declares a Retrofit endpoint that posts to the industry list path with caller-supplied headers
 * and emits the parsed IndustryInfoBean through an RxJava Observable.
 */
package com.drasavel.crm.ABKE.iservice;

import com.drasavel.crm.ABKE.bean.IndustryInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface IIndustryBelongService {

    /**
     * 行业所属获取
     */
    @POST("wap/app/appRgst/industryList.do")
    Observable<IndustryInfoBean> getIndustryBelongInfo(@HeaderMap Map<String, String> headerMap);
}
