/*
 * Loads the sample rows for one inquiry, page by page, into ListViewModel's dataList. It uses the
 * same start, fetch, merge and refresh steps as the offer and order lists. The merge runs on the
 * main thread: code 1 clears the list on page 1, appends the rows, and flags the end of paging
 * when a page comes back empty.
 */
package com.drasavel.crm.abker.viewmodel.business.businessrelate;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.business.BusinessRelateListBean;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

/**
 * 业务模块的样品列表
 */
public class BusinessSampleListViewModel<BusinessRelateBean> extends ListViewModel<BusinessRelateBean> {
    /**
     * Passed as the first query argument; set it before requestListData, or 0 is sent.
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
                            if (getCurrentPage() == 1) {
                                dataList.clear();
                            }
                            if (model.data.size() == 0) {
                                setDataLoadover(true);
                                dataList.addAll((Collection<? extends BusinessRelateBean>) model.data);
                            } else {
                                dataList.addAll((Collection<? extends BusinessRelateBean>) model.data);
                            }
                            refreshSource.onNext(true);
                        }
                        // finish is emitted only from onNext here, because this observer has no
                        // onError override; a failed call goes to SimpleObserver's own onError.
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
