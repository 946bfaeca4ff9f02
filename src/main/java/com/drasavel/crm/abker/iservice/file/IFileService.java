/*
 * Declares Retrofit multipart POST endpoints that upload files, each exposing the reply as an
 * RxJava Observable of a parsed response wrapper. Three methods send a single file part with a
 * "description" text part. The fourth sends the description plus any number of parts through a
 * map.
 */
package com.drasavel.crm.abker.iservice.file;

import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.file.FileModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Relative paths here resolve against the Retrofit base URL's path. For uploadFiles, each map key
 * becomes the name of its part.
 */
public interface IFileService
{

    /**
     * 上传头像
     */
    @Multipart
    @POST("wap/app/file/uploadAvatar.do")
    Observable<Model<Integer>> uploadAvatar(@Part("description") RequestBody decription, @Part MultipartBody.Part file);

    /**
     * 上传文件
     */
    @Multipart
    @POST("wap/app/file/uploadFile.do")
    Observable<Model<Integer>> uploadFile(@Part("description") RequestBody decription, @Part MultipartBody.Part file);

    /**
     * 上传文件并返回url
     */
    @Multipart
    @POST("wap/app/file/uploadFileToUrl.do")
    Observable<Model<FileModel>> uploadFileToUrl(@Part("description") RequestBody decription, @Part MultipartBody.Part file);

    /**
     * 上传多个文件并返回url
     */
    @POST("wap/app/file/uploadFileListToUrl.do")
    @Multipart
    Observable<ListModel<FileModel>> uploadFiles(@Part("description") RequestBody decription, @PartMap Map<String, RequestBody> files);

}
