/*
 * Lists the child departments and the members under one parent department for an admin screen.
 * findDepartmentAndMemberList starts two independent requests with the current fatherId, each
 * subscribed on the io scheduler, so they may finish in either order. Each request refills its own
 * list and reports on its own PublishSubject. Set fatherId before calling; the default 0 is sent
 * as it stands.
 */
package com.drasavel.crm.abker.viewmodel.mine.admin;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.home.DepartmentModel;
import com.drasavel.crm.abker.modelbean.manager_set.MemberInDepartmentModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class DepartmentAndMemberListViewModel extends BaseViewModel {
    public PublishSubject<Boolean> requestDepartmentSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestMemberSuccess = PublishSubject.create();

    /**
     * Both lists are created once in the constructor and then cleared and refilled in place, so
     * references to them stay valid across loads.
     */
    public List<DepartmentModel> departmentList;
    public List<MemberInDepartmentModel> memberList ;

    /**
     * Parent department id sent to both requests. It is read when each request is built, so a
     * change takes effect on the next call.
     */
    public int fatherId = 0;

    public DepartmentAndMemberListViewModel() {
        departmentList = new ArrayList<>();
        memberList = new ArrayList<>();
    }

    public void findDepartmentAndMemberList(){
        findDepartmentListByDpId();
        findMemberListByDepartmentId();
    }

    private void findDepartmentListByDpId() {
        Request.adminService
                .findDepartmentList(fatherId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<DepartmentModel>>() {
                    @Override
                    public void onNext(ListModel<DepartmentModel> model) {
                        // The list is cleared and refilled before the code is checked. So any
                        // reply replaces the rows, even one whose code is not 1, and empties the
                        // list when StringUtils reports the data empty.
                        departmentList.clear();
                        if (!StringUtils.isEmpty(model.data)) {
                            departmentList.addAll(model.data);
                        }
                        if (model.code == 1) {
                            requestDepartmentSuccess.onNext(true);
                        }else {
                            requestDepartmentSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        requestDepartmentSuccess.onNext(false);
                    }
                });
    }

    private void findMemberListByDepartmentId() {
        Request.adminService
                .findMemberList(fatherId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<MemberInDepartmentModel>>() {
                    @Override
                    public void onNext(ListModel<MemberInDepartmentModel> model) {
                        memberList.clear();
                        if (!StringUtils.isEmpty(model.data)) {
                            memberList.addAll(model.data);
                        }
                        if (model.code == 1) {
                            requestMemberSuccess.onNext(true);
                        }else {
                            requestMemberSuccess.onNext(false);

                        }
                    }

                    // A stream error empties the member list. A department-list error, by
                    // contrast, leaves the old departments in place.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        memberList.clear();
                        requestMemberSuccess.onNext(false);
                    }
                });
    }
}
