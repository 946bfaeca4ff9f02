/*
 * Fetches the quoted offers tied to one inquiry, one page at a time, into the list held by
 * ListViewModel. requestListData emits start, runs the query on an IO thread and handles the reply
 * on the main thread. There, a code of 1 rebuilds or extends dataList and pushes true on
 * refreshSource. finish is emitted after any reply and after an error, so each start is matched.
 */
package com.drasavel.crm.abker.viewmodel.business.businessrelate;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

/**
 * 业务模块的报价单列表
 */
public class BusinessOfferListViewModel<BusinessRelateListBean> extends ListViewModel<BusinessRelateListBean> {
    /**
     * Sent with currentPage on every request; it stays 0 until setInquiryId is called, so set it
     * before requestListData.
     */
    private int inquiryId;

    @Override
    public void requestListData() {
        requestStatus.onNext(RequestStatus.start);
        // The bean type is written out in full in the observer because the class's own type
        // parameter is also named BusinessRelateListBean and would shadow the simple name.
        Request.businessService.queryInquiryQuotedList(inquiryId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.abker.modelbean.business.BusinessRelateListBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.abker.modelbean.business.BusinessRelateListBean> model) {
                        if (model.code == 1) {
                            if (getCurrentPage() == 1) {
                                dataList.clear();
                            }
                            // Example: page 3 returns 0 rows, so dataLoadover turns true and the
                            // addAll adds nothing, leaving the rows of pages 1 and 2 in place.
                            if (model.data.size() == 0) {
                                setDataLoadover(true);
                                dataList.addAll((Collection<? extends BusinessRelateListBean>) model.data);
                            } else {
                                dataList.addAll((Collection<? extends BusinessRelateListBean>) model.data);
                            }
                            refreshSource.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
