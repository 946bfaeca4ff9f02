/*
 * Declares the Retrofit endpoints for samples: listing, counting, detail, the new-sample form
 * data, and adding, editing and deleting. Each is a POST returning an RxJava Observable that sends
 * on subscription. List and count each exist twice on one path. One is a header-map form with a
 * raw body. The other is a form-field variant that posts one serialized string under
 * appSampleReqVo and parses the reply into ListModel or Model.
 */
package com.drasavel.crm.ABKE.iservice.sample;

import com.drasavel.crm.ABKE.bean.AddSampleInitialBean;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.SampleListBean;
import com.drasavel.crm.ABKE.bean.SampleListDetailBean;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.viewModel.sample.SampleListItemModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every id goes out as a plain form field. The list, count, add and edit bodies sent under the
 * form Content-Type must arrive already form-encoded, because Retrofit passes the RequestBody
 * through without encoding it.
 */
public interface ISampleService {
    /**
     *  description：【查询样品列表】
     * param:
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/sample/findSampleList.do")
    Observable<SampleListBean> findSampleList(@HeaderMap Map<String, String> header,@Body RequestBody requestBody);

    /**
     *  description：【查询样品列表】
     * param:
     */

    @FormUrlEncoded
    @POST("wap/app/sample/findSampleList.do")
    Observable<ListModel<SampleListItemModel>> findSampleListRequest(@Field("appSampleReqVo") String params);

    /**
     *  description：【查询数量看板】
     * param:
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/sample/findSampleCount.do")
    Observable<BaseResponeBean> findSampleCount(@HeaderMap Map<String, String> header,@Body RequestBody requestBody);

    /**
     *  description：【查询数量看板】
     * param:
     */

    @FormUrlEncoded
    @POST("wap/app/sample/findSampleCount.do")
    Observable<Model<Integer>> findSampleCountRequest(@Field("appSampleReqVo") String params);

    /**
     * The value is sent under form key sampleId, the same key deleteSample uses. The parameter's
     * Java name plays no part in the request, and only this header-map variant exists for fetching
     * details.
     */
    @FormUrlEncoded
    @POST("wap/app/sample/findSampleInfo.do")
    Observable<SampleListDetailBean> findSampleInfo(@HeaderMap Map<String, String> header, @Field("sampleId") int orderId);

    /**
     * description：【新建样品】
     * param;
     */

    @POST("/wap/app/sample/findSampleRequest.do")
    Observable<AddSampleInitialBean> findSampleRequest(@HeaderMap Map<String, String> header);

    /**
     *  description：【添加样品】
     * param:
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/sample/addSample.do")
    Observable<BaseResponeBean> addSample(@HeaderMap Map<String ,String> header, @Body RequestBody requestBody);


    /**
     *  description：【编辑新样品】
     * param:
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("wap/app/sample/editSample.do")
    Observable<BaseResponeBean> editSample(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);

    /**
     *  description：【删除样品】
     * param:
     */

    @FormUrlEncoded
    @POST("wap/app/sample/deleteSample.do")
    Observable<BaseResponeBean> deleteSample(@HeaderMap Map<String, String> header, @Field("sampleId") int sampleId);
}
