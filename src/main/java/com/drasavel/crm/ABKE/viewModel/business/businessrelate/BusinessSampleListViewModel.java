/*
 * Loads the samples linked to one inquiry into the inherited dataList, page by page, from
 * inquiryId and the base class's currentPage, handling results on the main thread. On code 1 an
 * empty page sets the load-over flag and clears the list if it is page 1. A non-empty page is
 * always appended, and refreshSource fires. requestStatus reports start and finish.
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
 * 业务关联样品列表
 */
public class BusinessSampleListViewModel<BusinessRelateBean> extends ListViewModel<BusinessRelateBean> {

    /**
     * Defaults to 0 until setInquiryId is called.
     */
    private int inquiryId;

    @Override
    public void requestListData() {
        requestStatus.onNext(RequestStatus.start);
        Request.businessService.queryInquirySampleList(inquiryId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<BusinessRelateListBean>>() {
                    @Override
                    public void onNext(ListModel<BusinessRelateListBean> model) {
                        if (model.code == 1) {
                            // Empty page: paging stops, and page 1 leaves an empty list.
                            if (model.data.size() == 0) {
                                setDataLoadover(true);
                                if (getCurrentPage() == 1) {
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends BusinessRelateBean>) model.data);
                            } else {
                                // A non-empty page is appended without clearing, even on page 1: a
                                // list holding 10 items that gets 10 more from page 1 then holds
                                // 20.
                                dataList.addAll((Collection<? extends BusinessRelateBean>) model.data);
                            }
                            refreshSource.onNext(true);
                        }
                        // Emitted after every response regardless of code.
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
