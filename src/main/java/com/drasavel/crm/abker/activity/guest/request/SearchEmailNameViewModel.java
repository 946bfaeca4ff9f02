/*
 * Looks up an email address for a person by first name, last name and a url, and reports the
 * outcome through reactive subjects. getEmailListByName records its inputs and emits a start
 * status. It then sends all three values as a request map and handles the reply on the main
 * thread. A reply code of 200 stores the result in the shared ClueDataHelper instance before
 * finish and success are emitted. Any other code, or a thrown error, sets errorMsg and emits
 * failure, and the getters expose the message and the last inputs afterwards.
 */
package com.drasavel.crm.abker.activity.guest.request;

import android.text.TextUtils;

import com.drasavel.crm.abker.activity.guest.ClueDataHelper;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailNameInfo;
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

public class SearchEmailNameViewModel extends BaseViewModel {

    private String firstName;
    private String lastName;
    private String keyword;
    private String errorMsg;
    /**
     * Fires only when the server answers with a code other than 200; thrown errors reach onError
     * and emit nothing here.
     */
    public PublishSubject<Integer> errorCodeState = PublishSubject.create();

    /**
     * Inputs are saved before the request goes out, so the getters report the last search's values
     * even while it runs or after it fails.
     */
    public void getEmailListByName(String firstName, String lastName, String url) {
        this.keyword = url;
        this.firstName = firstName;
        this.lastName = lastName;
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("url", keyword);
        map.put("firstName", firstName);
        map.put("lastName", lastName);

        Request.searchEmailService
                .searchEmailByName(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<SearchEmailNameInfo>>() {
                    @Override
                    public void onNext(ResponseData<SearchEmailNameInfo> response) {
                        if (response.code == 200) {
                            SearchEmailNameInfo data = response.data;
                            // An email object that is absent or has an empty address is replaced
                            // by null, so readers of the stored info need only a null check to
                            // tell that no email was found.
                            if (data.getEmail() == null || TextUtils.isEmpty(data.getEmail().getEmail())){
                                data.setEmail(null);
                            }
                            ClueDataHelper.getInstance().setSearchEmailNameInfo(data);

                            requestStatus.onNext(RequestStatus.finish);
                            requestSuccess.onNext(true);
                        } else {
                            requestStatus.onNext(RequestStatus.errorCode);
                            // errorMsg is assigned before requestSuccess and errorCodeState fire,
                            // so their observers read this reply's message through getErrorMsg.
                            errorMsg = response.message;
                            requestSuccess.onNext(false);
                            errorCodeState.onNext(response.code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.errorCode);
                        // Transport failures store the exception message and emit no
                        // errorCodeState value, so only requestSuccess signals them.
                        errorMsg = e.getMessage();
                        requestSuccess.onNext(false);
                    }
                });
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
