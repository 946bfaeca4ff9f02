/*
 * Retrofit declarations for uploading a file and editing member profile data. Each call sends a
 * header map built by the caller and returns an Observable of BaseResponeBean. uploadImg and
 * editMemInfo share the editMemInfo endpoint: one sends a multipart photo, the other a
 * form-encoded text value.
 */
package com.drasavel.crm.abker.iservice.supplier;

import com.drasavel.crm.abker.bean.BaseResponeBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface IEditMemInfoService {

    @Headers("Accept:application/json")
    @Multipart
    @POST("wap/app/file/uploadFile.do")
    Observable<BaseResponeBean> uploadFile(@HeaderMap Map<String, String> headerMaps,
                                           @Part("description") RequestBody description,
                                           @Part MultipartBody.Part file);


    /**
     * The type int is sent as its own multipart part next to the photo part.
     */
    @Multipart
    @POST("wap/app/mem/editMemInfo.do")
    Observable<BaseResponeBean> uploadImg(@HeaderMap Map<String, String> headerMaps, @Part("type") int type,
                                          @Part MultipartBody.Part photo);

    /**
     * Same endpoint as uploadImg, but type and the text value travel as form fields. A null value
     * for query is left out of the form.
     */
    @FormUrlEncoded
    @POST("wap/app/mem/editMemInfo.do")
    Observable<BaseResponeBean> editMemInfo(@HeaderMap Map<String, String> headerMaps, @Field("type") int type,
                                            @Field("query") String on);


}
