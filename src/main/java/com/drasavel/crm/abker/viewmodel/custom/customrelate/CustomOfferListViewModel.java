/*
 * Loads one page of a customer's quotation records from customService, keyed by customId and the
 * inherited currentPage, and merges it into the inherited dataList. requestListData emits start,
 * runs the call on an IO thread and handles the reply on the Android main thread, so dataList is
 * changed only on the main thread. setCustomId must run before the first request, because customId
 * is 0 until then. The class type parameter reuses the name CustomRelateListBean, so the callback
 * names the bean class in full and casts its data to the type parameter.
 */
package com.drasavel.crm.abker.viewmodel.custom.customrelate;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

/**
 * 客户详情-客户报价
 */
public class CustomOfferListViewModel<CustomRelateListBean> extends ListViewModel<CustomRelateListBean> {
    private int customId;

    @Override
    public void requestListData() {
        requestStatus.onNext(RequestStatus.start);
        Request.customService.findCustomQuotedList(customId,currentPage).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SimpleObserver<ListModel<com.drasavel.crm.abker.modelbean.custombean.CustomRelateListBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.abker.modelbean.custombean.CustomRelateListBean> customRelateListBeanListModel) {
                        // Only a reply with code 1 touches the list; any other code leaves
                        // dataList as it was, but finish is still emitted below.
                        if (customRelateListBeanListModel.code == 1) {
                            // Page 1 replaces the list and later pages append, e.g. page 2 with 10
                            // rows grows a 10-row list to 20.
                            if (getCurrentPage() == 1) dataList.clear();
                            // An empty page sets the load-over flag; a page with rows leaves that
                            // flag as it is.
                            if (customRelateListBeanListModel.data.size() == 0) {
                                setDataLoadover(true);
                                dataList.addAll((Collection<? extends CustomRelateListBean>) customRelateListBeanListModel.data);
                            } else {
                                dataList.addAll((Collection<? extends CustomRelateListBean>) customRelateListBeanListModel.data);
                            }
                            refreshSource.onNext(true);
                        }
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
