/*
 * Uploads one file as a multipart "image" part with a fixed text description and keeps the id the
 * server returns. uploadImageField emits start on requestStatus and sends the request on the io
 * scheduler. Because no observeOn is applied, the response and all emissions are delivered on that
 * background thread. Callers should read getUploadId after requestSuccess fires.
 */
package com.drasavel.crm.ABKE.viewModel.file;

import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;

import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileViewModel extends BaseViewModel {
    private Integer uploadId;
    public void uploadImageField(File file){
        // The part name "image" and the file's own name become the multipart field name and
        // filename the server receives.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "这是文件描述");

        requestStatus.onNext(RequestStatus.start);
        MyLog.d("ltc","RequestStatus.start ");
        Request.fileService.uploadFile(description, body)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Integer>>(){
                    @Override
                    public void onNext(Model<Integer> model) {
                        if (model.code == 1){
                            MyLog.d("ltc","收到code Model "+String.valueOf(model.data));
                            // The id is stored before requestSuccess is emitted, so an observer
                            // that calls getUploadId on success sees the new value.
                            uploadId = model.data;
                            requestSuccess.onNext(true);
                        }
                        // finish follows every response, including a code other than 1, so only
                        // requestSuccess marks a successful upload.
                        requestStatus.onNext(RequestStatus.finish);
                        MyLog.d("ltc","RequestStatus.finish ");
                    }
                });
    }
    public Integer getUploadId() {
        return uploadId;
    }

    public void setUploadId(Integer uploadId) {
        this.uploadId = uploadId;
    }


}
