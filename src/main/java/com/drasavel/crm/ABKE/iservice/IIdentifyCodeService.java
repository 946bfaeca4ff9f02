package com.drasavel.crm.ABKE.iservice;

import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.PhoneVerificationBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * All three calls take caller-built headers through headerMap. Only sendCode declares a fixed
 * Content-Type, and checkCode sends the code alone, without the phone number.
 */
public interface IIdentifyCodeService {

    /**
     * 发送验证码
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/appRgst/sendCode.do")
    @FormUrlEncoded
    Observable<PhoneVerificationBean> sendCode(@HeaderMap Map<String, String> headerMap,
                                               @Field("phone") String phone);


    /**
     * 验证验证码
     */
    @POST("wap/app/appRgst/checkCode.do")
    @FormUrlEncoded
    Observable<BaseResponeBean> getcheckCode(@HeaderMap Map<String, String> headerMap,
                                             @Field("code") String code);

    /**
     * 忘记密码
     */
    @POST("wap/app/appRgst/forgetPassword.do")
    @FormUrlEncoded
    Observable<BaseResponeBean> forgetPassword(@HeaderMap Map<String, String> headerMap,
                                               @Field("phone") String phone);
}
