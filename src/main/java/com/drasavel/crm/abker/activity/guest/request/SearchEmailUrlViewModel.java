/*
 * Searches emails by url and hands the returned list to the shared ClueDataHelper instance.
 * getEmailListByUrl stores the url as keyword, emits a start status and sends the url as the only
 * map entry, then observes the reply on the main thread. On code 200 the list is stored as
 * returned and finish and success are emitted. Otherwise errorMsg is set and failure is emitted,
 * and a non-200 reply also sends its code on errorCodeState.
 */
package com.drasavel.crm.abker.activity.guest.request;

import com.drasavel.crm.abker.activity.guest.ClueDataHelper;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailInfo;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchEmailUrlViewModel extends BaseViewModel {

    private String keyword;
    private String errorMsg;
    public PublishSubject<Integer> errorCodeState = PublishSubject.create();

    public void getEmailListByUrl(String url) {
        this.keyword = url;
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("url", keyword);

        Request.searchEmailService
                .searchEmailByUrl(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ArrayList<SearchEmailInfo>>>() {
                    @Override
                    public void onNext(ResponseData<ArrayList<SearchEmailInfo>> response) {
                        if (response.code == 200) {
                            // The list is stored unfiltered, unlike the name and social lookups,
                            // so whatever the server returns, an empty list included, reaches the
                            // helper as is.
                            ClueDataHelper.getInstance().setSearchEmailByUrlList(response.data);
                            requestStatus.onNext(RequestStatus.finish);
                            requestSuccess.onNext(true);
                        } else {
                            requestStatus.onNext(RequestStatus.errorCode);
                            // Only replies carrying a non-200 code also emit errorCodeState;
                            // onError below emits just the failure flag.
                            errorMsg = response.message;
                            requestSuccess.onNext(false);
                            errorCodeState.onNext(response.code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.errorCode);
                        errorMsg = e.getMessage();
                        requestSuccess.onNext(false);
                    }
                });
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns the url of the last call, set before the request was sent.
     */
    public String getKeyword() {
        return keyword;
    }
}
