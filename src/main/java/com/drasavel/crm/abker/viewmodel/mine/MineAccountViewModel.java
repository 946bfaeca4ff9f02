/*
 * Loads the user's account info into accountModel and copies the company id from the company
 * detail into shared preferences. Account loading reports through requestSuccess; the company
 * request reports nothing and only writes the preference.
 */
package com.drasavel.crm.abker.viewmodel.mine;

import android.text.TextUtils;

import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.BaseResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.modelbean.home.AccountModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 我的账号ViewModel
 */
public class MineAccountViewModel extends BaseViewModel {
    /**
     * Set only when findAccountInfo succeeds, and null until then.
     */
    public AccountModel accountModel;

    /**
     * Success requires a non-null response with code 100 and a non-null result; anything else
     * emits false. Errors are logged and emit false without calling SimpleObserver's onError.
     */
    public void findAccountInfo(){
        Request.userInfoService.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<AccountModel>>() {
                    @Override
                    public void onNext(BaseResponse<AccountModel> response) {
                        if (response != null && response.code == 100 && response.result != null) {
                            accountModel = response.result;
                            requestSuccess.onNext(true);
                        } else {
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d(e.getMessage());
                        requestSuccess.onNext(false);
                    }
                });
    }

    public void requestCompanyDetail() {
        Request.userInfoService
                .getCompanyDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        // This endpoint counts code 200 as success, not the 100 that
                        // findAccountInfo uses.
                        if (responseData != null && responseData.code == 200 && responseData.data != null) {
                            // The untyped data must be a Map holding an id. Otherwise the method
                            // returns quietly and any stored companyId stays as it was.
                            if (!(responseData.data instanceof Map)) return;
                            Object id = ((Map) responseData.data).get("id");
                            if (id == null) return;
                            // String.valueOf turns the id into text whatever type it was parsed
                            // as, and a non-empty result is stored under "companyId".
                            String companyId = String.valueOf(id);
                            if (!TextUtils.isEmpty(companyId)) {
                                SharedPreferencesUtils.setParam(MainApp.getApplication(), "companyId", companyId);
                            }
                        }
                    }

                    // A failure is only logged. No subject emits, so callers get no signal from
                    // this request.
                    @Override
                    public void onError(Throwable error) {
                        MyLog.d(error.getMessage());
                    }
                });
    }
}
