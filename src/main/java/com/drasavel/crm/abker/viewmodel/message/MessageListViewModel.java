/*
 * Loads one page of messages of a chosen type and passes each response to the base list class
 * through formatListModel. The page number comes from the base class's currentPage. The type
 * defaults to 1 and is kept in this class. Results are observed on the main thread.
 */
package com.drasavel.crm.abker.viewmodel.message;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息列表
 */
public class MessageListViewModel<MessageListBean> extends ListViewModel<MessageListBean> {

    /**
     * Sent as the first argument of selectAllMsg. It must be changed before requestListData to
     * affect the next load.
     */
    private int requestListType=1;

    @Override
    public void requestListData() {
        // The request is issued before the base class's own requestListData runs.
        getCompanyMsgList();
        super.requestListData();
    }

    //查询所有消息
    private void getCompanyMsgList() {
        requestStatus.onNext(RequestStatus.start);
        Request.messageService.selectAllMsg(requestListType,currentPage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.abker.modelbean.message.MessageListBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.abker.modelbean.message.MessageListBean> model) {
                        formatListModel(model);
                    }
                });
    }

    public int getRequestListType() {
        return requestListType;
    }

    public void setRequestListType(int requestListType) {
        this.requestListType = requestListType;
    }
}
