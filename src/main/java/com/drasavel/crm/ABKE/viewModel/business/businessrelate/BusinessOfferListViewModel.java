/*
 * Loads the quotes linked to one inquiry into the inherited dataList, one page at a time. Each
 * requestListData call sends inquiryId with the base class's currentPage, and the response is
 * handled on the main thread. Page 1 replaces the list and later pages append to it. An empty page
 * sets the load-over flag. refreshSource fires on every code-1 response, and requestStatus reports
 * start and finish around it.
 */
package com.drasavel.crm.ABKE.viewModel.business.businessrelate;

import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

/**
 * 业务关联报价列表
 */
public class BusinessOfferListViewModel<BusinessRelateListBean> extends ListViewModel<BusinessRelateListBean> {

    /**
     * Sent as 0 unless setInquiryId runs before the first request.
     */
    private int inquiryId;

    @Override
    public void requestListData() {
        requestStatus.onNext(RequestStatus.start);
        Request.businessService.queryInquiryQuotedList(inquiryId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.modelbean.business.BusinessRelateListBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.business.BusinessRelateListBean> model) {
                        if (model.code == 1) {
                            // An empty page marks the end of the data; adding it changes nothing,
                            // so its only effect on the list is clearing it when it is page 1.
                            if (model.data.size() == 0) {
                                setDataLoadover(true);
                                if (getCurrentPage() == 1) {
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends BusinessRelateListBean>) model.data);
                            } else {
                                // Clearing here makes page 1 a replacement: ten items on page 1
                                // then ten on page 2 leave 20, while requesting page 1 again
                                // leaves 10.
                                if (getCurrentPage() == 1) {
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends BusinessRelateListBean>) model.data);
                            }
                            refreshSource.onNext(true);
                        }
                        // Emitted for every response, including codes other than 1, which leave
                        // the list and refreshSource untouched.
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
