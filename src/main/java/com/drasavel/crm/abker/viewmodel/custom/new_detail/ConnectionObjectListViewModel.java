/*
 * Loads pages of objects linked to a customer, as FollowListBean items, from customService by
 * customId and the inherited currentPage. requestListData runs the base class step first and then
 * connectObjectList, which requests on an IO thread and passes the reply on the main thread to the
 * inherited formatListModel. On a network error it emits errorRepeat and switches the status view
 * to its empty mode. customId must be set before the first request.
 */
package com.drasavel.crm.abker.viewmodel.custom.new_detail;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.followrecord.FollowListBean;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 客户详情-关联对象列表
 */
public class ConnectionObjectListViewModel extends ListViewModel<FollowListBean> {

    private int customId;

    @Override
    public void requestListData() {
        super.requestListData();
        connectObjectList();
    }

    /**
     * Public, so a caller can reload the current page directly without the base class step that
     * requestListData runs first.
     */
    public void connectObjectList() {
        Request.customService.findCustomFu2List(customId,currentPage).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SimpleObserver<ListModel<FollowListBean>>() {
                    @Override
                    public void onNext(ListModel<FollowListBean> followListModel) {
                        formatListModel(followListModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called; these two status values are the only error
                        // handling.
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
