/*
 * Sends SNS requests through SnsRequest and keeps a paged chat history for the UI.
 * requestWaChatRecordList resets paging when the request has no time value, then hands a
 * successful response to setData, which updates dataList, currentPage and upFetchEnable and emits
 * on the layout and success streams. Logout is fire-and-forget, and the address-book upload
 * reports only true or false. Every call subscribes on an io thread with no observeOn, so
 * emissions arrive off the main thread.
 */
package com.drasavel.crm.abker.viewmodel.sns;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.im.model.BaseModel;
import com.drasavel.crm.abker.im.model.receive.ChatMessageListModel;
import com.drasavel.crm.abker.im.model.receive.ChatMessageModel;
import com.drasavel.crm.abker.im.model.receive.chat.ChatMesssagListBaseModel;
import com.drasavel.crm.abker.im.model.send.RequestWaChatRecordModel;
import com.drasavel.crm.abker.im.model.send.SendBookListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.request.SnsRequest;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.user.MemberUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * SNS数据处理
 */

public class SnsViewModel extends BaseViewModel {
    /**
     * Replaced rather than appended to by each non-empty page, so it holds only the latest
     * response's messages.
     */
    private List<ChatMessageModel> dataList = new ArrayList<>();
    private String errorMessage;
    /**
     * Counts pages loaded since the last reset; 0 means no page has arrived yet.
     */
    private int currentPage = 0;
    /**
     * Cleared when a page is shorter than 30 items or comes back empty, telling the UI to stop
     * loading more.
     */
    private boolean upFetchEnable = true;

    /**
     * 注销sns
     */
    public void loginOutSns() {
        int memId = MemberUtils.getMemId();
        // Both callbacks are empty, so the logout result and any error are ignored.
        SnsRequest.snsService.loginOutSns(memId).subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<Model<Object>>() {
            @Override
            public void onNext(Model<Object> baseModel) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 更新现有通讯录列表
     *
     * @param bookListModel 请求数据
     */
    public void uploadBookList(SendBookListModel bookListModel) {
        SnsRequest.snsService.uploadBookList(bookListModel).subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<BaseModel>() {
            @Override
            public void onNext(BaseModel baseModel) {
                requestSuccess.onNext(true);
            }

            @Override
            public void onError(Throwable e) {
                requestSuccess.onNext(false);
            }
        });
    }

    public List<ChatMessageModel> getDataList() {
        return dataList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isUpFetchEnable() {
        return upFetchEnable;
    }

    /**
     * 请求聊天记录列表
     *
     * @param waChatRecordModel
     */
    public void requestWaChatRecordList(RequestWaChatRecordModel waChatRecordModel) {
        // An empty time marks a first-page request, so paging starts over.
        if (StringUtils.isEmpty(waChatRecordModel.getTime())) {
            currentPage = 0;
        }

        SnsRequest.snsService.selectChatRecord(waChatRecordModel).subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<ChatMesssagListBaseModel>() {
            @Override
            public void onNext(ChatMesssagListBaseModel chatMesssagListBaseModel) {
                if (chatMesssagListBaseModel == null) {
                    requestSuccess.onNext(false);
                } else {
                    // respCode is compared as a string; any code other than "200" stores a
                    // message, using a fixed fallback when the server sent none, and reports
                    // false.
                    if (chatMesssagListBaseModel.getRespCode().equals("200")) {
                        //请求数据成功
                        setData(chatMesssagListBaseModel.getRespData(), chatMesssagListBaseModel.getRespMsg());
                    } else {
                        errorMessage = StringUtils.isEmpty(chatMesssagListBaseModel.getRespMsg()) ? "请求失败" : chatMesssagListBaseModel.getRespMsg();
                        requestSuccess.onNext(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                requestSuccess.onNext(false);
            }
        });
    }




    /**
     * 设置数据
     * @param chatMessageListModel 列表model
     * @param msg
     */
    private void setData(ChatMessageListModel chatMessageListModel, String msg) {
        // An empty result shows the empty view only when currentPage is 0; at any other value it
        // just stops further loads. Both cases report false.
        if (StringUtils.isEmpty(chatMessageListModel.getChatMasgInfos())) {
            if (currentPage == 0) {
               requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
            } else {
                upFetchEnable = false;
            }
            requestSuccess.onNext(false);
        } else {
            // Both 0 and 1 clear the list, so a reset request and the first follow-up page each
            // start from an empty list.
            if (currentPage == 0 || currentPage == 1) {//第一页
                dataList.clear();
            }

            currentPage++;
            // Fewer than 30 items marks the last page: e.g. 12 items set upFetchEnable to false,
            // while 30 items keep it true.
            if (chatMessageListModel.getChatMasgInfos().size() < 30) {
                upFetchEnable = false;
            } else {
                upFetchEnable = true;
            }
            // Assigns the response list itself, so dataList and the model share one list after
            // this line.
            dataList = chatMessageListModel.getChatMasgInfos();
            requestLayoutStatus.onNext(Constant.StatusViewType.contentMode);
            requestSuccess.onNext(true);
        }
    }


}
