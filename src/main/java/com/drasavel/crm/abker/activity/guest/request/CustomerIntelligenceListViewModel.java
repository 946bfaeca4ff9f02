/*
 * Runs a paged customer-intelligence search. The caller supplies a filter object, `requestData`,
 * and a mode, `customerIntelligenceListEnum`, which selects the company or product endpoint. Each
 * page request writes the page number and size into the filter's `pages` object and posts the
 * whole filter. A response with a non-200 code stores its message and emits the code on
 * `pageErrorCode`, and the response is still passed to the formatter for the current mode. Both
 * fields must be set before `requestListData` runs.
 */
package com.drasavel.crm.abker.activity.guest.request;

import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceFilterInfo;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceListEnum;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceSearchInfo;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class CustomerIntelligenceListViewModel extends ListPageModel<CustomerIntelligenceSearchInfo> {

    /**
     * Mutated by every request: its `pages` object is created if missing and then overwritten with
     * paging values.
     */
    public CustomerIntelligenceFilterInfo requestData;
    public CustomerIntelligenceListEnum customerIntelligenceListEnum;
    /**
     * Emits only non-200 codes from responses that arrived; transport errors do not go through it.
     */
    public PublishSubject<Integer> pageErrorCode=PublishSubject.create();
    
    private String errorMsg;

    @Override
    public void requestListData() {
        super.requestListData();
        getProductList();
    }

    private void getProductList(){
        // If either input is missing, a toast is shown and no formatter is called, so the list
        // receives no result for this request.
        if(requestData==null||customerIntelligenceListEnum==null){
            ToastUtils.showShortToast("数据出错");
            return;
        }
        ApiListResponse.PageInfo pages=requestData.pages;
        if(pages==null){
            pages=new ApiListResponse.PageInfo();
            requestData.pages=pages;
        }
        // The page size is fixed at 5. For example, `currentPage` 2 gives `pageNum` 2 and
        // `pageSize` 5.
        pages.pageSize=5;
        pages.pageNum=currentPage;
        Observable<ResponseData<ApiListResponse<CustomerIntelligenceSearchInfo>>> observable;
        // Any mode other than `COMPANY`, including future values, goes to the product search.
        if(customerIntelligenceListEnum==CustomerIntelligenceListEnum.COMPANY){
            observable=Request.customerIntelligenceSearchService.getCompanySearchList(requestData);
        }else{
            observable=Request.customerIntelligenceSearchService.getProductSearchList(requestData);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<CustomerIntelligenceSearchInfo>>>(){
                    @Override
                    public void onNext(ResponseData<ApiListResponse<CustomerIntelligenceSearchInfo>> response) {
                        // `errorMsg` is set before the code is emitted, so a `pageErrorCode`
                        // subscriber can read `getErrorMsg()`. A null response skips this check
                        // and goes straight to the formatter.
                        if(response!=null&&response.code!=200){
                            errorMsg=response.message;
                            pageErrorCode.onNext(response.code);
                        }
                        // Company results use the `_1` formatter variant. The mode is read when
                        // the callback runs, so a mode changed mid-request picks the other
                        // formatter.
                        if(customerIntelligenceListEnum==CustomerIntelligenceListEnum.COMPANY){
                            formatListModelForResponseData2_1(response);
                        }else{
                            formatListModelForResponseData2(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are passed as null to the same formatter the current mode uses
                        // for successes.
                        if(customerIntelligenceListEnum==CustomerIntelligenceListEnum.COMPANY){
                            formatListModelForResponseData2_1(null);
                        }else{
                            formatListModelForResponseData2(null);
                        }
                    }
                });
    }

    public String getErrorMsg(){
        return errorMsg;
    }
    
}
