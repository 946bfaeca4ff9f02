/*
 * Declares Retrofit endpoints for the high-sea customer pool: counting and listing its customers,
 * picking one into the private pool, and removing one from the high sea.
 */
package com.drasavel.crm.abker.iservice.highsea;

import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.custombean.CustomListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each method posts a single form field holding a request string the caller has already built.
 * removeInHighSeas names that field appCustomVo, while the other three use appRequestVo.
 */
public interface IHighSeaService {
    /**
     * 获取公公海客户数量
     */
    @FormUrlEncoded
    @POST("wap/app/sea/selectAllSeaCustomCount.do")
    public Observable<Model<Integer>> selectAllSeaCustomCount(@Field("appRequestVo") String appRequest);

    /**
     * 公公海
     */
    @FormUrlEncoded
    @POST("wap/app/sea/selectAllSeaCustom.do")
    public Observable<ListModel<CustomListBean>> selectAllSeaCustom(@Field("appRequestVo") String appHighSeaVo);

    /**
     * 捞入私海
     */
    @FormUrlEncoded
    @POST("wap/app/sea/pickUpPrivateCustom.do")
    public Observable<Model<Boolean>> pickUpPrivateCustom(@Field("appRequestVo") String appRequestVo);

    /**
     * 淘汰公海
     */
    @FormUrlEncoded
    @POST("wap/app/sea/removeInHighSeas.do")
    public Observable<Model<Boolean>> removeInHighSeas(@Field("appCustomVo") String appRequestVo);
}
