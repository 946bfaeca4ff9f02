/*
 * Declares Retrofit endpoints for sample records under wap/app/sample: list and count queries,
 * detail lookup, findSampleRequest, add, edit and delete. Each returns an RxJava Observable of the
 * parsed body. The list and count calls send one string field, appSampleReqVo, and no header map;
 * all the others take caller-supplied headers.
 */
package com.drasavel.crm.abker.iservice.sample;

import com.drasavel.crm.abker.bean.AddSampleInitialBean;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.SampleListDetailBean;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.viewmodel.sample.SampleListItemModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ISampleService {


    /**
     * The list and count calls send the same appSampleReqVo field, so one request string can drive
     * both.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/sample/findSampleList.do")
    Observable<ListModel<SampleListItemModel>> findSampleListRequest(@Field("appSampleReqVo") String appSampleReqVo);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/sample/findSampleCount.do")
    Observable<Model<Integer>> findSampleCountRequest(@Field("appSampleReqVo") String appSampleReqVo);

    @FormUrlEncoded
    @POST("wap/app/sample/findSampleInfo.do")
    Observable<SampleListDetailBean> findSampleInfo(@HeaderMap Map<String, String> headers, @Field("sampleId") int sampleId);

    /**
     * Sends no form body. The leading slash makes Retrofit resolve the path from the host root
     * rather than from the base URL's path.
     */
    @POST("/wap/app/sample/findSampleRequest.do")
    Observable<AddSampleInitialBean> findSampleRequest(@HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/sample/addSample.do")
    Observable<BaseResponeBean> addSample(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("wap/app/sample/editSample.do")
    Observable<BaseResponeBean> editSample(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("wap/app/sample/deleteSample.do")
    Observable<BaseResponeBean> deleteSample(@HeaderMap Map<String, String> headers, @Field("sampleId") int sampleId);

}
