/*
 * Pages through a message list and sends side requests to mark a message read, fetch unread
 * counts, read and save the notification switch settings, and load one message's detail.
 * requestListData rebuilds a reused parameter map from messageTypeEnum, lastMessageInfo and
 * keyWord, then hands the result to formatListModel1 from ListPageModel. The other requests report
 * through PublishSubject fields. A PublishSubject only delivers to observers already subscribed,
 * so a screen must subscribe before it starts a request. Apart from the list and read-marking
 * calls, nothing here switches to the main thread, so those values arrive on an RxJava IO thread.
 */
package com.drasavel.crm.abker.activity.message.request;

import android.text.TextUtils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.message.bean.MessageInfo;
import com.drasavel.crm.abker.activity.message.bean.MessageSwitchResponse;
import com.drasavel.crm.abker.activity.message.bean.MessageTypeEnum;
import com.drasavel.crm.abker.activity.message.bean.MessageTypeInfo;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageNewListViewModel extends ListPageModel<MessageInfo> {

    /**
     * Emits the per-type unread list only when the response code is 200; any other code or a
     * failure emits nothing.
     */
    public PublishSubject<List<MessageTypeInfo>> unReadNumState = PublishSubject.create();
    public PublishSubject<MessageSwitchResponse> messageSwitchResponseState = PublishSubject.create();
    /**
     * Carries start when the switch request begins, then finish or errorCode.
     */
    public PublishSubject<RequestStatus> messageSwitchResponseRequestStatus = PublishSubject.create();
    /**
     * Carries start, then finish once messageDetailInfo is set, or errorCode once errorMsg is set.
     */
    public PublishSubject<RequestStatus> messageDetailState = PublishSubject.create();
    /**
     * Only ever emits true, after a successful read call; failures never emit false.
     */
    public PublishSubject<Boolean> messageReadState = PublishSubject.create();
    /**
     * messageTypeEnum, lastMessageInfo and keyWord are read afresh on each list request, so set
     * them before asking for a page.
     */
    public MessageTypeEnum messageTypeEnum;
    public MessageInfo lastMessageInfo;
    public String keyWord;
    public MessageInfo messageDetailInfo;
    private String errorMsg;
    /**
     * Created lazily and kept between list requests. lastId and keyWord are removed when unset, so
     * a cursor or search term from an earlier request cannot leak into the next one.
     */
    Map<String, Object> requestMap;


    @Override
    public void requestListData() {
        getMessageList();
    }

    /**
     * Builds the list request and passes both success and failure to formatListModel1 with the
     * same 200 and 20 arguments.
     */
    private void getMessageList() {
        if (requestMap == null) {
            requestMap = new HashMap<>();
        }
        // The page size of 20 here matches the 20 passed to formatListModel1 below.
        requestMap.put("pageSize", 20);
        requestMap.put("client", "CRM_ANDROID");
        // A null messageTypeEnum sends an empty category rather than omitting the key.
        requestMap.put("category", messageTypeEnum != null ? messageTypeEnum.getRequestType() : "");
        // A null lastMessageInfo asks for the first page. After a page ending with a message whose
        // id is X, setting lastMessageInfo to it sends lastId=X for the next page.
        if (lastMessageInfo != null) {
            requestMap.put("lastId", lastMessageInfo.getId());
        } else {
            requestMap.remove("lastId");
        }
        if (!TextUtils.isEmpty(keyWord)) {
            requestMap.put("keyWord", keyWord);
        } else {
            requestMap.remove("keyWord");
        }
        Request.messageService.getMessageList(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<MessageInfo>>() {
                    @Override
                    public void onNext(ListModel<MessageInfo> data) {
                        formatListModel1(data,200, 20);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request passes null in place of the data.
                        formatListModel1(null,200, 20);
                    }
                });
    }

    /**
     * Marks one message read by sending a one-element id list. A null message shows the generic
     * error toast and sends nothing.
     */
    public void setMessageRead(MessageInfo info) {
        if (info == null) {
            ToastUtils.showShortToast(R.string.error_common);
            return;
        }
        List<String> ids = new ArrayList<>();
        ids.add(info.getId());
        Request.messageService.setMessageRead(ids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> data) {
                        if (data.code == 200) {
                            messageReadState.onNext(true);
                        } else {
                            // A non-200 reply shows the server text only when it is non-empty;
                            // onError stays silent.
                            if (!TextUtils.isEmpty(data.message)) {
                                ToastUtils.showShortToast(data.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }


    public void getUnReadNum() {
        // Uses a local map that shadows the field, so this call leaves the list paging parameters
        // untouched.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("client", "CRM_ANDROID");
        Request.messageService.getUnReadNum(requestMap)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<List<MessageTypeInfo>>>() {
                    @Override
                    public void onNext(ResponseData<List<MessageTypeInfo>> data) {
                        if (data.code == 200) {
                            unReadNumState.onNext(data.data);
                        }
                    }
                });
    }


    public void getMessageSwitchInfo() {
        HashMap<String, Object> requestMap = new HashMap<>();
        // start is emitted on the caller's thread before the request is subscribed.
        messageSwitchResponseRequestStatus.onNext(RequestStatus.start);
        Request.messageService.getMessageSwitchInfo(requestMap)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<MessageSwitchResponse>>() {
                    @Override
                    public void onNext(ResponseData<MessageSwitchResponse> data) {
                        if (data.code == 200) {
                            // finish is emitted before the data, so a status observer sees finish
                            // before the response reaches messageSwitchResponseState.
                            messageSwitchResponseRequestStatus.onNext(RequestStatus.finish);
                            messageSwitchResponseState.onNext(data.data);
                        } else {
                            messageSwitchResponseRequestStatus.onNext(RequestStatus.errorCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        messageSwitchResponseRequestStatus.onNext(RequestStatus.errorCode);
                    }
                });
    }

    /**
     * Reports through requestSuccess from ListPageModel: true only for code 200, false for any
     * other code or a failure.
     */
    public void setMessageSwitchInfo(MessageSwitchResponse messageSwitchResponse) {
        Request.messageService.setMessageSwitchInfo(messageSwitchResponse)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> data) {
                        if (data.code == 200) {
                            requestSuccess.onNext(true);
                        } else {
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestSuccess.onNext(false);
                    }
                });
    }


    public void getMessageDetailInfo(String id) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("id", id);
        messageDetailState.onNext(RequestStatus.start);
        Request.messageService.getMessageDetailInfo(requestMap)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<MessageInfo>>() {
                    @Override
                    public void onNext(ResponseData<MessageInfo> data) {
                        if (data.code == 200) {
                            // The result is stored before finish is emitted, so an observer can
                            // read messageDetailInfo inside its handler.
                            messageDetailInfo = data.data;
                            messageDetailState.onNext(RequestStatus.finish);
                        } else {
                            errorMsg = data.message;
                            messageDetailState.onNext(RequestStatus.errorCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure uses the app's generic data-error string instead of
                        // a server message.
                        errorMsg = MainApp.getContext().getString(R.string.error_data);
                        messageDetailState.onNext(RequestStatus.errorCode);
                    }
                });
    }

    /**
     * Returns the last detail error. A later success does not clear it.
     */
    public String getErrorMsg() {
        return errorMsg;
    }


}
