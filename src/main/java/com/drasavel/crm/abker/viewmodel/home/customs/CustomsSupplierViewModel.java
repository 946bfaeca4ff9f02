/*
 * Pages through the full supplier or buyer report for one filter, 20 rows a page, into
 * ListViewModel's dataList, and drives a SmartRefreshLayout's refresh and load-more indicators.
 * setRequestData and setSmartRefreshLayout must both be called before requestListData, because
 * every response path uses the layout. requestListData sends the current page to the endpoint
 * chosen by type. Each response goes to refreshData or refreshError, which update dataList, the
 * layout status subject and requestSuccess.
 */
package com.drasavel.crm.abker.viewmodel.home.customs;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.bean.home.sea.SeaAnalysisReportData;
import com.drasavel.crm.abker.bean.home.sea.SeaSearchFilterData;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CustomsSupplierViewModel extends ListViewModel<SeaAnalysisReportData.SubInfo> {
    private SeaSearchFilterData seaRequestFilterData;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Any value other than 1 selects the buyer endpoint in getList.
     */
    private int supplierOrBuyerType = 1;//1供应商数据 2买家

    public void setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    private ApiListResponse.PageInfo getDefaultPageInfo(int pageNumber) {
        ApiListResponse.PageInfo pages = new ApiListResponse.PageInfo();
        pages.pageSize = 20;
        pages.pageNum = pageNumber;
        return pages;
    }

    /**
     * The JSON round trip copies the caller's filter, so later page changes here never touch it;
     * paging restarts at page 1.
     */
    public void setRequestData(SeaSearchFilterData filterData, int type) {
        seaRequestFilterData = GsonUtils.gsonToBean(GsonUtils.beanToJson(filterData), SeaSearchFilterData.class);
        this.supplierOrBuyerType = type;
        seaRequestFilterData.setPages(getDefaultPageInfo(1));
    }

    @Override
    public void requestListData() {
        super.requestListData();
        // Without setRequestData no filter exists, so error mode is shown and nothing is sent.
        if(seaRequestFilterData == null){
            requestLayoutStatus.onNext(Constant.StatusViewType.errorMode);
            return;
        }
        getList();
    }

    private void getList(){
        // The page number comes from currentPage in ListViewModel and is rebuilt with size 20 on
        // every request.
        seaRequestFilterData.setPages(getDefaultPageInfo(currentPage));
        if (supplierOrBuyerType == 1){
            requestSupplierReport();
        }else {
            requestBuyerReport();
        }
    }

    public void requestBuyerReport() {
        Request.customsNewService.getSeaCustomsRecordBuyerReport(seaRequestFilterData).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>>() {
                    @Override
                    public void onNext(ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>> baseResponse) {
                        if (baseResponse.code == 200) {
                            refreshData(baseResponse.data);
                        } else {
                            refreshError(baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshError(e.getMessage());
                    }
                });

    }

    public void requestSupplierReport() {
        Request.customsNewService.getSeaCustomsRecordSupplierReport(seaRequestFilterData).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>>() {
                    @Override
                    public void onNext(ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>> baseListResponse) {
                        if (baseListResponse.code == 200) {
                            refreshData(baseListResponse.data);
                        } else {
                            refreshError(baseListResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshError(e.getMessage());
                    }
                });
    }

    /**
     * A non-empty page 1 replaces dataList and later pages append. For example, pageNum 3 with
     * totalPages 3 marks no more data. An empty page 1 shows empty mode only if dataList holds
     * nothing; otherwise the old rows stay. An empty later page ends load-more. requestSuccess
     * emits true on every path.
     */
    private void refreshData(ApiListResponse<SeaAnalysisReportData.SubInfo> data) {
        if (smartRefreshLayout.isRefreshing())
            smartRefreshLayout.finishRefresh();
        if (!CollectionUtils.isEmpty(data.list)) {
            if (currentPage == 1) dataList.clear();
            dataList.addAll(data.list);
            requestLayoutStatus.onNext(Constant.StatusViewType.contentMode);
            if (data.pages != null && data.pages.pageNum >= data.pages.totalPages) {
                smartRefreshLayout.finishLoadmoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadmore();
            }
        } else {
            if (currentPage == 1) {
                if (CollectionUtils.isEmpty(dataList))
                    requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                else
                    smartRefreshLayout.finishLoadmore();
            } else {
                smartRefreshLayout.finishLoadmoreWithNoMoreData();
            }

        }
        requestSuccess.onNext(true);
    }

    /**
     * Both indicators are stopped and load-more is marked failed. Page 1 switches to the error
     * layout, while a later page keeps its rows and only shows the message, which may be null for
     * a transport error.
     */
    private void refreshError(String msg) {
        requestSuccess.onNext(false);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore(false);
        if (currentPage == 1) {
            requestLayoutStatus.onNext(Constant.StatusViewType.errorMode);
        } else {
            ToastUtils.showShortToast(msg);
        }
    }
}
