/*
 * Loads pages of messages of one of three kinds into the shared dataList inherited from
 * ListViewModel. requestListData picks a fetcher from requestListType, starts it, and then calls
 * the superclass. Each fetcher asks messageService.selectAllMsg for its kind at currentPage; on
 * the main thread it appends the page, marks the end of data when a page is empty, and signals
 * refreshSource and requestStatus. The class's type parameter is named MessageListBean, which is
 * separate from the fully qualified bean the service returns, so each page is cast before it is
 * added.
 */
package com.drasavel.crm.ABKE.viewModel.message;

import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

public class MessageListViewModel<MessageListBean> extends ListViewModel<MessageListBean> {
    /**
     * Set this through setRequestListType before calling requestListData; any value other than 1,
     * 2 or 3 starts no request.
     */
    private int requestListType = 1;    // 1 : 客服消息  2 : 系统通知  3 : 公司公告

    /**
     * The fetch is asynchronous, so super.requestListData runs before any page arrives; with an
     * unknown type, only the superclass step runs.
     */
    @Override
    public void requestListData() {
        if (requestListType == 1) {
            getCrmMsgList();
        } else if (requestListType == 2) {
            getSystemMsgList();
        } else if (requestListType == 3) {
            getCompanyMsgList();
        }
        super.requestListData();
    }

    /**
     * Fetches kind 3 for the current page; it matches the other two fetchers except for that
     * argument.
     */
    private void getCompanyMsgList() {
        requestStatus.onNext(RequestStatus.start);
        Request.messageService.selectAllMsg(3, currentPage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.modelbean.message.MessageListBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.message.MessageListBean> model) {
                        if (model.code == 1) {
                            // An empty page sets load-over, and on page 1 it also clears the list,
                            // so an empty first page leaves no earlier entries. For example, page
                            // 1 with 0 items ends with an empty dataList, while page 4 with 0
                            // items keeps pages 1 to 3.
                            if (model.data.size() == 0) {
                                setDataLoadover(true);
                                if (getCurrentPage() == 1) {
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends MessageListBean>) model.data);
                            } else {
                                // A non-empty page is appended without clearing, whatever the page
                                // number.
                                dataList.addAll((Collection<? extends MessageListBean>) model.data);
                            }
                            refreshSource.onNext(true);
                        }
                        // finish is sent for any reply that reaches onNext, even when code is not
                        // 1 and nothing changed; there is no onError override here, so failures go
                        // only to SimpleObserver.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    private void getSystemMsgList() {
        requestStatus.onNext(RequestStatus.start);
        Request.messageService.selectAllMsg(2, currentPage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.modelbean.message.MessageListBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.message.MessageListBean> model) {
                        if (model.code == 1) {
                            if (model.data.size() == 0) {
                                setDataLoadover(true);
                                if (getCurrentPage() == 1) {
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends MessageListBean>) model.data);
                            } else {
                                dataList.addAll((Collection<? extends MessageListBean>) model.data);
                            }
                            refreshSource.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    private void getCrmMsgList() {
        requestStatus.onNext(RequestStatus.start);
        Request.messageService.selectAllMsg(1, currentPage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.modelbean.message.MessageListBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.message.MessageListBean> model) {
                        if (model.code == 1) {
                            if (model.data.size() == 0) {
                                setDataLoadover(true);
                                if (getCurrentPage() == 1) {
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends MessageListBean>) model.data);
                            } else {
                                dataList.addAll((Collection<? extends MessageListBean>) model.data);
                            }
                            refreshSource.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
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
