/*
 * Declares Retrofit POST endpoints for a usage-limit check, an expiry-reminder check, and sending
 * and listing extension requests.
 */
package com.drasavel.crm.abker.iservice.free_check;

import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.free_limit.LimitReasonModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ICheckFreeLimitService {

    @FormUrlEncoded
    @POST("wap/app/auth/getIsFree.do")
    Observable<Model<Object>> checkLimit(@Field("type") int type);

    /**
     * 查询是否展示到期提醒
     */
    @POST("wap/app/home/selectIsExpire.do")
    Observable<Model<Integer>> checkEndDaysLimit();

    @FormUrlEncoded
    @POST("wap/app/home/sendApplyExtension.do")
    Observable<Model<Object>> applyExtension(@Field("id") String id);

    /**
     * Takes no parameters, so the POST carries an empty body.
     */
    @POST("wap/app/home/selectApplyExtensionList.do")
    Observable<ListModel<LimitReasonModel>> selectApplyExtensionList();
}
