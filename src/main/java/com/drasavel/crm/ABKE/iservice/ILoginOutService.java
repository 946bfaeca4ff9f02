package com.drasavel.crm.ABKE.iservice;

import com.drasavel.crm.ABKE.bean.LoginOutInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * 描述: 退出登录接口
 */

public interface ILoginOutService {

    /**
     * 退出登录接口
     */
    @POST("wap/app/mem/loginOut.do")
    @FormUrlEncoded
    Observable<LoginOutInfo> getLoginOutInfo(@HeaderMap Map<String, String> headerMap,
                                             @Field("phone") String mobile);

}
