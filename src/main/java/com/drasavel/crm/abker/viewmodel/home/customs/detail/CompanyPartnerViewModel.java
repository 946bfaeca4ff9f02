/*
 * Fetches paged partner report rows for one company and role for ListPageModel. Each
 * requestListData builds a fresh request from companyId, roleType and the inherited currentPage,
 * with a page size of 20. The reply goes to formatListModelForResponseData2 on a 200 reply; null
 * goes there when the code differs or the stream fails. Non-200 messages are kept for getErrorMsg,
 * and code 3007001 messages also go to requestErrorDialog.
 */
package com.drasavel.crm.abker.viewmodel.home.customs.detail;

import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.bean.home.sea.SeaAnalysisReportData;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * 供应商/采购商列表ViewModel
 */
public class CompanyPartnerViewModel extends ListPageModel<SeaAnalysisReportData.SubInfo> {

    /**
     * Message of the last non-200 reply. It is not cleared on success and not set on stream
     * errors.
     */
    private String errorMsg;

    private String companyId;
    private int roleType;

    /**
     * Fixed page size of 20 with the page number taken from currentPage.
     */
    private ApiListResponse.PageInfo getDefaultPageInfo(int pageNo) {
        ApiListResponse.PageInfo pageInfo = new ApiListResponse.PageInfo();
        pageInfo.pageSize = 20;
        pageInfo.pageNum = pageNo;
        return pageInfo;
    }

    @Override
    public void requestListData() {
        getPartnerList();
    }

    private void getPartnerList() {
        // A new map is built on each call, so setCompanyId and setRoleType changes take effect on
        // the very next request.
        Map<String, Object> request = new HashMap<>();
        request.put("customerId", companyId);
        request.put("comRole", roleType);
        request.put("pages", getDefaultPageInfo(currentPage));

        Request.customsNewService.getSeaCompanyPartnerReport(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>>() {
                    @Override
                    public void onNext(ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>> responseData) {
                        if (responseData.code == 200) {
                            formatListModelForResponseData2(responseData);
                        } else {
                            // Non-200 replies record the message here and pass null to
                            // formatListModelForResponseData2. Code 3007001 is also pushed to
                            // requestErrorDialog.
                            errorMsg = responseData.message;

                            if (responseData.code == 3007001) {
                                requestErrorDialog.onNext(responseData.message);
                            }
                            formatListModelForResponseData2(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stream errors pass null without touching errorMsg, so getErrorMsg may
                        // still return an older message or null.
                        formatListModelForResponseData2(null);
                    }
                });
    }

    public PublishSubject<String> requestErrorDialog = PublishSubject.create();

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }
}
