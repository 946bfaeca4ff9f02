/*
 * Loads one customer's records page by page from findCustomInquiryList into the inherited
 * dataList. The caller sets customId, then calls requestListData, which sends the inherited
 * currentPage, runs on the io scheduler, handles replies on the Android main thread and reports
 * start and finish on requestStatus.
 */
package com.drasavel.crm.ABKE.viewModel.custom.customrelate;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

/**
 * description: 客户询盘列表的viewModel
 */
public class CustomBusinessListViewModel<CustomRelateListBean>
        extends ListViewModel<CustomRelateListBean> {

    /**
     * Starts at 0 and is sent unchanged with every request, so set it before requestListData.
     */
    private int customId;

    @Override
    public void requestListData() {

        requestStatus.onNext(RequestStatus.start);
        Request
                .customService
                .findCustomInquiryList(customId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.abker.modelbean.custombean.CustomRelateListBean>>() {

                               @Override
                               public void onNext(ListModel<com.drasavel.crm.abker.modelbean.custombean.CustomRelateListBean> listModel) {
                                   // Any other code leaves dataList and the load-over flag
                                   // untouched; only finish is sent.
                                   if (listModel.code == 1) {
                                       // An empty page marks the end of data; an empty page 1
                                       // clears dataList, but an empty page 3 keeps earlier rows.
                                       if (listModel.data.size() == 0) {
                                           setDataLoadover(true);
                                           if (getCurrentPage() == 1) {
                                               dataList.clear();
                                           }
                                           dataList.addAll((Collection<? extends CustomRelateListBean>) listModel.data);
                                       } else {
                                           // A non-empty page is appended without clearing here;
                                           // e.g. page 2's rows follow page 1's.
                                           dataList.addAll((Collection<? extends CustomRelateListBean>) listModel.data);
                                       }
                                       refreshSource.onNext(true);
                                   }
                                   requestStatus.onNext(RequestStatus.finish);
                               }

                           }
                );
    }

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }
}
