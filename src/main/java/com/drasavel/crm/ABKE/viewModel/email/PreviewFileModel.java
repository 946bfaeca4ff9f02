/*
 * Asks the server for a preview address of one uploaded attachment, identified by memUploadId, on
 * an IO thread and handles the reply on the main thread. On a code 1 reply, the returned string is
 * stored in url and downFileSuccess emits true.
 */
package com.drasavel.crm.ABKE.viewModel.email;

import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * @description: 预览附件
 */

public class PreviewFileModel extends BaseViewModel {
    /**
     * Set this before calling previewFile; it is the only argument sent with the request.
     */
    public int memUploadId = 0;
    public String url = "";

    public PublishSubject<Boolean> downFileSuccess = PublishSubject.create();

    public void previewFile() {
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.previewFile(memUploadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<String>>() {
                    @Override
                    public void onNext(Model<String> model) {
                        if (model.code == 1) {
                            // url is assigned before downFileSuccess fires, so subscribers can
                            // read the new value inside their handler.
                            url = model.data;
                            downFileSuccess.onNext(true);
                        }
                        // finish is emitted for every reply, whether or not the code is 1.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

}
