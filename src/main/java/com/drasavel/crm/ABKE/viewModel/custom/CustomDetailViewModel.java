/*
 * Loads a customer's detail and a separate view check for the customer in customId, each through
 * customService on the io scheduler without moving replies to the main thread. Both calls share
 * the inherited requestStatus and requestSuccess subjects, so a listener cannot tell from
 * requestSuccess alone which of the two replies arrived.
 */
package com.drasavel.crm.ABKE.viewModel.custom;

import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.custombean.CustomDetailModel;
import com.drasavel.crm.ABKE.modelbean.custombean.CustomIsViewModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;

public class CustomDetailViewModel extends BaseViewModel {
    /**
     * Must be set before either query, since the default 0 is passed to the service unchanged.
     */
    public int customId = 0;         //客户id
    /**
     * Starts as an empty model, and code 1 from queryCustomInfo3 replaces it with the server's
     * data.
     */
    private CustomDetailModel customDetailModel = new CustomDetailModel();
    public CustomIsViewModel customIsViewModel = new CustomIsViewModel();



    public void queryCustomInfo3() {
        requestStatus.onNext(RequestStatus.start);
        Request.customService.queryCustomInfo3(customId).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<CustomDetailModel>>() {
                    @Override
                    public void onNext(Model<CustomDetailModel> model) {
                        // On any other code the stored model stays as it was, but finish is still
                        // published.
                        if(model.code==1){
                            customDetailModel=model.data;
                            requestSuccess.onNext(true);
                        }else {
                            String msg=model.msg;
                        }
                        // This observer overrides only onNext, so finish is published from here
                        // only when a reply arrives.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public void selectCustomInfoIsView(){
        requestStatus.onNext(RequestStatus.start);
        Request.customService.selectCustomInfoIsView(customId).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<CustomIsViewModel>>() {
                    @Override
                    public void onNext(Model<CustomIsViewModel> model) {
                        if(model.code==1){
                            customIsViewModel=model.data;
                            requestSuccess.onNext(true);
                        }else {
                            String msg=model.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public CustomDetailModel getCustomDetailModel() {
        return customDetailModel;
    }

    public void setCustomDetailModel(CustomDetailModel customDetailModel) {
        this.customDetailModel = customDetailModel;
    }
}
