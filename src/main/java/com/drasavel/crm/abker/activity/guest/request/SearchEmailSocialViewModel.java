/*
 * Looks up an email from a single url and stores the found record in the shared ClueDataHelper
 * instance. getEmailListBSocial saves the url as keyword, emits a start status and sends the url
 * in a one-entry map, with the reply handled on the main thread. A 200 reply stores the record, or
 * null when its email is empty, then emits finish and success. Other codes and thrown errors set
 * errorMsg and emit failure, and non-200 replies also send their code on errorCodeState.
 */
package com.drasavel.crm.abker.activity.guest.request;

import android.text.TextUtils;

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

import java.util.HashMap;
import java.util.Map;

public class SearchEmailSocialViewModel extends BaseViewModel {

    private String keyword;
    private String errorMsg;
    /**
     * Carries the reply code of a non-200 answer; thrown errors do not emit here.
     */
    public PublishSubject<Integer> errorCodeState = PublishSubject.create();

    public void getEmailListBSocial(String url) {
        this.keyword = url;
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("url", keyword);

        Request.searchEmailService
                .searchEmailBySocial(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<SearchEmailInfo>>() {
                    @Override
                    public void onNext(ResponseData<SearchEmailInfo> response) {
                        if (response.code == 200) {
                            // A reply whose email is null or empty is stored as null rather than
                            // as the record, so readers of the helper see no result. For example,
                            // a record with an empty email string stores null.
                            if (TextUtils.isEmpty(response.data.getEmail())) {
                                ClueDataHelper.getInstance()
                                        .setSearchEmailBySocialList(null);
                            } else {
                                ClueDataHelper.getInstance()
                                        .setSearchEmailBySocialList(response.data);
                            }

                            requestStatus.onNext(RequestStatus.finish);
                            requestSuccess.onNext(true);
                        } else {
                            requestStatus.onNext(RequestStatus.errorCode);
                            // Set before requestSuccess fires, so a failure observer calling
                            // getErrorMsg sees this reply's message.
                            errorMsg = response.message;
                            requestSuccess.onNext(false);
                            errorCodeState.onNext(response.code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.errorCode);
                        // Thrown errors report the exception text and skip errorCodeState, leaving
                        // requestSuccess as the only signal.
                        errorMsg = e.getMessage();
                        requestSuccess.onNext(false);
                    }
                });
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Holds the url of the most recent call, assigned before the request is sent.
     */
    public String getKeyword() {
        return keyword;
    }
}
