/*
 * Loads one customer's follow-up records page by page into the shared dataList. requestListData
 * uses customId and the inherited currentPage, fetches on the io scheduler and handles the result
 * on the main thread. setCustomId must therefore be called before the first request.
 */
package com.drasavel.crm.ABKE.viewModel.followrecord;

import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

/**
 * The type parameter named FuListBean hides the bean class of the same name. That is why the
 * response type below is written fully qualified and the data is cast to the type parameter.
 */
public class FollowRecordListViewModel<FuListBean> extends ListViewModel<FuListBean> {
    private int customId;
    @Override
    public void requestListData() {
        requestStatus.onNext(RequestStatus.start);

        Request.customService.findCustomFuList(customId,this.currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.modelbean.followrecord.FuListBean>>(){
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.followrecord.FuListBean> fuListBeanListModel) {
                        if (fuListBeanListModel.code ==1){
                            // An empty page marks the list as fully loaded. Example: page 1 coming
                            // back empty clears dataList and adds nothing, so the view shows an
                            // empty list. Page 3 coming back with 10 items just appends them to
                            // the earlier pages.
                            if (fuListBeanListModel.data.size() ==0){
                                setDataLoadover(true);
                                if (getCurrentPage()==1){
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends FuListBean>) fuListBeanListModel.data);
                            }
                            else {
                                dataList.addAll((Collection<? extends FuListBean>) fuListBeanListModel.data);
                            }
                            // refreshSource fires only for code 1, after dataList has been
                            // updated, so the view redraws from the new contents.
                            refreshSource.onNext(true);
                        }
                        // finish is emitted for every response, whatever its code.
                        requestStatus.onNext(RequestStatus.finish);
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
