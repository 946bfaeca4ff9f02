/*
 * Fetches a preview address for one uploaded file. previewFile emits start on requestStatus and
 * queries the email service with memUploadId. On code 1 it stores the returned string in url
 * before emitting true on downFileSuccess, so observers can read url when that event arrives.
 * Finish is emitted on both the success and the error path.
 */
package com.drasavel.crm.abker.viewmodel.email;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class PreviewFileModel extends BaseViewModel {
    /**
     * Id of the file to preview; set it before calling previewFile, as 0 is sent otherwise.
     */
    public int memUploadId=0;
    public PublishSubject<Boolean> downFileSuccess= PublishSubject.create();
    public String url="";

    public void previewFile(){
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.previewFile(memUploadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<String>>() {
                    @Override
                    public void onNext(Model<String> model) {
                        // Any other code leaves url as it was and emits nothing on
                        // downFileSuccess.
                        if(model.code==1){
                            url=model.data;
                            downFileSuccess.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }
}
