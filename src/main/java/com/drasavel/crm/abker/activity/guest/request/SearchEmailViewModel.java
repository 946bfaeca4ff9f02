/*
 * Drives the paid email search flow: reading the wallet, buying contact details by company or by
 * name, verifying one email, checking which emails can be added, adding contacts as a customer or
 * to sea data, and checking a customer name. Each method builds a request map, calls the search
 * email service on the io scheduler and reports through its own subject. errorMsg and the stored
 * results are shared fields that the getters expose once a subject fires. Only checkCustomerName
 * switches replies to the main thread. Most calls emit start and finish on the inherited
 * requestStatus, but checkEmailCanAdd emits neither.
 */
package com.drasavel.crm.abker.activity.guest.request;

import android.text.TextUtils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.bean.EmailAddSourceEnum;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCheckCanAddResponse;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailWalletInfo;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.BaseResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchEmailViewModel extends BaseViewModel {

    /**
     * The next seven subjects each carry one request's outcome: true on success, and false on a
     * rejected reply or a thrown error.
     */
    public PublishSubject<Boolean> requestWalletInfoState = PublishSubject.create();
    public PublishSubject<Boolean> requestBuyContactState = PublishSubject.create();
    public PublishSubject<Boolean> requestBuyNameContactState = PublishSubject.create();
    public PublishSubject<Boolean> checkEmailState = PublishSubject.create();
    public PublishSubject<Boolean> checkEmailCanAddState = PublishSubject.create();
    public PublishSubject<Boolean> addCustomerState = PublishSubject.create();
    public PublishSubject<Boolean> addCustomerToSeaDataState = PublishSubject.create();
    /**
     * True means the name is already taken (reply code 9999) and false means it is free; other
     * failures show a toast and emit nothing here.
     */
    public PublishSubject<Boolean> checkCustomerNameIsRepeatState = PublishSubject.create();
    /**
     * Emitted only by the two buy requests and checkEmail, carrying the code of a non-200 reply.
     */
    public PublishSubject<Integer> errorCodeState = PublishSubject.create();
    /**
     * Shared by every request, so it holds whichever failure message was recorded last; read it
     * right after a false emission.
     */
    private String errorMsg;
    /**
     * Written by both buy requests, so the reply that arrives later replaces the earlier list.
     */
    private List<SearchEmailInfo> searchEmailInfos;
    private SearchEmailWalletInfo searchEmailWalletInfo;
    /**
     * The caller's own object, kept so the checkEmail reply can update its status fields in place.
     */
    private SearchEmailInfo checkEmailInfo;
    private SearchEmailCheckCanAddResponse searchEmailCheckCanAddResponse;

    /**
     * showLoading controls only the start status; finish is always emitted, so a finish can arrive
     * without a matching start.
     */
    public void requestWalletInfo(boolean showLoading) {
        if (showLoading) {
            requestStatus.onNext(RequestStatus.start);
        }
        Request.searchEmailService
                .emailSearchWallet()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<SearchEmailWalletInfo>>() {
                    @Override
                    public void onNext(ResponseData<SearchEmailWalletInfo> response) {
                        // Finish is emitted before the outcome on both paths, so a loading state
                        // closes whether the wallet read succeeds or fails.
                        requestStatus.onNext(RequestStatus.finish);
                        if (response.code == 200) {
                            searchEmailWalletInfo = response.data;
                            requestWalletInfoState.onNext(true);
                        } else {
                            errorMsg = response.message;
                            requestWalletInfoState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        errorMsg = e.getMessage();
                        requestWalletInfoState.onNext(false);
                    }
                });
    }

    /**
     * The three values are sent unchanged, and the reply's list replaces searchEmailInfos before
     * requestBuyContactState fires.
     */
    public void buySearchCompanyAllInfo(String emailType, String id, String url) {
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("emailType", emailType);
        map.put("id", id);
        map.put("url", url);

        Request.searchEmailService
                .buyContactInfo(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<List<SearchEmailInfo>>>() {
                    @Override
                    public void onNext(ResponseData<List<SearchEmailInfo>> response) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (response.code == 200) {
                            searchEmailInfos = response.data;
                            // A 200 reply whose list CollectionUtils reports as empty counts as a
                            // failure with a fixed message, so a true emission means
                            // getSearchEmailInfos returns data.
                            if (CollectionUtils.isEmpty(searchEmailInfos)) {
                                errorMsg = "接口返回数据出错";
                                requestBuyContactState.onNext(false);
                            } else {
                                requestBuyContactState.onNext(true);
                            }
                        } else {
                            errorMsg = response.message;
                            requestBuyContactState.onNext(false);
                            errorCodeState.onNext(response.code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        errorMsg = e.getMessage();
                        requestBuyContactState.onNext(false);
                    }
                });
    }

    /**
     * Follows the same flow as the company purchase, but is keyed by name and url and reports on
     * requestBuyNameContactState; both purchases write searchEmailInfos.
     */
    public void buySearchNameAllInfo(String firstName, String lastName, String url) {
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("firstName", firstName);
        map.put("lastName", lastName);
        map.put("url", url);

        Request.searchEmailService
                .buyNameContactInfo(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<List<SearchEmailInfo>>>() {
                    @Override
                    public void onNext(ResponseData<List<SearchEmailInfo>> response) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (response.code == 200) {
                            searchEmailInfos = response.data;
                            // As in the company purchase, an empty list on a 200 reply becomes a
                            // failure with the fixed message.
                            if (CollectionUtils.isEmpty(searchEmailInfos)) {
                                errorMsg = "接口返回数据出错";
                                requestBuyNameContactState.onNext(false);
                            } else {
                                requestBuyNameContactState.onNext(true);
                            }
                        } else {
                            errorMsg = response.message;
                            requestBuyNameContactState.onNext(false);
                            errorCodeState.onNext(response.code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        errorMsg = e.getMessage();
                        requestBuyNameContactState.onNext(false);
                    }
                });
    }

    /**
     * Bad input is rejected with a toast and no status change: a null object shows the common
     * error text, an object without an email shows a fixed message, and checkEmailState does not
     * fire in either case.
     */
    public void checkEmail(SearchEmailInfo checkEmailInfo) {
        if (checkEmailInfo == null) {
            ToastUtils.showShortToast(R.string.error_common);
            return;
        }
        if (TextUtils.isEmpty(checkEmailInfo.getEmail())) {
            ToastUtils.showShortToast("该数据没有邮箱，无法进行校验");
            return;
        }
        // Stored before the call so the reply handler can copy the verdict onto this same object,
        // which getCheckEmailInfo then returns.
        this.checkEmailInfo = checkEmailInfo;
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("email", checkEmailInfo.getEmail());
        Request.searchEmailService
                .checkEmail(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<SearchEmailInfo>>() {
                    @Override
                    public void onNext(ResponseData<SearchEmailInfo> response) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (response.code == 200) {
                            SearchEmailInfo responseData = response.data;
                            // Only the status and the status name are copied from the reply, and
                            // the rest of the caller's object is kept. Holders of that object,
                            // such as a displayed list, see the change without receiving a new
                            // instance.
                            SearchEmailViewModel.this.checkEmailInfo.setEmailStatus(responseData.getEmailStatus());
                            SearchEmailViewModel.this.checkEmailInfo.setEmailStatusName(responseData.getEmailStatusName());
                            checkEmailState.onNext(true);
                        } else {
                            errorMsg = response.message;
                            checkEmailState.onNext(false);
                            errorCodeState.onNext(response.code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        errorMsg = e.getMessage();
                        checkEmailState.onNext(false);
                    }
                });
    }

    /**
     * Returns at once for an empty list, emitting nothing on any subject.
     */
    public void checkEmailCanAdd(List<String> emails) {
        if (CollectionUtils.isEmpty(emails)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("emails", emails);
        Request.searchEmailService
                .checkSearchEmailCanAdd(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<BaseResponse<SearchEmailCheckCanAddResponse>>() {
                    @Override
                    public void onNext(BaseResponse<SearchEmailCheckCanAddResponse> response) {
                        // This endpoint answers with a success flag and errMsg instead of a
                        // numeric code, so errorCodeState is not used.
                        if (response.success) {
                            searchEmailCheckCanAddResponse = response.result;
                            checkEmailCanAddState.onNext(true);
                        } else {
                            errorMsg = response.errMsg;
                            checkEmailCanAddState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Thrown errors get a fixed retry message instead of the exception text.
                        errorMsg = "数据加载失败，请重试";
                        checkEmailCanAddState.onNext(false);
                    }
                });
    }

    /**
     * A mergeCustomId of -1 means no merge and leaves that key out, and an empty memId is left out
     * too. For example, mergeCustomId 12 with an empty memId sends contacts, domain, content,
     * customName, dataSources and mergeCustomId.
     */
    public void addCustom(List<SearchEmailInfo> searchEmailInfos, int mergeCustomId, String domain, String searchValue, String customName,String memId, EmailAddSourceEnum sourceEnum) {
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("contacts", searchEmailInfos);
        map.put("domain", domain);
        map.put("content", searchValue);
        map.put("customName", customName);
        // The enum constant's name is sent, so renaming a constant changes the value the server
        // receives.
        map.put("dataSources", sourceEnum.name());
        if (mergeCustomId != -1) {
            map.put("mergeCustomId", mergeCustomId);
        }
        if (!TextUtils.isEmpty(memId)) {
            map.put("memId", memId);
        }
        Request.searchEmailService
                .addSearchEmailCustomer(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (response.success) {
                            addCustomerState.onNext(true);
                        } else {
                            errorMsg = response.errMsg;
                            addCustomerState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        errorMsg = e.getMessage();
                        addCustomerState.onNext(false);
                    }
                });
    }

    /**
     * Sends only each contact's third id, in list order, together with the customer id.
     */
    public void addCustomToSeaData(List<SearchEmailInfo> searchEmailInfos, String customerId) {
        List<String> thirdIdList = new ArrayList<>();
        for (SearchEmailInfo searchEmailInfo : searchEmailInfos) {
            thirdIdList.add(searchEmailInfo.getThirdId());
        }
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("thirdIdList", thirdIdList);
        map.put("customerId", customerId);
        Request.searchEmailService
                .addCustomerToSeaData(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (response.success) {
                            addCustomerToSeaDataState.onNext(true);
                        } else {
                            // Failure text here comes from message, while the other BaseResponse
                            // handlers read errMsg.
                            errorMsg = response.message;
                            addCustomerToSeaDataState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        errorMsg = e.getMessage();
                        addCustomerToSeaDataState.onNext(false);
                    }
                });
    }

    public void checkCustomerName(String customerName) {
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("customName", customerName);
        Request.searchEmailService
                .checkCustomerName(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The success path emits no finish status, so requestStatus stays at start
                        // here.
                        if (response.success) {
                            //这里当true的时候，客户名称重复
                            checkCustomerNameIsRepeatState.onNext(false);
                        } else {
                            // Code 9999 marks a duplicate name: finish is emitted and the reply's
                            // errMsg is kept for the caller.
                            if (response.code == 9999) {
                                requestStatus.onNext(RequestStatus.finish);
                                errorMsg = response.errMsg;
                                checkCustomerNameIsRepeatState.onNext(true);
                            } else {
                                requestStatus.onNext(RequestStatus.finish);
                                // Any other failure toasts errMsg, or a fixed fallback when errMsg
                                // is empty, and emits nothing on the subject.
                                ToastUtils.showShortToast(TextUtils.isEmpty(response.errMsg) ? "添加失败" : response.errMsg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        // Network errors only finish and toast; no subject fires, so a caller
                        // waiting on checkCustomerNameIsRepeatState receives no value.
                        ToastUtils.showShortToast("添加失败，请检查网络");
                    }
                });
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public SearchEmailWalletInfo getSearchEmailWalletInfo() {
        return searchEmailWalletInfo;
    }

    /**
     * Replaces the wallet info that requestWalletInfo stored, until the next successful wallet
     * read overwrites it.
     */
    public void setSearchEmailWalletInfo(SearchEmailWalletInfo searchEmailWalletInfo) {
        this.searchEmailWalletInfo = searchEmailWalletInfo;
    }

    public List<SearchEmailInfo> getSearchEmailInfos() {
        return searchEmailInfos;
    }

    public SearchEmailInfo getCheckEmailInfo() {
        return checkEmailInfo;
    }

    /**
     * Null until a checkEmailCanAdd reply succeeds; each later success replaces it.
     */
    public SearchEmailCheckCanAddResponse getSearchEmailCheckCanAddResponse() {
        return searchEmailCheckCanAddResponse;
    }
}
