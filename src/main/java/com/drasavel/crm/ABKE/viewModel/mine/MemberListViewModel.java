/*
 * Fetches lists of company members from the member service and keeps the latest list for the UI.
 * Both request methods follow the same steps: emit start, run on the IO scheduler, and on the main
 * thread store the list and signal requestSuccess when code is 1, then emit finish. Both write the
 * same dataList, so whichever reply arrives last decides what getDataList returns.
 */
package com.drasavel.crm.ABKE.viewModel.mine;

import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MemberListViewModel extends BaseViewModel {
    public void requestMemberList() {
        requestStatus.onNext(RequestStatus.start);
        Request.memberService.selectMemsById().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<MemberListItemModel>>() {
                    @Override
                    public void onNext(ListModel<MemberListItemModel> data) {
                        // A reply whose code is not 1 keeps the previous list and emits no
                        // success, but still ends the loading state.
                        if (data.code == 1) {
                            dataList = data.data;
                            requestSuccess.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);

                    }
                });
    }

    //获取公司正常在职员工列表
    public void getAllNormalMemberList() {
        // Same flow as requestMemberList but a different service call; its result overwrites the
        // list from the other method.
        requestStatus.onNext(RequestStatus.start);
        Request.memberService.getAllNormalMemberList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<MemberListItemModel>>() {
                    @Override
                    public void onNext(ListModel<MemberListItemModel> data) {
                        if (data.code == 1) {
                            dataList = data.data;
                            requestSuccess.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);

                    }
                });

    }

    /**
     * Null until the first successful reply.
     */
    private List<MemberListItemModel> dataList;

    public List<MemberListItemModel> getDataList() {
        return dataList;
    }
}
