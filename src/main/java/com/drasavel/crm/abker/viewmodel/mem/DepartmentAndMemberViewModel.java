/*
 * Fetches the department list and the members of one department from the member service on an io
 * thread. Each result is copied into a list this view model owns, and the outcome is reported as a
 * Boolean on a PublishSubject. Callers subscribe to the subject, then read the list through its
 * getter. For members, setDepartId must be called before findMemberListByDepartmentId. No
 * observeOn is applied, so the callbacks and subject emissions run on the thread the request emits
 * on, not necessarily the main thread.
 */
package com.drasavel.crm.abker.viewmodel.mem;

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

public class DepartmentAndMemberViewModel extends BaseViewModel {

    /**
     * Emits true only when the response code is 1, and false for any other code or on error. The
     * list is refilled before the emission, so a subscriber reading getDepartmentList sees the new
     * data.
     */
    public PublishSubject<Boolean> requestDepartmentSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestMemberSuccess = PublishSubject.create();

    /**
     * The same list instance is cleared and refilled on every response, and the getter hands out
     * this instance, so anyone holding it sees the changes in place.
     */
    private List<DepartmentModel> departmentList = new ArrayList<>();
    private List<MemberInDepartmentModel> memberList = new ArrayList<>();

    /**
     * Stays 0 until setDepartId is called, and findMemberListByDepartmentId sends it unchanged.
     */
    private int departId;

    public void setDepartId(int departId) {
        this.departId = departId;
    }

    /**
     * 查找所有部门
     */
    public void findDepartmentListByDpId() {
        Request.memberService.selectMemDeptList()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<DepartmentModel>>() {
                    @Override
                    public void onNext(ListModel<DepartmentModel> departmentModelListModel) {
                        // Clearing first means a response with empty data leaves the list empty
                        // rather than holding the previous results.
                        departmentList.clear();
                        if (!StringUtils.isEmpty(departmentModelListModel.data)) {
                            departmentList.addAll(departmentModelListModel.data);
                        }
                        // The list was already filled above even when the code is not 1, so a
                        // false emission can still come with data in the list.
                        if (departmentModelListModel.code == 1) {
                            requestDepartmentSuccess.onNext(true);
                        } else {
                            requestDepartmentSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike the member path, the department list is not cleared here, so the
                        // last successful results remain readable after an error.
                        requestDepartmentSuccess.onNext(false);
                    }
                });
    }

    public List<DepartmentModel> getDepartmentList() {
        return departmentList;
    }

    public List<MemberInDepartmentModel> getResultMemberList() {
        return memberList;
    }

    /**
     * 查找部门下的成员
     */
    public void findMemberListByDepartmentId() {
        // departId is read at call time, so a later setDepartId only affects the next call.
        Request.memberService.selectMemListByDeptId(departId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<MemberInDepartmentModel>>() {

                               @Override
                               public void onNext(ListModel<MemberInDepartmentModel> memberInDepartmentModelListModel) {
                                   memberList.clear();
                                   if (!StringUtils.isEmpty(memberInDepartmentModelListModel.data)) {
                                       memberList.addAll(memberInDepartmentModelListModel.data);
                                   }
                                   if (memberInDepartmentModelListModel.code == 1) {
                                       requestMemberSuccess.onNext(true);
                                   } else {
                                       requestMemberSuccess.onNext(false);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   // Clearing on error keeps members of a previously loaded
                                   // department from showing as the current result.
                                   memberList.clear();
                                   requestMemberSuccess.onNext(false);
                               }
                           }
                );
    }

}
