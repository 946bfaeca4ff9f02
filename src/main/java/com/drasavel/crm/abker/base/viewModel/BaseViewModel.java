/*
 * Holds the RxJava PublishSubjects through which a view model pushes request results, refresh
 * signals, request status and layout-status changes to its subscribers. A PublishSubject only
 * delivers values emitted after subscription, so observers must subscribe before the request runs.
 */
package com.drasavel.crm.abker.base.viewModel;

import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.utils.Constant;

import io.reactivex.subjects.PublishSubject;

public class BaseViewModel {
    public PublishSubject<Boolean> requestSuccess = PublishSubject.create();
    public PublishSubject<Boolean> refreshSource = PublishSubject.create();
    public PublishSubject<RequestStatus> requestStatus = PublishSubject.create();
    public PublishSubject<Constant.StatusViewType> requestLayoutStatus = PublishSubject.create();

    public PublishSubject<Boolean> getRequestSuccess() {
        return requestSuccess;
    }

    /**
     * Swapping in a new subject leaves existing subscribers attached to the old one, so they
     * receive nothing further; the same holds for the other setters.
     */
    public void setRequestSuccess(PublishSubject<Boolean> requestSuccess) {
        this.requestSuccess = requestSuccess;
    }

    public PublishSubject<Boolean> getRefreshSource() {
        return refreshSource;
    }

    public void setRefreshSource(PublishSubject<Boolean> refreshSource) {
        this.refreshSource = refreshSource;
    }

    public PublishSubject<RequestStatus> getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(PublishSubject<RequestStatus> requestStatus) {
        this.requestStatus = requestStatus;
    }
}
