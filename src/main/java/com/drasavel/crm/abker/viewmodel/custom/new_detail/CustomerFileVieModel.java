/*
 * Loads every document attached to a customer in one unpaged call and holds them as
 * FollowImageListItem entries. fileList requests by customId on an IO thread and, on the main
 * thread, either replaces the whole dataList and shows content, or shows the empty view.
 * requestListData is not overridden, so the list is refreshed only by calling fileList. customId
 * must be set first.
 */
package com.drasavel.crm.abker.viewmodel.custom.new_detail;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowImageListItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 客户文档ViewModel
 */
public class CustomerFileVieModel extends ListViewModel<FollowImageListItem> {
    private int customId;

    public void fileList() {
        Request.customService.findCustomFileList(customId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SimpleObserver<ListModel<FollowImageListItem>>() {
                    @Override
                    public void onNext(ListModel<FollowImageListItem> followImageListItemListModel) {
                        // Content needs both code 1 and StringUtils.isEmpty reporting the data as
                        // non-empty; otherwise the empty view is shown and dataList keeps its
                        // previous entries.
                        if (followImageListItemListModel.code == 1 && !StringUtils.isEmpty(followImageListItemListModel.data)) {
                            // Clear before adding because there is no paging: each call returns
                            // the full file set.
                            dataList.clear();
                            dataList.addAll(followImageListItemListModel.data);
                            requestLayoutStatus.onNext(Constant.StatusViewType.contentMode);
                        } else {
                            requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                        }
                        // finish and the refresh signal follow every reply, whether content or
                        // empty view was chosen.
                        requestStatus.onNext(RequestStatus.finish);
                        refreshSource.onNext(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only switches the layout; no finish or refresh is
                        // emitted, unlike the reply path.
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
