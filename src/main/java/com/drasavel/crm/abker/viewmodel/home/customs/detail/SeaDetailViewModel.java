/*
 * Loads one sea order detail record by id into seaOrderDetailInfo and reports the result on
 * requestSuccess, with the request on the io scheduler and the result delivered on the main
 * thread.
 */
package com.drasavel.crm.abker.viewmodel.home.customs.detail;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.bean.sea.SeaOrderDetailInfo;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SeaDetailViewModel extends BaseViewModel {


    /**
     * Set only when the response code is 200; observers should read it after requestSuccess emits
     * true.
     */
    public SeaOrderDetailInfo seaOrderDetailInfo;

    public void getSeaOrderDetailInfo(String id) {
        Map<String, String> body = new HashMap<>();
        body.put("id", id);

        Request.seaService.getSeaOrderDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<SeaOrderDetailInfo>>() {
                    @Override
                    public void onNext(ResponseData<SeaOrderDetailInfo> listModel) {
                        // Any other code, or a thrown error, emits false and keeps the previous
                        // value.
                        if (listModel.code == 200) {
                            seaOrderDetailInfo = listModel.data;
                            requestSuccess.onNext(true);
                        } else {
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestSuccess.onNext(false);
                    }
                });
    }


}
