package com.drasavel.crm.ABKE.iservice;

import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.LoginBean;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.viewModel.login.LoginMemberModel;

import io.reactivex.Observable;

import java.util.Map;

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
}
