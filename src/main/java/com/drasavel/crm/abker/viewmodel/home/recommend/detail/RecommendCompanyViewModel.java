/*
 * Fetches one client's detail by id and keeps it for later reads. selectedClientInfo emits start
 * on requestStatus, posts a request body with source "2", stores the result in clientModel, then
 * reports success or failure on requestSuccess followed by finish. Callers read getClientModel
 * after a true emission.
 */
package com.drasavel.crm.abker.viewmodel.home.recommend.detail;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.ClientsBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RequestBodyBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RootBean;

import io.reactivex.schedulers.Schedulers;

public class RecommendCompanyViewModel extends BaseViewModel {

    /**
     * Null until the first successful response; a failed call keeps whatever the previous success
     * stored.
     */
    private ClientsBean clientModel;

    public void selectedClientInfo(String clientId){
        requestStatus.onNext(RequestStatus.start);

        RequestBodyBean bodyBean = new RequestBodyBean();
        bodyBean.setChannel("Android");
        bodyBean.setSource("2");
        bodyBean.setClientId(clientId);

        // No observeOn is applied, so the callbacks are not moved to the main thread.
        Request.javaRecommendService.recommendClientsInfo(bodyBean).subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<RootBean<ClientsBean>>() {
            @Override
            public void onNext(RootBean<ClientsBean> clientsBeanRootBean) {
                // Success needs both code 100 and a non-null result. Finish is emitted after the
                // success or failure signal on every path, including onError.
                if(100 == clientsBeanRootBean.code){
                    if(clientsBeanRootBean.result!=null) {
                        clientModel = clientsBeanRootBean.result;
                        requestSuccess.onNext(true);
                    }else {
                        requestSuccess.onNext(false);
                    }
                }else {
                    requestSuccess.onNext(false);
                }
                requestStatus.onNext(RequestStatus.finish);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                requestSuccess.onNext(false);
                requestStatus.onNext(RequestStatus.finish);
            }
        });
    }

    public ClientsBean getClientModel() {
        return clientModel;
    }

}
