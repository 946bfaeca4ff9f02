/*
 * A view model for a search by keyword and for buying a single result by id, both through
 * searchEmailService. The list search stores its results in the shared ClueDataHelper instance and
 * reports on requestListStatus and requestLinkedListState. The purchase keeps the returned item
 * locally and reports on the inherited requestStatus and requestSuccess. On a failure code it also
 * reports the server code on errorCodeState. Both flows share errorMsg, so it holds the latest
 * failure from either one.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchEmailLinkedInViewModel extends BaseViewModel {

    public PublishSubject<RequestStatus> requestListStatus = PublishSubject.create();

    public PublishSubject<Boolean> requestLinkedListState = PublishSubject.create();

    /**
     * Emits the server's code only for non-200 purchase responses. A transport error emits nothing
     * here.
     */
    public PublishSubject<Integer> errorCodeState = PublishSubject.create();

    private SearchEmailInfo buyResponseEmailInfo;

    /**
     * Stored when getLinkedInList is called, before the response arrives. getKeyWord therefore
     * returns the latest requested keyword even if that request failed.
     */
    private String keyWord;

    private String errorMsg;

    public void getLinkedInList(String keyWord) {
        this.keyWord = keyWord;
        // The list search uses its own status stream, so its loading state is kept apart from the
        // purchase's requestStatus.
        requestListStatus.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyWord);
        Request.searchEmailService.searchEmailByLinkedIn(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<List<SearchEmailInfo>>>() {
                    @Override
                    public void onNext(ResponseData<List<SearchEmailInfo>> listResponseData) {
                        if (listResponseData.code == 200) {
                            // On success the list goes into the ClueDataHelper instance rather
                            // than a field of this model. Screens read it from there after
                            // requestLinkedListState emits true.
                            ClueDataHelper.getInstance().setSearchEmailByLinkedInList(listResponseData.data);
                            requestListStatus.onNext(RequestStatus.finish);
                            requestLinkedListState.onNext(true);
                        } else {
                            // On a failure code errorCode is emitted before errorMsg is set. Only
                            // the requestLinkedListState subscriber is sure to see the new
                            // message.
                            requestListStatus.onNext(RequestStatus.errorCode);
                            errorMsg = listResponseData.message;
                            requestLinkedListState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestListStatus.onNext(RequestStatus.errorCode);
                        errorMsg = e.getMessage();
                        requestLinkedListState.onNext(false);
                    }
                });
    }

    public void buySearchLinkedInInfo(String id) {
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Request.searchEmailService.buyLinkedIn(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<SearchEmailInfo>>() {
                    @Override
                    public void onNext(ResponseData<SearchEmailInfo> responseData) {
                        // Finish is emitted for every response code. Success or failure is carried
                        // by requestSuccess.
                        requestStatus.onNext(RequestStatus.finish);
                        if (responseData.code == 200) {
                            buyResponseEmailInfo = responseData.data;
                            // buyResponseEmailInfo is stored before true is emitted, so a
                            // subscriber can read it at once.
                            requestSuccess.onNext(true);
                        } else {
                            errorMsg = responseData.message;
                            requestSuccess.onNext(false);
                            // The code is emitted after false, so a screen can show the message
                            // first and then branch on the specific code.
                            errorCodeState.onNext(responseData.code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error also ends with finish, not errorCode, and emits no
                        // code.
                        requestStatus.onNext(RequestStatus.finish);
                        errorMsg = e.getMessage();
                        requestSuccess.onNext(false);
                    }
                });
    }

    /**
     * Returns the item from the last successful purchase. It is null until one succeeds and is not
     * cleared by later failures.
     */
    public SearchEmailInfo getBuyResponseEmailInfo() {
        return buyResponseEmailInfo;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getKeyWord() {
        return keyWord;
    }
}
