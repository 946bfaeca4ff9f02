/*
 * Runs a keyword company search and keeps the result for the screen. companySearchService wraps
 * the call in start and finish on requestStatus, stores the result part of the response in
 * resultBean and signals the outcome on requestSuccess, with delivery on the main thread.
 */
package com.drasavel.crm.abker.activity.guest.mining.viewModel;

import com.drasavel.crm.abker.activity.guest.mining.bean.MiningGlobalSearchBean;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningGlobalSearchResultBean;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MiningGlobalSearchViewModel extends BaseViewModel  {

    /**
     * Replaced only after a 200 response with data; a failed search keeps the previous result.
     */
    public MiningGlobalSearchResultBean resultBean;

    public void companySearchService(String keyword){
        Map<String, Object> map = new HashMap<>();
        // The keyword is passed through as given, with no trimming or empty check.
        map.put("keyword", keyword);

        requestStatus.onNext(RequestStatus.start);
        Request.customerMiningService.companySearchService(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<MiningGlobalSearchBean>>() {
                    @Override
                    public void onNext(ResponseData<MiningGlobalSearchBean> response) {
                        // Loading is finished before success or failure is emitted here, while
                        // onError emits the failure first.
                        requestStatus.onNext(RequestStatus.finish);

                        if(response.code == 200 && response.data!=null){
                            resultBean = response.data.getResult();
                            requestSuccess.onNext(true);
                        }else{
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is reported as false so the requestSuccess subject stays open
                        // for any later emissions.
                        requestSuccess.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }
}
