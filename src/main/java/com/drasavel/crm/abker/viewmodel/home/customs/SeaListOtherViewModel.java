/*
 * Loads a company's customs records page by page for ListPageModel. requestListData sends
 * customerId, comRole and paging built from the inherited currentPage with page size 20. It hands
 * the reply, or null on any failure, to formatListModelForResponseData2. setCompanyId must be
 * called before the first request, because customerId is written only when the request map is
 * created. Non-200 replies keep their message in errorMsg, and code 3007001 messages also go to
 * requestErrorDialog.
 */
package com.drasavel.crm.abker.viewmodel.home.customs;

import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.bean.sea.CustomsRecordBean;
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
 * 公司的海关列表数据
 */
public class SeaListOtherViewModel extends ListPageModel<CustomsRecordBean> {
    /**
     * Message of the last non-200 reply. It is not cleared on success and not set on stream
     * errors.
     */
    private String errorMsg;

    private String companyId;
    private int type;
    /**
     * Created once and reused for every page; only comRole and pages are rewritten on each call.
     */
    private Map<String, Object> requestData;

    private ApiListResponse.PageInfo getDefaultPageInfo(int pageNo) {
        ApiListResponse.PageInfo pageInfo = new ApiListResponse.PageInfo();
        pageInfo.pageSize = 20;
        pageInfo.pageNum = pageNo;
        return pageInfo;
    }

    @Override
    public void requestListData() {
        getSeaOrderExportAndImportList();
    }

    public void getSeaOrderExportAndImportList() {
        // customerId is captured when the map is created, so a companyId set after the first
        // request is not sent.
        if (requestData == null) {
            requestData = new HashMap<>();
            requestData.put("customerId", companyId);
        }
        // comRole and pages are written on every call, so a setType change applies from the next
        // request.
        requestData.put("comRole", type);
        requestData.put("pages", getDefaultPageInfo(currentPage));

        Request.customsNewService.getSeaOrderCompanyRecord(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<CustomsRecordBean>>>() {
                    @Override
                    public void onNext(ResponseData<ApiListResponse<CustomsRecordBean>> responseData) {
                        if (responseData.code == 200) {
                            // Non-200 replies record the message and then pass null on. Code
                            // 3007001 is also pushed to requestErrorDialog.
                            formatListModelForResponseData2(responseData);
                        } else {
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
                        // Stream errors also pass null but leave errorMsg as it was, so
                        // getErrorMsg may return an older message or null.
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

    public void setType(int type) {
        this.type = type;
    }
}
