/*
 * Loads the orders linked to one inquiry into the inherited dataList, page by page, using
 * inquiryId and the base class's currentPage. Results are handled on the main thread. On code 1
 * the first page replaces the list and later pages append, an empty page sets the load-over flag,
 * and refreshSource fires. Other codes leave the list alone. requestStatus reports start before
 * the call and finish after every response.
 */
package com.drasavel.crm.ABKE.viewModel.business.businessrelate;

import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.modelbean.business.BusinessRelateListBean;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

/**
 * 业务关联订单列表
 */

public class BusinessOrderListViewModel<BusinessRelateBean> extends ListViewModel<BusinessRelateBean> {

    /**
     * Defaults to 0; set it before requestListData or the request carries 0.
     */
    private int inquiryId;

    @Override
    public void requestListData() {
        requestStatus.onNext(RequestStatus.start);
        Request.businessService.queryInquiryOrderList(inquiryId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<BusinessRelateListBean>>() {
                    @Override
                    public void onNext(ListModel<BusinessRelateListBean> model) {
                        if (model.code == 1) {
                            // An empty page ends paging; on page 1 it also clears the list, so a
                            // refresh with no results shows an empty list.
                            if (model.data.size() == 0) {
                                setDataLoadover(true);
                                if (getCurrentPage() == 1) {
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends BusinessRelateBean>) model.data);
                            } else {
                                // Page 1 with data replaces the list; for example, 15 old rows and
                                // a 10-row page 1 leave 10 rows, while page 2 would append to 25.
                                if (getCurrentPage() == 1) {
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends BusinessRelateBean>) model.data);
                            }
                            refreshSource.onNext(true);
                        }
                        // Sent whether or not the code was 1, so listeners can stop a loading
                        // indicator even when the list was not updated.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public int getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(int inquiryId) {
        this.inquiryId = inquiryId;
    }
}
