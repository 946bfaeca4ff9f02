/*
 * Loads one customer's records page by page from findCustomQuotedList into the inherited dataList.
 * The caller sets customId, then calls requestListData, which sends the inherited currentPage,
 * runs on the io scheduler, handles replies on the Android main thread and reports start and
 * finish on requestStatus.
 */
package com.drasavel.crm.ABKE.viewModel.custom.customrelate;

import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

/**
 * description: 客户报价列表的viewModel
 */
public class CustomOfferListViewModel<CustomRelateListBean>
        extends ListViewModel<CustomRelateListBean> {

    /**
     * Starts at 0 and goes unchanged into every request, so it must be set before requestListData.
     */
    private int customId;

    @Override
    public void requestListData() {

        requestStatus.onNext(RequestStatus.start);
        Request
                .customService
                .findCustomQuotedList(customId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.modelbean.custombean.CustomRelateListBean>>() {

                               @Override
                               public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.custombean.CustomRelateListBean> listModel) {
                                   // A reply with any other code changes neither dataList nor the
                                   // load-over flag; only finish follows.
                                   if (listModel.code == 1) {
                                       // An empty page ends loading; if it is page 1, dataList is
                                       // cleared, while an empty page 4 keeps earlier rows.
                                       if (listModel.data.size() == 0) {
                                           setDataLoadover(true);
                                           if (getCurrentPage() == 1) {
                                               dataList.clear();
                                           }
                                           dataList.addAll((Collection<? extends CustomRelateListBean>) listModel.data);
                                       } else {
                                           // Rows of a non-empty page are appended, never
                                           // replacing; e.g. five rows on page 2 follow page 1's
                                           // rows.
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
