/*
 * Loads the paged list of recharge orders, optionally filtered by category and pay state, and
 * hands each page's response to the inherited list formatter on the main thread.
 */
package com.drasavel.crm.abker.activity.accountInfo.request;

import android.text.TextUtils;

import com.drasavel.crm.abker.activity.accountInfo.bean.RechargeOrderInfo;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RechargeRecordViewModel extends ListPageModel<RechargeOrderInfo> {
    public String orderCategory;
    public String payState;

    /**
     * Built once on the first request, so orderCategory and payState must be set before then; this
     * class copies in no later changes.
     */
    private Map<String, Object> requestMap;

    public RechargeRecordViewModel() {

    }

    @Override
    public void requestListData() {
        super.requestListData();
        getRechargeOrderList();
    }

    private void getRechargeOrderList() {
        if (requestMap == null) {
            requestMap = new HashMap<>();
            // Empty or null filters are left out of the request rather than sent as blank values.
            if (!TextUtils.isEmpty(orderCategory)) {
                requestMap.put("commodityCategory", orderCategory);
            }
            if (!TextUtils.isEmpty(payState)) {
                requestMap.put("payStatus", payState);
            }
        }
        // Rebuilt on every call from the inherited currentPage with 20 rows, replacing the
        // previous pages entry; e.g. page 3 sends {pageNum: 3, pageSize: 20}.
        Map<String, Object> page = new HashMap<>();
        page.put("pageNum", currentPage);
        page.put("pageSize", 20);
        requestMap.put("pages", page);
        Request.userInfoService.getRechargeOrderList(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<RechargeOrderInfo>>>() {
                    @Override
                    public void onNext(ResponseData<ApiListResponse<RechargeOrderInfo>> rechargeOrderInfoApiListResponseResponseData) {
                        formatListModelForResponseData2(rechargeOrderInfoApiListResponseResponseData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures pass null, so the inherited formatter receives no data.
                        formatListModelForResponseData2(null);
                    }

                });
    }
}
