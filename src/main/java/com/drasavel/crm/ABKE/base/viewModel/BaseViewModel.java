/*
 * Base view model exposing three RxJava PublishSubjects that pages subscribe to: request success,
 * a page refresh signal, and a RequestStatus value. A PublishSubject delivers only items emitted
 * after a subscriber joins, so a page must subscribe before the request fires.
 */
package com.drasavel.crm.ABKE.base.viewModel;

import com.drasavel.crm.ABKE.request.RequestStatus;

import io.reactivex.subjects.PublishSubject;

public class BaseViewModel {
    //请求是否成功
    public PublishSubject<Boolean> requestSuccess = PublishSubject.<Boolean>create();

    //是否刷新页面数据
    public PublishSubject<Boolean> refreshSource = PublishSubject.<Boolean>create();

    //请求状态  RequestStatus.DATA_SUCCESS
    public PublishSubject<RequestStatus> requestStatus = PublishSubject.<RequestStatus>create();

    public PublishSubject<Boolean> getRequestSuccess() {
        return requestSuccess;
    }

    /**
     * Setting a new subject does not move existing subscribers. They stay on the old one and miss
     * anything sent on the new one.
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
