/*
 * Runs the network calls behind adding emails found by domain search, and publishes the outcomes
 * through RxJava subjects that the screen subscribes to. Loading a page replaces allEmails,
 * refreshes and selects every item, and then starts a clash check on all loaded addresses. That
 * check stores its result in searchEmailCheckCanAddResponse and signals on checkEmailCanAddState.
 * Submitting the chosen emails reports through requestStatus and addCustomersAfterState. Each
 * failure path writes errorMsg before emitting its false or errorCode value. Nothing here switches
 * back from the io scheduler, so UI subscribers must do that themselves.
 */
package com.drasavel.crm.abker.activity.guest.global_search.viewModel;

import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCheckCanAddResponse;
import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchByDomainBean;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.BaseResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlobalSearchAddClueViewModel extends BaseViewModel {
    /**
     * All three requests write this field, so it holds only the latest failure's message.
     */
    public String errorMsg;
    public PublishSubject<Boolean> checkEmailCanAddState = PublishSubject.create();
    public SearchEmailCheckCanAddResponse searchEmailCheckCanAddResponse;
    public PublishSubject<Boolean> addCustomersAfterState = PublishSubject.create();
    /**
     * Each successful page load replaces this list rather than appending to it, so it holds only
     * the most recent page. A null data list would throw in updateEmails.
     */
    public List<GlobalSearchByDomainBean.Email> allEmails = new ArrayList<>();
    public void getSearchedEmailList(String domain,int pageNum){
        Map<String,Object> map =new HashMap<>();
        map.put("domain",domain);
        map.put("pageNum",pageNum);
        requestStatus.onNext(RequestStatus.start);
        Request.globalSearchEmailService.searchedEmailList(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<List<GlobalSearchByDomainBean.Email>>>() {
                    @Override
                    public void onNext(ResponseData<List<GlobalSearchByDomainBean.Email>> responseData) {
                        // Success here is code 200 on the ResponseData wrapper, whereas the other
                        // two calls read a success flag from BaseResponse.
                        if(responseData.code == 200){
                            allEmails =responseData.data;
                            // updateEmails runs before requestSuccess fires, so observers redraw a
                            // list that is already selected. The clash check is only started here
                            // and reports later on checkEmailCanAddState.
                            updateEmails();
                            requestCheckEmailClash();
                            requestSuccess.onNext(true);
                            requestStatus.onNext(RequestStatus.finish);
                        }else {
                            errorMsg = responseData.message;
                            requestStatus.onNext(RequestStatus.errorCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorMsg = e.getMessage();
                        requestStatus.onNext(RequestStatus.errorCode);
                    }
                });
    }
    public void checkEmailCanAdd(List<String> emailList){
        // An empty list sends no request and emits nothing, so a page with no emails leaves
        // checkEmailCanAddState silent.
        if(CollectionUtils.isEmpty(emailList)){
            return;
        }
        Map<String,Object> map =new HashMap<>();
        map.put("emails",emailList);
        Request.searchEmailService.checkSearchEmailCanAdd(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<BaseResponse<SearchEmailCheckCanAddResponse>>() {
                    @Override
                    public void onNext(BaseResponse<SearchEmailCheckCanAddResponse> defaultBaseResponse) {
                        if(defaultBaseResponse.success){
                            searchEmailCheckCanAddResponse = defaultBaseResponse.result;
                            checkEmailCanAddState.onNext(true);
                        }else {
                            errorMsg = defaultBaseResponse.errMsg;
                            checkEmailCanAddState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures get a fixed retry message instead of the exception
                        // text.
                        errorMsg = "数据加载失败，请重试";
                        checkEmailCanAddState.onNext(false);
                    }
                });
    }
    public void addCustomersAfterEmailSearch(Map<String,Object> map){
        requestStatus.onNext(RequestStatus.start);
        Request.customerMiningService.addCustomersAfterEmailSearch(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> defaultBaseResponse) {
                        // Loading ends before the result is emitted, on both the success and
                        // failure paths.
                        requestStatus.onNext(RequestStatus.finish);
                        if(defaultBaseResponse.success){
                            addCustomersAfterState.onNext(true);
                        }else {
                            errorMsg = defaultBaseResponse.message;
                            addCustomersAfterState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorMsg = "合并失败";
                        requestStatus.onNext(RequestStatus.finish);
                        addCustomersAfterState.onNext(false);
                    }
                });

    }
    /**
     * Collects every loaded address in list order, duplicates included, into a single clash check.
     */
    public void requestCheckEmailClash(){
        List<String> emailList = new ArrayList<>();
        for (GlobalSearchByDomainBean.Email email : allEmails) {
            emailList.add(email.getEmail());
        }
        checkEmailCanAdd(emailList);
    }
    public void requestCheckEmail(List<String> emailList){
        // Returns early on an empty list. A null list would throw here before reaching
        // checkEmailCanAdd's own check.
        if(emailList.isEmpty()){
            return;
        }
        checkEmailCanAdd(emailList);
    }
    /**
     * Calls updateInfo on each item and marks it selected, so every email starts checked after a
     * load.
     */
    public void updateEmails() {
        for (GlobalSearchByDomainBean.Email emailBean : allEmails) {
            emailBean.updateInfo();
            emailBean.setSelect(true);
        }
    }
}
