/*
 * Runs a paged customs-record search and drives a refresh layout, a list adapter and status
 * subjects from the reply. The caller must set the layout, the adapter and the filter before
 * calling getSeaList. getSeaList sends the stored filter with the current pageNo. On a 200 reply
 * it replaces or appends the adapter's rows and advances pageNo. Failures end the refresh or
 * load-more animation and show an empty view, an error view or a toast, depending on whether page
 * 1 was being loaded.
 */
package com.drasavel.crm.abker.viewmodel.home.customs;

import android.text.TextUtils;

import com.drasavel.crm.abker.adapter.main.customs.SeaListAdapter;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.bean.home.sea.SeaSearchFilterData;
import com.drasavel.crm.abker.bean.sea.CustomsRecordBean;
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
import io.reactivex.subjects.PublishSubject;

public class CustomsTransactionViewModel extends BaseViewModel {

    private SmartRefreshLayout smartRefreshLayout;
    private SeaListAdapter seaListAdapter;
    private SeaSearchFilterData requestFilterData;
    /**
     * Next page to request, starting at 1. It is reset to 1 on refresh and incremented only after
     * a 200 reply, so a failed load-more asks for the same page again.
     */
    private int pageNo = 1;

    /**
     * Builds the paging block sent with each search, with a fixed page size of 20 and the given
     * page number.
     */
    private ApiListResponse.PageInfo getDefaultPageInfo(int pageNo) {
        ApiListResponse.PageInfo pageInfo = new ApiListResponse.PageInfo();
        pageInfo.pageSize = 20;
        pageInfo.pageNum = pageNo;
        return pageInfo;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public void setSeaListAdapter(SeaListAdapter seaListAdapter) {
        this.seaListAdapter = seaListAdapter;
    }

    public void setRequestData(SeaSearchFilterData filterData) {
        // Stores the filter after converting it to JSON and back, then fixes its sort to "date".
        // Every later getSeaList call sets its pages on this stored object.
        requestFilterData = GsonUtils.gsonToBean(GsonUtils.beanToJson(filterData), SeaSearchFilterData.class);
        requestFilterData.setSort("date");
    }

    /**
     * 获取海关数据
     */
    public void getSeaList(final boolean isRefresh) {

        // Without a filter nothing is sent: the user gets a toast and pageNo stays unchanged.
        if (requestFilterData == null) {
            ToastUtils.showGlobalMessage("请先设置搜索数据");
            return;
        }

        // A refresh restarts at page 1 and clears the layout's no-more-data flag so load-more
        // works again. The loading view shows only when the adapter is empty, so pulling to
        // refresh over existing rows keeps them visible.
        if (isRefresh) {
            //第一页数据
            pageNo = 1;
            smartRefreshLayout.resetNoMoreData();
            if (seaListAdapter.getData().isEmpty()) {
                requestLayoutStatus.onNext(Constant.StatusViewType.loadingMode);
            }
        }
        // Page info is written onto the stored filter on every call, so the request always carries
        // the current pageNo.
        requestFilterData.setPages(getDefaultPageInfo(pageNo));
        Request.customsNewService.searchCustomsRecord(requestFilterData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<CustomsRecordBean>>>() {
                    @Override
                    public void onNext(ResponseData<ApiListResponse<CustomsRecordBean>> apiDataResponse) {
                        if (apiDataResponse.code == 200) {
                            if (smartRefreshLayout.isRefreshing()) {
                                smartRefreshLayout.finishRefresh();
                            }

                            // An empty list switches to the empty view only on the first page, so
                            // an empty later page leaves the rows already shown in place.
                            if (CollectionUtils.isEmpty(apiDataResponse.data.list)) {
                                if (apiDataResponse.data.isFirstPage()) {
                                    requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                                }
                            } else {
                                requestLayoutStatus.onNext(Constant.StatusViewType.contentMode);
                            }

                            // The isRefresh flag captured from the call, not pageNo, decides
                            // whether rows are replaced or appended.
                            if (isRefresh) {
                                seaListAdapter.setNewData(apiDataResponse.data.list);
                            } else {
                                seaListAdapter.addData(apiDataResponse.data.list);
                            }

                            // hasMore decides whether load-more stays available or the footer is
                            // set to show no more data.
                            if (apiDataResponse.data.hasMore()) {
                                smartRefreshLayout.finishLoadmore();
                            } else {
                                smartRefreshLayout.finishLoadmoreWithNoMoreData();
                            }
                            requestSuccess.onNext(true);
                            // Advances only after success. For example, a refresh loads page 1 and
                            // leaves pageNo at 2 for the next load-more.
                            pageNo++;
                        } else {

                            if (smartRefreshLayout.isRefreshing()) {
                                smartRefreshLayout.finishRefresh(false);
                            }
                            // pageNo still holds the requested page here because it grows only on
                            // success, so a value other than 1 means a load-more was in flight.
                            if (pageNo != 1) {//不是第一页，说明是上拉加载更多
                                smartRefreshLayout.finishLoadmore(false);
                            }

                            requestSuccess.onNext(false);

                            // Code 3007001 sends the message to requestErrorDialog and shows the
                            // empty view on page 1. Other codes show the error view on page 1, or
                            // on later pages a toast with the server message, or a fixed fallback
                            // text when that message is empty.
                            if (apiDataResponse.code == 3007001) {
                                requestErrorDialog.onNext(apiDataResponse.message);
                                if (pageNo == 1) {
                                    //第一页
                                    requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                                }
                            } else {
                                //没想到的异常
                                if (pageNo == 1) {
                                    //第一页
                                    requestLayoutStatus.onNext(Constant.StatusViewType.errorMode);
                                } else {
                                    //其他页提示
                                    ToastUtils.showGlobalMessage(TextUtils.isEmpty(apiDataResponse.message) ? "数据加载失败" : apiDataResponse.message);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (smartRefreshLayout.isRefreshing()) {
                            smartRefreshLayout.finishRefresh(false);
                        }
                        requestSuccess.onNext(false);

                        if (pageNo != 1) {//不是第一页，说明是上拉加载更多
                            smartRefreshLayout.finishLoadmore(false);
                        }

                        requestLayoutStatus.onNext(Constant.StatusViewType.errorMode);
                    }
                });
    }

    /**
     * Emits the server message of each code 3007001 reply.
     */
    public PublishSubject<String> requestErrorDialog = PublishSubject.create();
}
