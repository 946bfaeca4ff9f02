/*
 * Loads a customer's samples page by page as CustomerSampleBean items from customService, using
 * customId and the inherited currentPage. requestListData runs the base class step, then the
 * private sampleList, which emits start, requests on an IO thread and gives the reply to the
 * inherited formatListModel on the main thread. On a network error it emits errorRepeat and shows
 * the empty view. customId must be set before the first load.
 */
package com.drasavel.crm.abker.viewmodel.custom.new_detail;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.custombean.CustomerSampleBean;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 样品模块
 */
public class SampleListViewModel extends ListViewModel<CustomerSampleBean> {

    private int customId;

    @Override
    public void requestListData() {
        super.requestListData();
        sampleList();
    }

    /**
     * Private, so loading only happens through requestListData, after the base class step.
     */
    private void sampleList() {
        requestStatus.onNext(RequestStatus.start);
        Request.customService.findCustomSample2List(customId,currentPage).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SimpleObserver<ListModel<CustomerSampleBean>>() {
                    @Override
                    public void onNext(ListModel<CustomerSampleBean> customerSampleBeanListModel) {
                        formatListModel(customerSampleBeanListModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is skipped; errorRepeat and the empty layout are the only
                        // signals.
                        requestStatus.onNext(RequestStatus.errorRepeat);
                        requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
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
