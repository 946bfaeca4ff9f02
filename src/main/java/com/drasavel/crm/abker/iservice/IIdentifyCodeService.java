/*
 * Retrofit endpoints for verification codes: sending them by SMS for login, password reset and
 * phone binding, sending them by email, checking a submitted code, and querying SMS send status.
 * The calls under wap/app are form-encoded and parse BaseResponeBean or Model<Object>. The
 * app-crm/verifyCode calls post a JSON map body with a fixed Content-Type header and parse
 * ResponseData. Each call returns an RxJava Observable.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.model.ResponseData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * getcheckCode and forgetPassword are each overloaded on the same path. The versions taking a
 * header map send those headers and parse BaseResponeBean, while the single-argument versions send
 * no per-call headers and parse Model<Object>. Callers choose between them by argument count.
 */
public interface IIdentifyCodeService {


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

    /**
     * 验证验证码（与发送时的手机号在会话中对应）
     */
    @POST("wap/app/appRgst/checkCode.do")
    @FormUrlEncoded
    Observable<Model<Object>> getcheckCode(@Field("code") String code);

    /**
     * 忘记密码：向手机号发送验证码
     */
    @POST("wap/app/appRgst/forgetPassword.do")
    @FormUrlEncoded
    Observable<Model<Object>> forgetPassword(@Field("phone") String phone);

    /**
     * 登录/注册验证码短信，baseType 为业务类型
     */
    @POST("wap/app/appRgst/sendPhoneCodeByLogin.do")
    @FormUrlEncoded
    Observable<Model<Object>> sendPhoneCodeByLogin(@Field("phone") String phone, @Field("baseType") int baseType);

    /**
     * 全球通绑定/修改去电号码的验证码短信，type 1 绑定、2 修改
     */
    @POST("wap/app/bindPhone/sendBindPhoneCode.do")
    @FormUrlEncoded
    Observable<Model<Object>> sendBindPhoneCode(@Field("phone") String phone, @Field("type") int type);

    /**
     * 短信发送状态（mobile、app），data.success 为 SUCCESS / FAIL / 其他（发送中）
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("app-crm/verifyCode/getSendMsgStatus")
    Observable<ResponseData<Map<String, Object>>> getSendMsgStatus(@Body Map<String, Object> params);

    /**
     * 验证码发到邮箱（mobile、email、baseType、type、app、isDefault）
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("app-crm/verifyCode/sendCodeToEmail")
    Observable<ResponseData<Object>> sendCodeToEmail(@Body Map<String, Object> params);
}
