/*
 * Fetches the wallet entry for one WalletTypeEnum. It requests the wallet detail list for the
 * type's name and keeps the entry whose category matches the type's category in walletDetail. It
 * then reports through requestSuccess, with errorMsg holding the reason on failure, and
 * requestStatus brackets the request with start and finish.
 */
package com.drasavel.crm.abker.activity.guest.mining.viewModel;

import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchWalletDetail;
import com.drasavel.crm.abker.activity.guest.mining.bean.WalletTypeEnum;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletViewModel extends BaseViewModel {

    /**
     * Filled in on every failure path, either with the server message or with a fixed retry text.
     */
    private String errorMsg;

    /**
     * Holds the matched entry after a successful load; it is not cleared before a new request.
     */
    public GlobalSearchWalletDetail walletDetail;

    public void getWalletInfo(WalletTypeEnum type) {
        Map<String, Object> map = new HashMap<>();
        map.put("walletType", type.name());
        requestStatus.onNext(RequestStatus.start);
        Request.globalSearchEmailService.walletDetailList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<List<GlobalSearchWalletDetail>>>() {

                    @Override
                    public void onNext(ResponseData<List<GlobalSearchWalletDetail>> data) {
                        if (data.code == 200) {
                            // When several entries share the category, the last match wins,
                            // because the loop does not break.
                            for (GlobalSearchWalletDetail datum : data.data) {
                                if (datum.getCategory().equals(type.getCategory())) {
                                    walletDetail = datum;
                                }
                            }
                            // A 200 response with no matching category counts as a failure and
                            // uses the same retry message as a network error.
                            if (walletDetail == null) {
                                requestSuccess.onNext(false);
                                errorMsg = "请求失败，请稍候重试！";
                            }else{
                                requestSuccess.onNext(true);
                            }
                        }else{
                            requestSuccess.onNext(false);
                            errorMsg = data.message;
                        }
                        // finish is emitted after the success signal on every path, so a loading
                        // indicator stays up until the result has been published.
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestSuccess.onNext(false);
                        errorMsg = "请求失败，请稍候重试！";
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }
}
