/*
 * Loads one page of follow-up records for the customer set through setCustomId, using the page
 * counter and the list kept by ListViewModel. Each call fetches currentPage off the main thread.
 * Then, on the main thread, it replaces the list on page 1 or appends to it on later pages, and it
 * signals the view through refreshSource and requestStatus.
 */
package com.drasavel.crm.abker.viewmodel.followrecord;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

/**
 * The type parameter is itself named FuListBean and hides the bean class, so the bean type below
 * is written with its package and the items are cast unchecked into the list.
 */
public class FollowRecordListViewModel<FuListBean> extends ListViewModel<FuListBean> {


    private int customId;

    @Override
    public void requestListData() {
        requestStatus.onNext(RequestStatus.start);
        Request.customService.findCustomFuList(customId,currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.abker.modelbean.followrecord.FuListBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.abker.modelbean.followrecord.FuListBean> fuListBeanListModel) {
                        if (fuListBeanListModel.code == 1) {
                            // An empty page marks the data as fully loaded, and on page 1 the list
                            // is also cleared. So a customer with no records shows an empty list,
                            // while an empty page 3 keeps the items of pages 1 and 2.
                            if (StringUtils.isEmpty(fuListBeanListModel.data)) {
                                setDataLoadover(true);
                                if (getCurrentPage() == 1) {
                                    dataList.clear();
                                }
                            } else {
                                if (getCurrentPage() == 1) {
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends FuListBean>) fuListBeanListModel.data);
                            }

                            refreshSource.onNext(true);
                        }
                        // finish is sent for every reply, but refreshSource only for code 1.
                        requestStatus.onNext(RequestStatus.finish);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }
}
