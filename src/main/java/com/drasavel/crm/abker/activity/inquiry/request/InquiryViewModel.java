/*
 * Wraps the inquiry network calls for the inquiry screens: each public request method builds a
 * parameter map, subscribes to a request on the io scheduler, and reports the outcome through a
 * PublishSubject or the base class's subjects. On success the payload is stored in a field, and on
 * failure a message is stored, always before the matching subject emits, so a subscriber can read
 * the getter as soon as it is notified. Some fields are written by more than one request, so a
 * getter returns whatever the latest of those requests stored. Because PublishSubject does not
 * replay, observers must subscribe before the request is started.
 */
package com.drasavel.crm.abker.activity.inquiry.request;

import android.text.TextUtils;

import com.drasavel.crm.abker.activity.inquiry.bean.InquiryBuyResponse;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryCheckClashResponse;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryNewInfo;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryPackageTabInfo;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryPackageTabResponse;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryTabInfo;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryUserList;
import com.drasavel.crm.abker.activity.inquiry.bean.WalletItemInfo;
import com.drasavel.crm.abker.activity.inquiry.enums.InquiryType;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.RequestNew;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InquiryViewModel extends BaseViewModel {

    /**
     * 是否显示定制表单
     */
    public boolean isShowForm = false;

    /**
     * 请求询盘人员列表事件
     */
    public PublishSubject<Boolean> requestInquiryUserListSuccess = PublishSubject.create();
    /**
     * 询盘分配事件
     */
    public PublishSubject<Boolean> requestInquiryAllocationSuccess = PublishSubject.create();


    /**
     * 钱包事件
     */
    public PublishSubject<Boolean> requestWalletInfosoState = PublishSubject.create();

    /**
     * 私域询盘
     */
    public PublishSubject<Boolean> requestInquiryPrivatePackageTabState = PublishSubject.create();
    /**
     * Filled by getPrivateTab; null until a successful response whose data is non-null.
     */
    private List<InquiryPackageTabInfo> inquiryPackageTabInfos;

    /**
     * 检查询盘冲突事件
     */
    public PublishSubject<Boolean> requestInquiryCheckSuccess = PublishSubject.create();
    /**
     * Also carries the inquiry id, which checkInquiryClash stamps on it after it arrives.
     */
    private InquiryCheckClashResponse inquiryCheckClashResponse;
    /**
     * Shared by checkInquiryClash and getMyTab, so it holds the message from whichever of the two
     * failed last.
     */
    private String checkErrorMsg;
    /**
     * 购买询盘事件
     */
    public PublishSubject<Boolean> requestBuyInquiryState = PublishSubject.create();
    /**
     * 我的询盘
     */
    public PublishSubject<Boolean> requestInquiryTabState = PublishSubject.create();
    private List<InquiryTabInfo> inquiryTabInfos;        // 获取tab列表
    /**
     * 创建定制询盘事件
     */
    public PublishSubject<Boolean> createCustomInquiryState = PublishSubject.create();


    /**
     * 询盘分配异常信息
     */
    private String allocationErrorMsg;

    /**
     * 询盘详情
     */
    private InquiryNewInfo inquiryInfo;
    /**
     * 询盘人员列表
     */
    private InquiryUserList inquiryUserList;
    /**
     * 钱包列表
     */
    private List<WalletItemInfo> walletInfos;


    /**
     * 错误信息
     */
    private String errorMsg;
    /**
     * Null until buyInquiry gets a 200 response.
     */
    private InquiryBuyResponse inquiryBuyResponse;

    /**
     * 获取询盘信息
     *
     * @param type 询盘类型
     * @param id   询盘id
     */
    public void requestInquiryInfo(String type, String id) {
        // Start is paired with finish in both onNext and onError, so a loading indicator driven by
        // requestStatus is cleared on every outcome.
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        Observable<ResponseData<InquiryNewInfo>> request;
        // Only the exact PRIVATE enum name selects the private endpoint; null or any other string
        // falls through to the public one.
        if (InquiryType.PRIVATE.name().equals(type)) {
            request = RequestNew.inquiryAPIService.getPrivateInquiryDetail(params);
        } else {
            request = RequestNew.inquiryAPIService.getPublicInquiryDetail(params);
        }
        // There is no observeOn, so onNext and onError, and the subject emissions inside them, run
        // on the thread the request delivers on, not necessarily the main thread.
        request.subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<ResponseData<InquiryNewInfo>>() {
            @Override
            public void onNext(ResponseData<InquiryNewInfo> inquiryInfoResponseData) {
                requestStatus.onNext(RequestStatus.finish);
                // Any code other than 200 counts as failure, and the server's message becomes
                // errorMsg; inquiryInfo keeps its previous value.
                if (inquiryInfoResponseData.code == 200) {
                    inquiryInfo = inquiryInfoResponseData.data;
                    requestSuccess.onNext(true);
                } else {
                    errorMsg = inquiryInfoResponseData.message;
                    requestSuccess.onNext(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                requestStatus.onNext(RequestStatus.finish);
                errorMsg = e.getMessage();
                requestSuccess.onNext(false);
            }
        });
    }

    /**
     * 私域询盘下的tab
     */
    public void getPrivateTab() {
        // Emits only on success; there is no onError override and a non-200 or empty response
        // leaves the subject silent and the list unchanged.
        Observable<ResponseData<InquiryPackageTabResponse>> request = RequestNew.inquiryAPIService.getPrivateTab();
        request.subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<ResponseData<InquiryPackageTabResponse>>() {
            @Override
            public void onNext(ResponseData<InquiryPackageTabResponse> response) {
                // Both checks are needed because the tab list is read from response.data, which
                // would throw if data were null.
                if (response.code == 200 && response.data != null) {
                    inquiryPackageTabInfos = response.data.getInquiryPackageInfoDtos();
                    requestInquiryPrivatePackageTabState.onNext(true);
                }
            }
        });
    }

    /**
     * 获取钱包信息
     *
     * @param orderType  钱包类型
     * @param businessId 业务id，可为空
     */
    public void requestWalletInfos(String orderType, String businessId) {
        // orderType is sent under the key walletType.
        Map<String, Object> params = new HashMap<>();
        params.put("walletType", orderType);
        // businessId is optional; null or empty leaves the key out of the request entirely rather
        // than sending an empty value.
        if (!TextUtils.isEmpty(businessId)) {
            params.put("businessId", businessId);
        }
        Observable<ResponseData<List<WalletItemInfo>>> request = RequestNew.inquiryAPIService.getItemWallet(params);
        request.subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<ResponseData<List<WalletItemInfo>>>() {
            @Override
            public void onNext(ResponseData<List<WalletItemInfo>> responseData) {
                // Only a 200 response emits, and only true; callers get no false event for a
                // failed wallet request from this method.
                if (responseData.code == 200) {
                    walletInfos = responseData.data;
                    requestWalletInfosoState.onNext(true);
                }
            }
        });
    }


    /**
     * 检查询盘冲突
     *
     * @param id 询盘id
     */
    public void checkInquiryClash(String id) {
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Unlike the other calls, failures here write checkErrorMsg instead of errorMsg, so
        // readers must use getCheckErrorMsg.
        Observable<ResponseData<InquiryCheckClashResponse>> request = RequestNew.inquiryAPIService.checkInquiryClash(params);
        request.subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<ResponseData<InquiryCheckClashResponse>>() {
            @Override
            public void onNext(ResponseData<InquiryCheckClashResponse> responseData) {
                requestStatus.onNext(RequestStatus.finish);
                if (responseData.code == 200) {
                    inquiryCheckClashResponse = responseData.data;
                    // The server may return a 200 with no data; the true event is still emitted
                    // and getInquiryCheckClashResponse then returns null.
                    if (inquiryCheckClashResponse != null) {
                        // The request id is copied onto the response so a later step can tell
                        // which inquiry the clash result belongs to.
                        inquiryCheckClashResponse.setInquiryId(id);
                    }
                    requestInquiryCheckSuccess.onNext(true);
                } else {
                    checkErrorMsg = responseData.message;
                    requestInquiryCheckSuccess.onNext(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                requestStatus.onNext(RequestStatus.finish);
                checkErrorMsg = e.getMessage();
                requestInquiryCheckSuccess.onNext(false);
            }
        });
    }


    /**
     * 我的询盘 tab列表
     */
    public void getMyTab() {
        // No requestStatus start or finish is emitted here, so this load does not drive the
        // loading indicator.
        Observable<ResponseData<List<InquiryTabInfo>>> request = RequestNew.inquiryAPIService.getMyTab();
        request.subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<ResponseData<List<InquiryTabInfo>>>() {
            @Override
            public void onNext(ResponseData<List<InquiryTabInfo>> responseDataResponseData) {
                if (responseDataResponseData.code == 200) {
                    inquiryTabInfos = responseDataResponseData.data;
                    requestInquiryTabState.onNext(true);
                } else {
                    // Writes the same field as checkInquiryClash; a failed tab load overwrites any
                    // clash error message.
                    checkErrorMsg = responseDataResponseData.message;
                    requestInquiryTabState.onNext(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                checkErrorMsg = e.getMessage();
                requestInquiryTabState.onNext(false);
            }
        });
    }


    /**
     * 询盘分配
     *
     * @param itemId     询盘id
     * @param memId      成员id
     * @param customerId 客户id
     */
    public void requestInquiryAllocation(String itemId, String memId, String customerId) {
        // The allocation result replaces inquiryInfo, the same field requestInquiryInfo fills, so
        // getInquiryInfo afterwards returns the allocated inquiry.
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> params = new HashMap<>();
        params.put("id", itemId);
        params.put("memId", memId);
        // customerId is optional and is sent as mergeCustomerId only when non-empty; null or empty
        // means no merge key.
        if (!TextUtils.isEmpty(customerId)) {
            params.put("mergeCustomerId", customerId);
        }
        Observable<ResponseData<InquiryNewInfo>> request = RequestNew.inquiryAPIService.assignInquiry(params);
        request.subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<ResponseData<InquiryNewInfo>>() {
            @Override
            public void onNext(ResponseData<InquiryNewInfo> inquiryInfoResponseData) {
                requestStatus.onNext(RequestStatus.finish);
                if (inquiryInfoResponseData.code == 200) {
                    inquiryInfo = inquiryInfoResponseData.data;
                    requestInquiryAllocationSuccess.onNext(true);
                } else {
                    // Allocation failures use their own field so they do not overwrite errorMsg
                    // from the detail request.
                    allocationErrorMsg = inquiryInfoResponseData.message;
                    requestInquiryAllocationSuccess.onNext(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                requestStatus.onNext(RequestStatus.finish);
                allocationErrorMsg = e.getMessage();
                requestInquiryAllocationSuccess.onNext(false);
            }
        });
    }


    /**
     * 获取询盘分配人员列表
     */
    public void requestInquiryUserList() {
        // Runs without requestStatus events; the result is reported only on
        // requestInquiryUserListSuccess.
        Observable<ResponseData<InquiryUserList>> inquiryUserListObservable = RequestNew.inquiryAPIService.getInquiryUserList();
        inquiryUserListObservable.subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<ResponseData<InquiryUserList>>() {
            @Override
            public void onNext(ResponseData<InquiryUserList> responseData) {
                if (responseData.code == 200) {
                    inquiryUserList = responseData.data;
                    requestInquiryUserListSuccess.onNext(true);
                } else {
                    errorMsg = responseData.message;
                    requestInquiryUserListSuccess.onNext(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                errorMsg = e.getMessage();
                requestInquiryUserListSuccess.onNext(false);
            }
        });
    }

    /**
     * 购买询盘
     *
     * @param type         询盘类型
     * @param id           询盘id
     * @param chooseDetail 作为 isCheck 参数提交
     */
    public void buyInquiry(String type, String id, boolean chooseDetail) {
        // Parameters: isCheck carries chooseDetail, while isTakeDetail is always sent as true.
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> params = new HashMap<>();
        params.put("isCheck", chooseDetail);
        params.put("id", id);
        params.put("isTakeDetail", true);
        Observable<ResponseData<InquiryBuyResponse>> request;
        // Same routing rule as requestInquiryInfo: only the PRIVATE name picks the private
        // purchase endpoint.
        if (InquiryType.PRIVATE.name().equals(type)) {
            request = RequestNew.inquiryAPIService.buyPrivateInquiry(params);
        } else {
            request = RequestNew.inquiryAPIService.buyPublicInquiry(params);
        }
        request.subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<ResponseData<InquiryBuyResponse>>() {
            @Override
            public void onNext(ResponseData<InquiryBuyResponse> buyResponseData) {
                requestStatus.onNext(RequestStatus.finish);
                if (buyResponseData.code == 200) {
                    inquiryBuyResponse = buyResponseData.data;
                    requestBuyInquiryState.onNext(true);
                } else {
                    // An empty or null server message is replaced by a fixed purchase-failure
                    // text, so errorMsg is never empty after a failed purchase.
                    errorMsg = TextUtils.isEmpty(buyResponseData.message) ? "购买失败" : buyResponseData.message;
                    requestBuyInquiryState.onNext(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                requestStatus.onNext(RequestStatus.finish);
                // The same fallback applies to exceptions without a message.
                errorMsg = TextUtils.isEmpty(e.getMessage()) ? "购买失败" : e.getMessage();
                requestBuyInquiryState.onNext(false);
            }
        });
    }

    /**
     * 定制专属询盘
     * @param name 姓名
     * @param phone 手机号
     * @param comment 留言
     */
    public void createCustomInquiry(String name, String phone, String comment) {
        // Supplies an empty commodityCategory; the five-argument overload tests it with isEmpty,
        // so an empty string rather than null must be passed.
        createCustomInquiry(name, phone, comment, "");
    }

    public void createCustomInquiry(String name, String phone, String comment, String commodityCategory) {
        // Supplies an empty planType, which means no pageVersion key is sent.
        createCustomInquiry(name, phone, comment, commodityCategory, "");
    }

    /**
     * commodityCategory and planType must be non-null, because isEmpty is called on them directly
     * below.
     */
    public void createCustomInquiry(String name, String phone, String comment, String commodityCategory, String planType) {
        // Each check shows a toast and returns before requestStatus start, so invalid input
        // produces no status or state events at all.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showGlobalMessage("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showGlobalMessage("请输入手机号");
            return;
        }
        // Runs after the emptiness check, so an empty phone gets the "enter phone" message rather
        // than the format message.
        if (StringUtils.isNotPhoneNumber(phone)) {
            ToastUtils.showGlobalMessage("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.showGlobalMessage("请输入留言");
            return;
        }

        requestStatus.onNext(RequestStatus.start);
        // Name and phone are nested under contactPersonDto instead of being top-level parameters.
        Map<String, Object> contactPersonDto = new HashMap<>();
        contactPersonDto.put("name", name);
        contactPersonDto.put("phone", phone);

        Map<String, Object> params = new HashMap<>();
        params.put("contactPersonDto", contactPersonDto);
        params.put("demand", comment);
        if (!commodityCategory.isEmpty()) {
            params.put("commodityCategory", commodityCategory);
        }

        // The values 1 and 2 are mapped to fixed pageVersion labels; any other non-empty value is
        // sent as given, e.g. planType "3" becomes pageVersion "3".
        if (!planType.isEmpty()) {
            if (planType.equals("1")) {
                params.put("pageVersion", "外贸极客-宣传方案一");
            } else if (planType.equals("2")) {
                params.put("pageVersion", "外贸极客-宣传方案二");
            } else {
                params.put("pageVersion", planType);
            }
        }

        // The request is built and subscribed in one chain; the response type is Object because
        // only the code and message are read.
        RequestNew.inquiryAPIService.createCustomInquiry(params).subscribeOn(Schedulers.io()).
                subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (responseData.code == 200) {
                            createCustomInquiryState.onNext(true);
                        } else {
                            // The fallback text is chosen in order: the general default, then the
                            // category-specific one, then the planType-specific one, so when both
                            // later checks match, the planType text wins.
                            String errorMsgDefault = "定制专属询盘失败，请重试";
                            if ("INQUIRY_SERVICE".equals(commodityCategory)) {
                                errorMsgDefault = "开通外贸极客失败，请重试";
                            }
                            if ("GEO诊断".equals(planType)) {
                                errorMsgDefault = "GEO诊断提交失败，请重试";
                            }
                            // A non-empty server message always takes precedence over any of the
                            // fallback texts.
                            errorMsg = TextUtils.isEmpty(responseData.message) ? errorMsgDefault : responseData.message;
                            createCustomInquiryState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        // Exceptions without a message get a generic network-error text.
                        errorMsg = TextUtils.isEmpty(e.getMessage()) ? "网络错误，请重试" : e.getMessage();
                        createCustomInquiryState.onNext(false);
                    }
                });
    }

    /**
     * 初始化定制询盘表单
     */
    public void initializationForm() {
        // Goes through buildingService instead of inquiryAPIService and reports through the base
        // class's refreshSource.
        RequestNew.buildingService.initializationForm().
                subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<ResponseData<Boolean>>() {
            @Override
            public void onNext(ResponseData<Boolean> responseData) {
                if (responseData.code == 200) {
                    // Boolean.TRUE.equals turns a null data field into false, so a 200 response
                    // with no body hides the form.
                    isShowForm = Boolean.TRUE.equals(responseData.data);
                    refreshSource.onNext(isShowForm);
                } else {
                    // A non-200 response emits false but leaves isShowForm at its previous value.
                    refreshSource.onNext(false);
                }
            }
        });
    }


    /**
     * Returns the inquiry from whichever of requestInquiryInfo or requestInquiryAllocation
     * succeeded last; null before either does.
     */
    public InquiryNewInfo getInquiryInfo() {
        return inquiryInfo;
    }

    public InquiryUserList getInquiryUserList() {
        return inquiryUserList;
    }

    public String getAllocationErrorMsg() {
        return allocationErrorMsg;
    }

    /**
     * Holds the latest failure message from the detail, user-list, purchase or custom-inquiry
     * requests.
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    public InquiryBuyResponse getInquiryBuyResponse() {
        return inquiryBuyResponse;
    }

    /**
     * Null until requestWalletInfos gets a 200 response.
     */
    public List<WalletItemInfo> getWalletInfos() {
        return walletInfos;
    }


    public InquiryCheckClashResponse getInquiryCheckClashResponse() {
        return inquiryCheckClashResponse;
    }

    public List<InquiryPackageTabInfo> getInquiryPackageTabInfos() {
        return inquiryPackageTabInfos;
    }

    public List<InquiryTabInfo> getInquiryTabInfos() {
        // Null until getMyTab succeeds; a later failure keeps the previous list.
        return inquiryTabInfos;
    }

    public String getCheckErrorMsg() {
        return checkErrorMsg;
    }
}
