/*
 * Fetches the industry list from one endpoint, declared twice so callers can receive either a
 * ListModel of IndustryModel or an IndustryInfoBean.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.bean.IndustryInfoBean;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.viewmodel.login.IndustryModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface IIndustryBelongService {
    /**
     * 获取所属行业
     * @return
     */
    @POST("wap/app/appRgst/industryList.do")
    Observable<ListModel<IndustryModel>> getIndustryBelongInfo();

    /**
     * Overload chosen by passing a header map, which adds those headers to this request only.
     */
    @POST("wap/app/appRgst/industryList.do")
    Observable<IndustryInfoBean> getIndustryBelongInfo(@HeaderMap Map<String, String> headers);
}
