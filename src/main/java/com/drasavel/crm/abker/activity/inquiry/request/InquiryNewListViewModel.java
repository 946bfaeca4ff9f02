/*
 * Loads one page of inquiries for the paging base model. requestListData builds a request map from
 * currentPage, the package filter, inquiryType and inquiryStatusEnum, then picks one of three list
 * endpoints. The response, or null on error, goes to formatListModelForResponseData. inquiryType
 * must be set before a request, because a switch on a null enum throws NullPointerException. The
 * map is reused across pages, so each branch removes the key that the other branches add.
 */
package com.drasavel.crm.abker.activity.inquiry.request;

import android.text.TextUtils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.inquiry.InquiryHelper;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryNewInfo;
import com.drasavel.crm.abker.activity.inquiry.enums.InquiryStatusEnum;
import com.drasavel.crm.abker.activity.inquiry.enums.InquiryType;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.model.ListPageData;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.RequestNew;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 新询单的列表
 */
public class InquiryNewListViewModel extends ListPageModel<InquiryNewInfo> {
    /**
     * An empty string means no package filter; the key is then removed from requestMap rather than
     * sent empty.
     */
    public String inquiryPackageId = "";
    public InquiryStatusEnum inquiryStatusEnum;
    public InquiryType inquiryType;
    /**
     * Created lazily and kept across requests, so keys put earlier stay unless overwritten or removed.
     */
    Map<String, Object> requestMap;

    @Override
    public void requestListData() {
        getInquiryPublic();
    }

    /**
     * 获取询单列表
     */
    private void getInquiryPublic() {
        /**
         * 公询单要区分是已选和未选的请求路径
         */
        int pageSize = 20;
        if (requestMap == null) {
            requestMap = new HashMap<>();
        }
        // A fresh pages map replaces the previous one on each call; for example, currentPage 3
        // gives pageNum 3 and pageSize 20.
        Map mapPage = new HashMap();
        mapPage.put("pageNum", currentPage);
        mapPage.put("pageSize", pageSize);
        requestMap.put("pages", mapPage);
        if (!TextUtils.isEmpty(inquiryPackageId)) {
            requestMap.put("inquiryPackageId", inquiryPackageId);
        } else {
            requestMap.remove("inquiryPackageId");
        }

        Observable<ResponseData<ListPageData<InquiryNewInfo>>> observable = null;
        // PRIVATE and PUBLIC go to myInquiryList with type set when InquiryHelper.checkIsBuy
        // accepts the status, and otherwise to their own list endpoint with managerStatus; MY
        // always uses myInquiryList with managerStatus.
        switch (inquiryType) {
            case PRIVATE:
                if (InquiryHelper.checkIsBuy(inquiryStatusEnum)) {
                    //私询单的购买才有此请求
                    requestMap.remove("managerStatus");
                    requestMap.put("type", inquiryType.name());
                    observable = RequestNew.inquiryAPIService.myInquiryList(requestMap);
                } else {
                    requestMap.remove("type");
                    // Sends the state name, e.g. WAIT_BUY for InquiryStatusEnum.WAIT_BUY.
                    requestMap.put("managerStatus", inquiryStatusEnum.getStateName());
                    observable = RequestNew.inquiryAPIService.getPrivateInquiryList(requestMap);
                }
                break;
            case MY:
                //我的询单
                requestMap.remove("type");
                requestMap.put("managerStatus", inquiryStatusEnum.getStateName());
                observable = RequestNew.inquiryAPIService.myInquiryList(requestMap);
                break;
            case PUBLIC:
                if (InquiryHelper.checkIsBuy(inquiryStatusEnum)) {
                    //公询单的购买才有此请求
                    requestMap.remove("managerStatus");
                    requestMap.put("type", inquiryType.name());
                    observable = RequestNew.inquiryAPIService.myInquiryList(requestMap);
                } else {
                    //公询单
                    requestMap.remove("type");
                    requestMap.put("managerStatus", inquiryStatusEnum.getStateName());
                    observable = RequestNew.inquiryAPIService.getPublicInquiryList(requestMap);
                }
                break;
        }
        // If no endpoint was chosen, a generic error toast is shown and no request is made.
        if (observable == null) {
            ToastUtils.showGlobalMessage(MainApp.getContext().getString(R.string.error_common));
            return;
        }
        // Runs the request on the IO scheduler and delivers the result on the Android main thread,
        // where the list model is updated.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ListPageData<InquiryNewInfo>>>() {
                    @Override
                    public void onNext(ResponseData<ListPageData<InquiryNewInfo>> response) {
                        formatListModelForResponseData(response, pageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures take the same formatting path as a successful page, with a null
                        // response, so there is no separate error handling here.
                        formatListModelForResponseData(null, pageSize);
                    }
                });

    }
}
