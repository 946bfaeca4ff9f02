/*
 * Pages through the orders linked to one inquiry, with the same flow as the other businessrelate
 * list models: emit start on requestStatus, query on an IO thread, handle the reply on the main
 * thread. A reply with code 1 clears dataList when currentPage is 1, appends the rows, marks
 * loading over on an empty page and pushes true on refreshSource. finish follows any reply or
 * error.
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
 * 业务模块的订单列表
 */
public class BusinessOrderListViewModel<BusinessRelateBean> extends ListViewModel<BusinessRelateBean> {
    /**
     * Inquiry whose orders are requested; it stays 0 until setInquiryId runs.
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
                        // Any other code keeps the current rows but still reaches the finish
                        // below.
                        if (model.code == 1) {
                            if (getCurrentPage() == 1) {
                                dataList.clear();
                            }
                            if (model.data.size() == 0) {
                                setDataLoadover(true);
                                // The cast to the type parameter is unchecked, so the stored
                                // objects are the BusinessRelateListBean rows from the reply.
                                dataList.addAll((Collection<? extends BusinessRelateBean>) model.data);
                            } else {
                                dataList.addAll((Collection<? extends BusinessRelateBean>) model.data);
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
