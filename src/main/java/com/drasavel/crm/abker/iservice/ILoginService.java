/*
 * Declares the Retrofit calls for login and account management: password, code and one-key login,
 * keep-login, password reset, company info, account cancellation, phone binding, the gift check
 * and push registration. There are two families of calls. The header-map calls parse into
 * LoginBean or BaseResponeBean, while the others parse into Model or ResponseData, and the app-crm
 * calls post a JSON map. Several paths are declared more than once with different parameters:
 * login.do three times, and keepLogin.do and modifyPassword.do twice each. Any server change to
 * one of those paths therefore reaches every overload.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.LoginBean;
import com.drasavel.crm.abker.bean.EventGiftData;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.modelbean.UserModel;
import com.drasavel.crm.abker.viewmodel.login.LoginMemberModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 描述: 登录Service
 */

public interface ILoginService {

    @POST("wap/app/appLogin/keepLogin.do")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<LoginBean> keepLogin(@HeaderMap Map<String, String> headerMap);

    /**
     * Uses the same login.do as getLogin below, but adds headers and parses into LoginBean, so a
     * change in the response affects both.
     */
    @POST("wap/app/appLogin/login.do")
    @FormUrlEncoded
    Observable<LoginBean> getLogin2(@HeaderMap Map<String,String> headerMap,
                                    @Field("userName") String username,
                                    @Field("password") String password);


    /**
     * Java picks this overload over the three-argument getLogin by argument count. This one sends
     * no loginSource and parses into LoginMemberModel rather than UserModel.
     */
    @POST("wap/app/appLogin/login.do")
    @FormUrlEncoded
    Observable<Model<LoginMemberModel>> getLogin(@Field("userName") String username,
                                                 @Field("password") String password);





    /**
     * 重置密码
     */
    @POST("wap/app/appRgst/modifyPassword.do")
    @FormUrlEncoded
    Observable<BaseResponeBean> modifyPassword(@HeaderMap Map<String, String> headerMap,
                                               @Field("phone") String mobile,
                                               @Field("password") String password);

    /**
     * 保持登录：凭 cookie 中的会话恢复登录，loginSource 为设备信息 JSON
     */
    @POST("wap/app/appLogin/keepLogin.do")
    @FormUrlEncoded
    Observable<Model<UserModel>> keepLogin(@Field("loginSource") String loginSource);

    /**
     * 账号密码登录
     */
    @POST("wap/app/appLogin/login.do")
    @FormUrlEncoded
    Observable<Model<UserModel>> getLogin(@Field("userName") String username,
                                          @Field("password") String password,
                                          @Field("loginSource") String loginSource);

    /**
     * 手机号 + 验证码登录（新号码自动注册）
     */
    @POST("wap/app/appLogin/loginByCode.do")
    @FormUrlEncoded
    Observable<Model<UserModel>> login(@Field("phone") String phone,
                                       @Field("code") String code,
                                       @Field("loginSource") String loginSource);

    /**
     * 运营商一键登录，loginToken 为一键登录 SDK 返回的 token
     */
    @POST("wap/app/appLogin/loginQuick.do")
    @FormUrlEncoded
    Observable<Model<UserModel>> loginQuick(@Field("loginToken") String loginToken,
                                            @Field("loginSource") String loginSource);

    /**
     * 重置密码（验证码校验通过后）
     */
    @POST("wap/app/appRgst/modifyPassword.do")
    @FormUrlEncoded
    Observable<Model<Object>> modifyPassword(@Field("phone") String mobile,
                                             @Field("password") String password);

    /**
     * 注册后补充公司信息，appCompanyVo 为 accountName、industryId、nickName、job 的 JSON
     */
    @POST("wap/app/appRgst/addCompanyInfo.do")
    @FormUrlEncoded
    Observable<Model<UserModel>> addCompanyInfo(@Field("password") String password,
                                                @Field("appCompanyVo") String appCompanyVo);

    /**
     * 注销账号，参数 id 为会员 id（成功 code 200）
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("app-crm/user/cancelMemAccount")
    Observable<ResponseData<Object>> cancelMemAccount(@Body Map<String, Object> params);

    /**
     * 当前账号绑定的手机号（全球通），data 为手机号，未绑定为空
     */
    @POST("wap/app/bindPhone/checkBindPhone.do")
    Observable<Model<String>> checkBindPhone();

    /**
     * 解绑手机号（全球通）
     */
    @POST("wap/app/bindPhone/unBindPhone.do")
    Observable<Model<String>> unBindPhone();

    /**
     * 登录后查询是否有活动礼包
     */
    @POST("wap/app/mem/checkGift.do")
    Observable<Model<EventGiftData>> checkGift();

    /**
     * 上报推送注册 id（client、deviceName、registrationId、version）
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("app-crm/push/uploadPushInfo")
    Observable<ResponseData<Object>> uploadPushInfo(@Body Map<String, Object> params);

    /**
     * 退出登录时移除推送注册 id
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("app-crm/push/removePushInfo")
    Observable<ResponseData<Object>> removePushInfo(@Body Map<String, Object> params);
}
