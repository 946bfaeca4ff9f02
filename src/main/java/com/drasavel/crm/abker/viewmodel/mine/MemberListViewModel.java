/*
 * Fetches member lists for a screen and keeps the latest one in dataList, which is read through
 * getDataList after requestSuccess emits true.
 */
package com.drasavel.crm.abker.viewmodel.mine;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 成员列表ViewModel
 */
public class MemberListViewModel extends BaseViewModel {
    /**
     * Null until a request succeeds. Both request methods write it, so whichever response arrives
     * last decides its content.
     */
    private List<MemberListItemModel> dataList;

    /**
     * On a non-1 code only finish is emitted, and dataList keeps its previous value. Errors are
     * left to SimpleObserver's own onError, since no override is given here.
     */
    public void requestMemberList() {
        requestStatus.onNext(RequestStatus.start);
        Request.memberService.selectMemsById().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<MemberListItemModel>>() {
                    @Override
                    public void onNext(ListModel<MemberListItemModel> model) {
                        if (model.code == 1) {
                            dataList = model.data;
                            requestSuccess.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }
    /**
     * Follows the same flow as requestMemberList against the endpoint for normal members.
     * requestSuccess does not say which of the two lists was loaded.
     */
    public void getAllNormalMemberList() {
        requestStatus.onNext(RequestStatus.start);
        Request.memberService.getAllNormalMemberList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<MemberListItemModel>>() {
                    @Override
                    public void onNext(ListModel<MemberListItemModel> model) {
                        if (model.code == 1) {
                            dataList = model.data;
                            requestSuccess.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }



    public List<MemberListItemModel> getDataList() {
        return dataList;
    }
}
