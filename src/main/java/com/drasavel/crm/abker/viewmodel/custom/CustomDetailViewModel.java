/*
 * Queries the view flags for one customer, keeps them in the public customIsViewModel field, and
 * signals requestSuccess on code 1.
 */
package com.drasavel.crm.abker.viewmodel.custom;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.custombean.CustomIsViewModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;

public class CustomDetailViewModel extends BaseViewModel {

    /**
     * Must be set before selectCustomInfoIsView is called; the default 0 is sent as is.
     */
    public int customId = 0;
    public CustomIsViewModel customIsViewModel =new CustomIsViewModel();

    public void selectCustomInfoIsView() {
        requestStatus.onNext(RequestStatus.start);
        Request.customService.selectCustomInfoIsView(customId).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<CustomIsViewModel>>() {
                    @Override
                    public void onNext(Model<CustomIsViewModel> customIsViewModel) {
                        if (customIsViewModel.code == 1) {
                            // The qualified this is needed because the callback parameter shadows
                            // the field of the same name. Non-1 codes keep the previous value.
                            CustomDetailViewModel.this.customIsViewModel = customIsViewModel.data;
                            requestSuccess.onNext(true);
                        } else {
                            String msg = customIsViewModel.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Finish is emitted before delegating to the base observer, so the loading
                        // state also ends on error.
                        requestStatus.onNext(RequestStatus.finish);
                        super.onError(e);
                    }
                });
    }
}
