/*
 * Backs a single-member admin screen: it loads the member's details, deletes the member, pauses or
 * resumes them and resets their password. Every request is keyed by memId and sent through
 * Request.adminService on the io scheduler. Each operation reports on its own PublishSubject, with
 * true only for code 1. The three write operations also push start and then finish on the
 * inherited requestStatus, on success, failure and stream error alike, so a progress indicator
 * tied to it is closed on every path. The detail load does not touch requestStatus.
 */
package com.drasavel.crm.abker.viewmodel.mine.admin;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.manager_set.MemberInDepartmentModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class MemberViewModel extends BaseViewModel {
    public PublishSubject<Boolean> requestMemberDetailSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestDeleteMemberDetailSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestUpdateMemberStatusSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestResetPwdSuccess = PublishSubject.create();

    /**
     * Set only by a findMemberDetail reply with code 1. Such a reply with null data stores null.
     */
    public MemberInDepartmentModel memberInDepartmentModel;

    /**
     * Member id used by every request. It must be set before any call, since the default 0 is sent
     * as it stands.
     */
    public int memId = 0;
    /**
     * Server messages from failed password resets and deletions. Each starts empty and keeps its
     * last value until another failure of the same operation overwrites it.
     */
    public String resetPwdResult ="";
    public String deleteMemberResult="";

    /**
     * Loads the member with memId into memberInDepartmentModel. A non-1 code or a stream error
     * emits false and keeps the previous model.
     */
    public void findMemberDetail() {
        Request.adminService
                .findMemberDetail(memId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<MemberInDepartmentModel>>() {
                    @Override
                    public void onNext(Model<MemberInDepartmentModel> model) {
                        if (model.code == 1) {
                            memberInDepartmentModel = model.data;
                            requestMemberDetailSuccess.onNext(true);
                        }else {
                            requestMemberDetailSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        requestMemberDetailSuccess.onNext(false);
                    }
                });
    }

    /**
     * Deletes the member with memId. On a non-1 code the server msg is stored before false is
     * emitted, and finish on requestStatus follows either way.
     */
    public void deleteMember(){
        requestStatus.onNext(RequestStatus.start);
        Request.adminService
                .deleteMemberById(memId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Object>>() {
                    @Override
                    public void onNext(Model<Object> model) {
                        if (model.code == 1) {
                            requestDeleteMemberDetailSuccess.onNext(true);
                        }else {
                            deleteMemberResult = model.msg;
                            requestDeleteMemberDetailSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        requestDeleteMemberDetailSuccess.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Passes isPause straight through as the member's new status. This operation keeps no server
     * message when it fails.
     */
    public void onPauseMember(int isPause) {
        requestStatus.onNext(RequestStatus.start);
        Request.adminService
                .updateMemberStatus(memId,isPause)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Object>>() {
                    @Override
                    public void onNext(Model<Object> model) {
                        if (model.code == 1) {
                            requestUpdateMemberStatusSuccess.onNext(true);
                        }else {
                            requestUpdateMemberStatusSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        requestUpdateMemberStatusSuccess.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Sends the given password with memId as it is; this method applies no checks to it.
     */
    public void resetMemberPwd(String pwd){
        requestStatus.onNext(RequestStatus.start);
        Request.adminService
                .resetMemberPwdByAdmin(memId,pwd)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Object>>() {
                    @Override
                    public void onNext(Model<Object> model) {
                        if (model.code == 1) {
                            requestResetPwdSuccess.onNext(true);
                        } else {
                            requestResetPwdSuccess.onNext(false);
                            resetPwdResult = model.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        requestResetPwdSuccess.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

}
