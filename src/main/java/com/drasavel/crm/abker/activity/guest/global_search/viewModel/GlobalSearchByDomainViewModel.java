/*
 * Loads a domain's company profile and paged contact emails for a list screen, and turns the shown
 * company and contacts into a customer. Paging runs from requestListData through emailDomainSearch
 * to formatDomainBeanForResponse, which fills dataList and emits a page state. emailVerify swaps
 * one list row for its verified copy. A customer is added either by the two-step addClues then
 * addCluesToCrmCustomer chain, which needs companyInfo from an earlier search, or by the single
 * addSearchEmailCustomer call. Each add request reports through addCustomerState and keeps its
 * failure text in errorMsg for getErrorMsg.
 */
package com.drasavel.crm.abker.activity.guest.global_search.viewModel;

import android.text.TextUtils;

import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchByDomainBean;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.bean.sea.SeaAddCustomerResponse;
import com.drasavel.crm.abker.model.BaseResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlobalSearchByDomainViewModel extends ListPageModel<GlobalSearchByDomainBean.Email> {
    /**
     * Domain sent with every page request, so set it before the first load.
     */
    public String domain;

    /**
     * Emits true after emailVerify has replaced a row, so the view can redraw that row.
     */
    public PublishSubject<Boolean> emailVerifySuccess = PublishSubject.create();
    /**
     * Carries the server message when a search reply has code 3008001.
     */
    public PublishSubject<String> requestErrorDialog = PublishSubject.create();
    /**
     * Company data from the latest search reply that had data; addClues sends it as
     * extCompanyInfo.
     */
    public GlobalSearchByDomainBean companyInfo;
    /**
     * Clue id from the most recent addCluesToCrmCustomer call, stored before its request is sent.
     */
    public String cluesId;
    /**
     * Emits true or false at the end of each add-customer flow; on false, read getErrorMsg.
     */
    public PublishSubject<Boolean> addCustomerState = PublishSubject.create();
    /**
     * Result of a successful addCluesToCrmCustomer, set just before true is emitted.
     */
    public SeaAddCustomerResponse seaAddCustomerResponse;
    /**
     * Reused across page loads; each call overwrites its pages and domain keys.
     */
    Map<String, Object> requestMap;
    private String errorMsg;
    /**
     * Set to false whenever a page of emails is appended to dataList.
     */
    public Boolean isAdd = false;

    @Override
    public void requestListData() {
        // Paging hook from the base class; every page load is a domain search.
        emailDomainSearch();
    }

    public void emailDomainSearch() {
        if (requestMap == null) requestMap = new HashMap<String, Object>();
        Map<String, Object> pageMap = new HashMap<String, Object>();

        // currentPage and pageSize come from the base class, and formatDomainBeanForResponse steps
        // currentPage back when a page brings nothing or fails.
        pageMap.put("pageNum", currentPage);
        pageMap.put("pageSize", pageSize);

        requestMap.put("pages", pageMap);
        requestMap.put("domain", this.domain);

        Request.globalSearchEmailService.emailDomainSearch(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<GlobalSearchByDomainBean>>() {

                    @Override
                    public void onNext(ResponseData<GlobalSearchByDomainBean> bean) {
                        if (bean.data != null) {
                            companyInfo = bean.data;
                            // Display names and each email's derived fields are prepared before
                            // the list is filled, so the rows appended later already carry them.
                            companyInfo.setCompanyNameAndCountryName();
                            updateEmails(companyInfo.getEmails());
                        }

                        // The reply still goes on to formatDomainBeanForResponse, where a code
                        // other than 200 is handled as a failed page.
                        if (bean.code == 3008001) requestErrorDialog.onNext(bean.message);

                        formatDomainBeanForResponse(bean);
                    }
                });
    }

    /**
     * position must be the row's index in dataList, because the verified email replaces that
     * element.
     */
    public void emailVerify(String email, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        requestStatus.onNext(RequestStatus.start);
        Request.globalSearchEmailService.emailVerify(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<GlobalSearchByDomainBean.Email>>() {

                    @Override
                    public void onNext(ResponseData<GlobalSearchByDomainBean.Email> bean) {
                        // Any other code leaves the row untouched and only ends the loading state.
                        if (bean.code == 200) {
                            GlobalSearchByDomainBean.Email newEmail = bean.data;
                            // 同一个class 验证状态和上层状态不一致
                            if (newEmail.isVerify() && newEmail.getStatus() != null) {
                                newEmail.getVerification().setStatus(newEmail.getStatus());
                            }
                            // Recomputes the email's derived fields after the status merge, as
                            // updateEmails does for search results.
                            newEmail.updateInfo();
                            dataList.set(position, newEmail);
                            emailVerifySuccess.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * First step of adding a customer: it creates a clue from companyInfo and the whole dataList,
     * then hands the clue id to addCluesToCrmCustomer, which emits the final result and finish.
     * isCheck and mergeCustomerId are only passed on to that second step.
     */
    public void addClues(boolean isCheck, String mergeCustomerId) {
        Map<String, Object> map = new HashMap<>();
        map.put("extCompanyInfo", companyInfo);
        map.put("type", "GLOBAL_SEARCH");
        map.put("contactPersons", dataList);
        requestStatus.onNext(RequestStatus.start);

        Request.customsNewService.companyCluesAddClues(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Map<String, Object>>>() {
                    @Override
                    public void onNext(ResponseData<Map<String, Object>> bean) {
                        Map<String, Object> map = bean.data;
                        // A missing data map, a null id or an id whose text is empty all count as
                        // failure; an id of 42, for example, continues as "42".
                        Object id = map != null ? map.get("id") : null;
                        if (bean.code == 200 && id != null && !StringUtils.isEmpty(id.toString())) {
                            // No finish is emitted here; the second request emits it when it
                            // completes.
                            addCluesToCrmCustomer(id.toString(), isCheck, mergeCustomerId);
                        } else {
                            errorMsg = bean.message;
                            addCustomerState.onNext(false);
                            requestStatus.onNext(RequestStatus.finish);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        errorMsg = e.getMessage();
                        requestStatus.onNext(RequestStatus.finish);
                        addCustomerState.onNext(false);
                    }
                });
    }

    /**
     * Can also be called on its own with an existing clue id. mergeCustomerId is sent only when it
     * is non-empty, and isAssign is always true.
     */
    public void addCluesToCrmCustomer(String cluesId, boolean isCheck, String mergeCustomerId) {
        this.cluesId = cluesId;
        Map<String, Object> map = new HashMap<>();
        map.put("cluesId", cluesId);
        map.put("isAssign", true);
        map.put("isCheck", isCheck);
        if (!TextUtils.isEmpty(mergeCustomerId)) {
            map.put("mergeCustomerId", mergeCustomerId);
        }

        Request.customsNewService.companyCluesAddCluesToCrmCustomer(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<SeaAddCustomerResponse>>() {
                    @Override
                    public void onNext(ResponseData<SeaAddCustomerResponse> bean) {
                        // A 200 code without data still counts as failure.
                        if (bean.code == 200 && bean.data != null) {
                            seaAddCustomerResponse = bean.data;
                            addCustomerState.onNext(true);
                        } else {
                            errorMsg = bean.message;
                            addCustomerState.onNext(false);
                        }
                        // Here finish follows the result in both branches.
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        errorMsg = e.getMessage();
                        requestStatus.onNext(RequestStatus.finish);
                        addCustomerState.onNext(false);
                    }
                });
    }

    /**
     * Single-request alternative that sends the given contacts instead of dataList. domain and
     * content must not be null, since isEmpty is called on them; empty values leave those keys out
     * of the request.
     */
    public void addSearchEmailCustomer(String mergeCustomId, String memId, String domain, String content,
                                       List<GlobalSearchByDomainBean.Email> contacts
    ) {
        Map<String, Object> map = new HashMap<>();
        map.put("memId", memId);
        map.put("mergeCustomId", mergeCustomId);
        map.put("dataSources", "KEYWORD_URL_SEARCH");
        map.put("contacts", contacts);
        if (!domain.isEmpty()) map.put("domain", domain);
        if (!content.isEmpty()) map.put("content", content);
        requestStatus.onNext(RequestStatus.start);

        Request.searchEmailService
                .addSearchEmailCustomer(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> bean) {
                        // Unlike the clue flow, loading ends before the result is emitted, and
                        // success is read from the success flag rather than from a code.
                        requestStatus.onNext(RequestStatus.finish);
                        if (bean.success) {
                            addCustomerState.onNext(true);
                        } else {
                            errorMsg = bean.errMsg;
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
     * Updates each email in place; formatDomainBeanForResponse later appends these same objects to
     * dataList.
     */
    private void updateEmails(List<GlobalSearchByDomainBean.Email> emails) {
        for (GlobalSearchByDomainBean.Email email : emails) {
            email.updateInfo();
        }
    }

    private void formatDomainBeanForResponse(ResponseData<GlobalSearchByDomainBean> bean) {
        // 代表没有数据了, 翻页做回退
        if (bean.code == 200 && bean.data == null) {
            // currentPage is stepped back so that the page which returned nothing counts as not
            // loaded.
            state = 1;
            currentPage = currentPage - 1;
            pageStatus.onNext(state);
            return;
        }

        // bean.data 不为空才是 emails 的正常返回
        if (bean.data != null && bean.code == 200) {
            List<GlobalSearchByDomainBean.Email> emails = bean.data.getEmails();
            if (!CollectionUtils.isEmpty(emails)) {
                if (currentPage == 1) {
                    // 第一页的时候清空数据再添加
                    dataList.clear();
                }
                dataList.addAll(emails);
                isAdd = false;
                pageDataStatus.onNext(true);
                // A short page ends paging: with pageSize 20, a reply of 7 emails gives state 1,
                // while 20 emails give state 2 because more may follow.
                if (emails.size() < pageSize) {
                    state = 1;
                } else {
                    state = 2;
                }
            } else {
                // An empty email list on page 1 keeps any existing rows, because the clear only
                // runs when emails arrive.
                if (currentPage == 1) {
                    // 没有数据的时候, 如果原本列表没有数据则状态设置为5，反之为2
                    if (CollectionUtils.isEmpty(dataList)) {
                        state = 5;
                    } else {
                        state = 2;
                    }
                } else {
                    //后一页回退到完成状态
                    state = 1;
                }
            }
        } else {
            // Reached for any code other than 200, including the one that opens
            // requestErrorDialog.
            if (currentPage == 1 && CollectionUtils.isEmpty(dataList)) {
                // 第一页并且原有数据为空时请求出错，显示错误刷新
                state = 4;
            } else {
                // 翻页请求错误时回退
                currentPage = currentPage - 1;
                state = 3;
            }

        }
        // Every branch except the early return ends here with a single pageStatus emission.
        pageStatus.onNext(state);
    }

    /**
     * Last failure text from any request that sets it; a later success does not clear it.
     */
    public String getErrorMsg() {
        return errorMsg;
    }
}
