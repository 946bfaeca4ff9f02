package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.model.Model;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 全球通：绑定主叫手机号、开通企业用户。查询/解绑见 ILoginService.checkBindPhone/unBindPhone。
 */
public interface IBindPhoneService {

    /**
     * 凭短信验证码绑定手机号
     */
    @FormUrlEncoded
    @POST("wap/app/bindPhone/bindPhoneWithCode.do")
    Observable<Model<Object>> bindPhoneWithCode(@Field("loginName") String loginName,
                                                @Field("code") String code,
                                                @Field("areaCode") int areaCode,
                                                @Field("loginToken") String loginToken);

    /**
     * 为当前公司开通全球通企业用户
     */
    @FormUrlEncoded
    @POST("wap/app/bindPhone/createCustomer.do")
    Observable<Model<Object>> createCustomer(@Field("accountId") String accountId);
}
