/*
 * Fetches company suggestions for a keyword and the user's global-search wallet entry.
 * getCompanyList replaces companyList and reports through requestSuccess and requestStatus.
 * getWalletInfo keeps the wallet detail whose category is GLOBAL_SEARCH_PACKAGE and reports
 * through walletSuccess. Both store their last failure text in errorMsg for getErrorMsg, and they
 * share no other state.
 */
package com.drasavel.crm.abker.activity.guest.global_search.viewModel;

import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchCompanyBean;
import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchWalletDetail;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlobalSearchEmailCompanyViewModel extends BaseViewModel {
    /**
     * Replaced, not appended to, by each successful getCompanyList; empty until then.
     */
    public List<GlobalSearchCompanyBean> companyList = new ArrayList<>();
    /**
     * Set only by getWalletInfo.
     */
    public GlobalSearchWalletDetail walletDetail;
    public PublishSubject<Boolean> walletSuccess = PublishSubject.create();
    private String errorMsg;

    /**
     * Category that marks the needed entry among those returned for the GLOBAL_SEARCH wallet type.
     */
    static final String GLOBAL_SEARCH_CATEGORY = "GLOBAL_SEARCH_PACKAGE";


    /**
     * The domain text is sent as the suggestion keyword. On success, requestSuccess emits true
     * before RequestStatus.finish; a bad code, null data or a network error each end with false
     * and RequestStatus.errorCode.
     */
    public void getCompanyList(String domain) {
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("keyword", domain);
        Request.globalSearchEmailService.suggestions(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<List<GlobalSearchCompanyBean>>>() {
                    @Override
                    public void onNext(ResponseData<List<GlobalSearchCompanyBean>> bean) {

                        if (bean.code == 200 && bean.data != null) {
                            companyList = bean.data;
                            requestSuccess.onNext(true);
                            requestStatus.onNext(RequestStatus.finish);
                        } else {
                            requestSuccess.onNext(false);
                            errorMsg = bean.message;
                            requestStatus.onNext(RequestStatus.errorCode);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here the status is emitted before the result, the reverse of the order
                        // in onNext.
                        requestStatus.onNext(RequestStatus.errorCode);
                        errorMsg = e.getMessage();
                        requestSuccess.onNext(false);
                    }
                });
    }


    /**
     * Asks for the GLOBAL_SEARCH wallet list without touching requestStatus, so no loading state
     * is shown.
     */
    public void getWalletInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("walletType", "GLOBAL_SEARCH");
        Request.globalSearchEmailService.walletDetailList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<List<GlobalSearchWalletDetail>>>() {
                    @Override
                    public void onNext(ResponseData<List<GlobalSearchWalletDetail>> bean) {
                        if (bean.code == 200) {
                            // The loop does not stop at a match, so when two entries match, the
                            // later one is kept.
                            for (GlobalSearchWalletDetail detail : bean.data) {
                                if (detail.getCategory().equals(GLOBAL_SEARCH_CATEGORY)) {
                                    walletDetail = detail;
                                }
                            }
                            // walletSuccess reports whether walletDetail holds an entry after the
                            // scan.
                            if (walletDetail == null) {
                                walletSuccess.onNext(false);
                            } else {
                                walletSuccess.onNext(true);
                            }
                        } else {
                            // A non-200 code leaves walletDetail as it was.
                            walletSuccess.onNext(false);
                            errorMsg = bean.message;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        walletSuccess.onNext(false);
                        errorMsg = e.getMessage();
                    }
                });
    }

    /**
     * Last failure text from either request; a later success does not clear it.
     */
    public String getErrorMsg() {
        return errorMsg;
    }
}
