/*
 * Declares a Retrofit multipart POST that uploads one file with a text description and returns an
 * RxJava Observable of a Model wrapping an Integer.
 */
package com.drasavel.crm.ABKE.iservice.file;

import com.drasavel.crm.ABKE.model.Model;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The "description" part is named by the annotation, but the file part is not, so the
 * MultipartBody.Part must carry its own name and filename headers.
 */
public interface IFileService {
    /**
     * 文件上传
     */
    @Multipart
    @POST("wap/app/file/uploadFile.do")
    public Observable<Model<Integer>> uploadFile(@Part("description") RequestBody description,
                                                 @Part MultipartBody.Part file);

}
