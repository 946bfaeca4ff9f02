/*
 * A view model for a customer-intelligence screen. Each public method sends one request through
 * Request.customerIntelligenceSearchService, does the network work on the io scheduler and
 * delivers the result on the Android main thread. On success it stores the payload in a private
 * field and emits true on a PublishSubject. On failure it stores the message and emits false. The
 * view should subscribe before it calls a method, because a PublishSubject does not replay earlier
 * events. Once true arrives, the view reads the payload through the matching getter.
 */
package com.drasavel.crm.abker.activity.guest.request;

import android.text.TextUtils;

import com.drasavel.crm.abker.activity.accountInfo.bean.AccountItemInfo;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CompanyHasWhichInfo;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceContactInfo;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceDetailInfo;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.bean.sea.SeaAddCustomerResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerIntelligenceViewModel extends BaseViewModel {

    /**
     * Every request shares this field, so it holds the message of the most recent failure from any
     * method. A later success does not clear it.
     */
    private String errorMsg;

    /**
     * Most requests report through a pair of subjects. One is a Boolean stream that says whether
     * the data arrived. The other is a RequestStatus stream (start, then finish or errorCode) that
     * drives the loading state of that section.
     */
    public PublishSubject<Boolean> requestDetailState = PublishSubject.create();

    public PublishSubject<RequestStatus> requestDetailPageStatus = PublishSubject.create();

    public PublishSubject<Boolean> newContactDataState = PublishSubject.create();

    public PublishSubject<RequestStatus> newContactPageState = PublishSubject.create();

    public PublishSubject<Boolean> oldContactDataState = PublishSubject.create();

    public PublishSubject<RequestStatus> oldContactPageState = PublishSubject.create();

    public PublishSubject<Boolean> newDecisionDataState = PublishSubject.create();

    public PublishSubject<RequestStatus> newDecisionPageState = PublishSubject.create();

    public PublishSubject<Boolean> oldDecisionDataState = PublishSubject.create();

    public PublishSubject<RequestStatus> oldDecisionPageState = PublishSubject.create();

    /**
     * Only getCustomerSearchWallet emits here. That method has no status stream, so no start event
     * is sent for it.
     */
    public PublishSubject<Boolean> customerSearchWalletState = PublishSubject.create();

    public PublishSubject<Boolean> addCustomerState = PublishSubject.create();

    public PublishSubject<Boolean> addCustomerToSeaDataState = PublishSubject.create();

    public PublishSubject<Boolean> companyHasWhichInfoState = PublishSubject.create();

    /**
     * Set only by unlockContact on a 200 response. It is null until then, and the response's data
     * may itself be null.
     */
    private List<CustomerIntelligenceContactInfo> newContactInfos;

    /**
     * Set only by getOldContact on a 200 response.
     */
    private List<CustomerIntelligenceContactInfo> oldContactInfos;

    /**
     * unlockDecision and getOldDecision both write here. The list reflects whichever of the two
     * responses arrived last.
     */
    private List<CustomerIntelligenceContactInfo> decisionInfos;

    private AccountItemInfo accountItemInfo;

    private CustomerIntelligenceDetailInfo customerIntelligenceDetailInfo;

    /**
     * Set by addCustomer only when the response is 200 and its data is non-null.
     */
    private SeaAddCustomerResponse addCustomerResponse;

    private CompanyHasWhichInfo companyHasWhichInfo;

    public void getDetail(String id) {
        // Start is emitted before the request is built, so the loading state appears even if the
        // call fails at once.
        requestDetailPageStatus.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Request.customerIntelligenceSearchService.getDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<CustomerIntelligenceDetailInfo>>() {
                    @Override
                    public void onNext(ResponseData<CustomerIntelligenceDetailInfo> responseData) {
                        // Only code 200 counts as success. On any other code the server's message
                        // is kept and the data field keeps its previous value.
                        if (responseData.code == 200) {
                            // Finish is emitted before the data is stored and before true is sent.
                            // A page-status subscriber that reads
                            // getCustomerIntelligenceDetailInfo at that moment still sees the old
                            // value.
                            requestDetailPageStatus.onNext(RequestStatus.finish);
                            customerIntelligenceDetailInfo = responseData.data;
                            requestDetailState.onNext(true);
                        } else {
                            // errorMsg is set before false is emitted, so a requestDetailState
                            // subscriber can read the new message through getErrorMsg.
                            errorMsg = responseData.message;
                            requestDetailState.onNext(false);
                            requestDetailPageStatus.onNext(RequestStatus.errorCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the page status is emitted before errorMsg is
                        // updated. Only the requestDetailState subscriber is sure to see the new
                        // message.
                        requestDetailPageStatus.onNext(RequestStatus.errorCode);
                        errorMsg = e.getMessage();
                        requestDetailState.onNext(false);
                    }
                });
    }

    /**
     * id is final because the anonymous observer captures it and writes it into the result.
     * Progress goes to the inherited requestStatus stream, not to a section-specific one.
     */
    public void checkCompanyHasWhich(final String id) {
        requestStatus.onNext(RequestStatus.start);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Request.customerIntelligenceSearchService.checkCompanyHasWhich(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<CompanyHasWhichInfo>>() {
                    @Override
                    public void onNext(ResponseData<CompanyHasWhichInfo> responseData) {
                        // Finish is sent for both success and failure codes, and errorCode is
                        // never sent. The outcome is carried only by companyHasWhichInfoState.
                        requestStatus.onNext(RequestStatus.finish);
                        if (responseData.code == 200) {
                            // A 200 response with no body still counts as success. An empty
                            // CompanyHasWhichInfo is created so that getCompanyHasWhichInfo is
                            // non-null and carries the requested id.
                            if (responseData.data == null) {
                                responseData.data = new CompanyHasWhichInfo();
                            }
                            // The result is stamped with the id this call was made with. For
                            // example, checkCompanyHasWhich("42") gives an object whose id is
                            // "42".
                            responseData.data.setId(id);
                            companyHasWhichInfo = responseData.data;
                            companyHasWhichInfoState.onNext(true);
                        } else {
                            errorMsg = responseData.message;
                            companyHasWhichInfoState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error also ends with finish rather than errorCode, which
                        // matches the onNext path.
                        requestStatus.onNext(RequestStatus.finish);
                        errorMsg = e.getMessage();
                        companyHasWhichInfoState.onNext(false);
                    }
                });
    }

    /**
     * Keyed by enterpriseId. The returned list goes to newContactInfos and is reported on the
     * "new" contact subjects.
     */
    public void unlockContact(String enterpriseId) {
        newContactPageState.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("enterpriseId", enterpriseId);
        Request.customerIntelligenceSearchService.unlockContact(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<List<CustomerIntelligenceContactInfo>>>() {
                    @Override
                    public void onNext(ResponseData<List<CustomerIntelligenceContactInfo>> responseData) {
                        if (responseData.code == 200) {
                            newContactInfos = responseData.data;
                            // On success the order is: store the list, emit finish, emit true. A
                            // subscriber to either stream can read getNewContactInfos.
                            newContactPageState.onNext(RequestStatus.finish);
                            newContactDataState.onNext(true);
                        } else {
                            errorMsg = responseData.message;
                            newContactDataState.onNext(false);
                            newContactPageState.onNext(RequestStatus.errorCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorMsg = e.getMessage();
                        newContactDataState.onNext(false);
                        newContactPageState.onNext(RequestStatus.errorCode);
                    }
                });
    }

    /**
     * The same flow as unlockContact, but it calls getUnlockContact and stores into
     * oldContactInfos through the "old" contact subjects. Both lists can be held at once.
     */
    public void getOldContact(String enterpriseId) {
        oldContactPageState.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("enterpriseId", enterpriseId);
        Request.customerIntelligenceSearchService.getUnlockContact(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<List<CustomerIntelligenceContactInfo>>>() {
                    @Override
                    public void onNext(ResponseData<List<CustomerIntelligenceContactInfo>> responseData) {
                        if (responseData.code == 200) {
                            oldContactInfos = responseData.data;
                            oldContactPageState.onNext(RequestStatus.finish);
                            oldContactDataState.onNext(true);
                        } else {
                            errorMsg = responseData.message;
                            oldContactDataState.onNext(false);
                            oldContactPageState.onNext(RequestStatus.errorCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorMsg = e.getMessage();
                        oldContactDataState.onNext(false);
                        oldContactPageState.onNext(RequestStatus.errorCode);
                    }
                });
    }

    /**
     * Keyed by id, unlike the contact methods, which use enterpriseId.
     */
    public void unlockDecision(String id) {
        newDecisionPageState.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Request.customerIntelligenceSearchService.unlockDecision(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<List<CustomerIntelligenceContactInfo>>>() {
                    @Override
                    public void onNext(ResponseData<List<CustomerIntelligenceContactInfo>> responseData) {
                        if (responseData.code == 200) {
                            // This shares decisionInfos with getOldDecision. If both are in
                            // flight, the later response overwrites the earlier one.
                            decisionInfos = responseData.data;
                            newDecisionPageState.onNext(RequestStatus.finish);
                            newDecisionDataState.onNext(true);
                        } else {
                            errorMsg = responseData.message;
                            newDecisionDataState.onNext(false);
                            newDecisionPageState.onNext(RequestStatus.errorCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorMsg = e.getMessage();
                        newDecisionDataState.onNext(false);
                        newDecisionPageState.onNext(RequestStatus.errorCode);
                    }
                });
    }

    public void getOldDecision(String id) {
        oldDecisionPageState.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Request.customerIntelligenceSearchService.getUnlockDecision(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<List<CustomerIntelligenceContactInfo>>>() {
                    @Override
                    public void onNext(ResponseData<List<CustomerIntelligenceContactInfo>> responseData) {
                        if (responseData.code == 200) {
                            // This overwrites any list stored by unlockDecision. Read
                            // getDecisionInfos right after oldDecisionDataState emits true.
                            decisionInfos = responseData.data;
                            oldDecisionPageState.onNext(RequestStatus.finish);
                            oldDecisionDataState.onNext(true);
                        } else {
                            errorMsg = responseData.message;
                            oldDecisionDataState.onNext(false);
                            oldDecisionPageState.onNext(RequestStatus.errorCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorMsg = e.getMessage();
                        oldDecisionDataState.onNext(false);
                        oldDecisionPageState.onNext(RequestStatus.errorCode);
                    }
                });
    }

    /**
     * Takes no parameters and emits no page status. Only customerSearchWalletState reports the
     * outcome.
     */
    public void getCustomerSearchWallet() {
        Request.customerIntelligenceSearchService.getCustomerSearchWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<AccountItemInfo>>() {
                    @Override
                    public void onNext(ResponseData<AccountItemInfo> responseData) {
                        if (responseData.code == 200) {
                            // accountItemInfo is replaced only on code 200. On failure the last
                            // successful value stays readable.
                            accountItemInfo = responseData.data;
                            customerSearchWalletState.onNext(true);
                        } else {
                            errorMsg = responseData.message;
                            customerSearchWalletState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorMsg = e.getMessage();
                        customerSearchWalletState.onNext(false);
                    }
                });
    }

    /**
     * isCheck is sent to the server as a boolean value. mergeCustomerId is optional.
     */
    public void addCustomer(String id, boolean isCheck, String mergeCustomerId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("isCheck", isCheck);
        // TextUtils.isEmpty treats null and "" alike, so in both cases the key is left out of the
        // body rather than sent empty.
        if (!TextUtils.isEmpty(mergeCustomerId)) {
            map.put("mergeCustomerId", mergeCustomerId);
        }
        // Start is emitted only after the body is built.
        requestStatus.onNext(RequestStatus.start);
        Request.customerIntelligenceSearchService.addToCustomer(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<SeaAddCustomerResponse>>() {
                    @Override
                    public void onNext(ResponseData<SeaAddCustomerResponse> responseData) {
                        requestStatus.onNext(RequestStatus.finish);
                        // Success also needs a non-null body. A 200 with null data takes the false
                        // branch and copies the server message into errorMsg.
                        if (responseData.code == 200 && responseData.data != null) {
                            addCustomerResponse = responseData.data;
                            addCustomerState.onNext(true);
                        } else {
                            errorMsg = responseData.message;
                            addCustomerState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's onError runs first. Then the message is stored,
                        // finish is emitted and false is sent.
                        super.onError(e);
                        errorMsg = e.getMessage();
                        requestStatus.onNext(RequestStatus.finish);
                        addCustomerState.onNext(false);
                    }
                });
    }

    /**
     * Sends both ids in one body. The response data is checked but not stored, so no getter exists
     * for it.
     */
    public void addCustomerToSeaData(String customerId, String enterpriseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerId);
        map.put("enterpriseId", enterpriseId);
        requestStatus.onNext(RequestStatus.start);
        Request.customerIntelligenceSearchService.mergeCustomerToSeaData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        requestStatus.onNext(RequestStatus.finish);
                        // A 200 with null data is reported as false, as in addCustomer.
                        if (responseData.code == 200 && responseData.data != null) {
                            addCustomerToSeaDataState.onNext(true);
                        } else {
                            errorMsg = responseData.message;
                            addCustomerToSeaDataState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        errorMsg = e.getMessage();
                        requestStatus.onNext(RequestStatus.finish);
                        addCustomerToSeaDataState.onNext(false);
                    }
                });
    }

    /**
     * Returns the last failure message from any request, or null if none has failed. The value may
     * also be null when the server or the exception gave no message.
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    public CustomerIntelligenceDetailInfo getCustomerIntelligenceDetailInfo() {
        return customerIntelligenceDetailInfo;
    }

    public List<CustomerIntelligenceContactInfo> getNewContactInfos() {
        return newContactInfos;
    }

    public List<CustomerIntelligenceContactInfo> getOldContactInfos() {
        return oldContactInfos;
    }

    public List<CustomerIntelligenceContactInfo> getDecisionInfos() {
        return decisionInfos;
    }

    public CompanyHasWhichInfo getCompanyHasWhichInfo() {
        return companyHasWhichInfo;
    }

    public SeaAddCustomerResponse getAddCustomerResponse() {
        return addCustomerResponse;
    }

    public AccountItemInfo getAccountItemInfo() {
        return accountItemInfo;
    }
}
