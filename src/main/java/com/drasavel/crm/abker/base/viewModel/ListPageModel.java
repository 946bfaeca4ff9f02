/*
 * Keeps a paged list: requestFirstPage and requestNextPage move currentPage and call the
 * overridable requestListData, and a format method then merges the server reply into dataList and
 * publishes a load-state code on pageStatus. The format methods differ in the response wrapper
 * they accept and in how they decide whether more pages remain, either by comparing the page with
 * pageSize or by asking a flag on the reply. On a failure that is not an empty first page, they
 * step currentPage back so the same page is requested again. setRefreshStatus, setBaseStatus and
 * setAdapterStatus turn a published code into SmartRefreshLayout footer calls and adapter
 * empty-view changes.
 */
package com.drasavel.crm.abker.base.viewModel;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.global_phone.model.GlobalBaseEntity;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.ListPageData;
import com.drasavel.crm.abker.model.ListPageData1;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ListPageModel<T> extends BaseViewModel {
    public Integer currentPage = 1;             //当前页数
    public List<T> dataList = new ArrayList<>();  //数据集合
    /**
     * Holds the last load-state code set by requestFirstPage or a format method; it starts at 0,
     * which matches none of the constants below.
     */
    public int state = 0;
    public int pageSize = 10;

    //状态
    public PublishSubject<Integer> pageStatus = PublishSubject.create();
    /**
     * Emits true each time a format method appends items, and also from setAdapterStatus when the
     * list is empty; pageStatus above carries the load-state code.
     */
    public PublishSubject<Boolean> pageDataStatus = PublishSubject.create();
    /**
     * These are load-state codes sent on pageStatus and read by the set*Status switches; LOADING
     * is set only by requestFirstPage when the list is empty, and the others only by the format
     * methods.
     */
    public static final int LOAD_FINISH = 2;
    public static final int LOAD_FINISH_NO_DATA = 1;
    public static final int LOAD_ERROR = 3;
    public static final int LOAD_FIRST_PAGE_ERROR_NO_DATA = 4;
    public static final int LOAD_FIRST_PAGE_EMPTY = 5;
    public static final int LOADING = 7;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 不清除数据
     */
    public final void requestFirstPage() {
        requestFirstPage(false);
    }

    /**
     * @param refresh 是否清除数据
     */
    public final void requestFirstPage(boolean refresh) {
        // With refresh false, the old items stay visible while page 1 loads and no LOADING state
        // is sent unless the list is already empty; the format method clears them once page 1
        // returns items.
        if (refresh) {
            dataList.clear();
        }
        //列表为空时显示加载状态
        if (CollectionUtils.isEmpty(dataList)) {
            state = LOADING;
            pageStatus.onNext(LOADING);
        }
        currentPage = 1;
        requestListData();
    }

    public final void requestNextPage() {
        // The page is incremented before the request, so a failed load depends on the format
        // method's --currentPage to return to the last page that loaded.
        currentPage++;
        requestListData();
    }

    /**
     * This method is empty, so the request methods fetch nothing unless it is overridden to start
     * the request and pass the reply to a format method.
     */
    public void requestListData() {

    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<T> dataList) {
        this.dataList = dataList;
    }

    /**
     * Success needs a non-null reply with data and code 200. Example with pageSize 10: page 2
     * bringing 10 items appends them and gives LOAD_FINISH, bringing 7 gives LOAD_FINISH_NO_DATA,
     * and bringing none gives LOAD_FINISH_NO_DATA without touching the list.
     */
    public void formatListModelForResponseData(ResponseData<ListPageData<T>> data, int pageSize) {
        if (data != null && data.data != null && data.code == 200) {
            List<T> array = data.data.list;
            if (CollectionUtils.isEmpty(array)) {
                // An empty page 1 counts as empty only when nothing is already shown; after
                // requestFirstPage(false) with old items, the state is LOAD_FINISH and those items
                // are kept.
                if (currentPage == 1) {
                    if (CollectionUtils.isEmpty(dataList)) {
                        state = LOAD_FIRST_PAGE_EMPTY;
                    } else {
                        state = LOAD_FINISH;
                    }
                } else {
                    state = LOAD_FINISH_NO_DATA;
                }
            } else {
                if (currentPage == 1) {
                    // Page 1 replaces the list rather than extending it, so a refresh does not
                    // duplicate earlier items.
                    dataList.clear();

                }
                dataList.addAll(array);
                pageDataStatus.onNext(true);
                // A page shorter than pageSize is taken as the last one; a full page may still be
                // followed by an empty page, which then reports LOAD_FINISH_NO_DATA.
                if (array.size() < pageSize) {
                    state = LOAD_FINISH_NO_DATA;
                } else {
                    state = LOAD_FINISH;
                }
            }
            pageStatus.onNext(state);
        } else {
            // A failure with nothing shown on page 1 selects the full-screen error state;
            // otherwise currentPage is stepped back, for example from 3 to 2 after a failed
            // requestNextPage, so the next requestNextPage asks for page 3 again.
            if (currentPage == 1 && CollectionUtils.isEmpty(dataList)) {
                state = LOAD_FIRST_PAGE_ERROR_NO_DATA;
            } else {
                state = LOAD_ERROR;
                --currentPage;
            }
            pageStatus.onNext(state);
        }
    }

    /**
     * Follows the same rules as formatListModelForResponseData, but reads the items from result
     * and treats a code-200 reply with null data as an empty page rather than a failure.
     */
    public void formatListModelForResponseData1(ResponseData<ListPageData1<T>> data, int pageSize) {
        if (data != null && data.code == 200) {
            List<T> array = null;
            if (data.data != null) {
                array = data.data.result;
            }
            if (CollectionUtils.isEmpty(array)) {
                if (currentPage == 1) {
                    if (CollectionUtils.isEmpty(dataList)) {
                        state = LOAD_FIRST_PAGE_EMPTY;
                    } else {
                        state = LOAD_FINISH;
                    }
                } else {
                    state = LOAD_FINISH_NO_DATA;
                }
            } else {
                if (currentPage == 1) {
                    dataList.clear();

                }
                dataList.addAll(array);
                pageDataStatus.onNext(true);
                if (array.size() < pageSize) {
                    state = LOAD_FINISH_NO_DATA;
                } else {
                    state = LOAD_FINISH;
                }
            }
            pageStatus.onNext(state);
        } else {
            if (currentPage == 1 && CollectionUtils.isEmpty(dataList)) {
                state = LOAD_FIRST_PAGE_ERROR_NO_DATA;
            } else {
                state = LOAD_ERROR;
                --currentPage;
            }
            pageStatus.onNext(state);
        }
    }

    /**
     * Reads list from an ApiListResponse and asks hasMore whether another page exists instead of
     * comparing with a page size. Because page 1 clears dataList before the empty check, an empty
     * page 1 always gives LOAD_FIRST_PAGE_EMPTY and drops any items still shown.
     */
    public void formatListModelForResponseData2(ResponseData<ApiListResponse<T>> data) {
        if (data != null && data.data != null && data.code == 200) {
            List<T> array = data.data.list;
            if (currentPage == 1) {
                dataList.clear();
            }
            if (CollectionUtils.isEmpty(array)) {
                if (currentPage == 1) {
                    if (CollectionUtils.isEmpty(dataList)) {
                        state = LOAD_FIRST_PAGE_EMPTY;
                    } else {
                        state = LOAD_FINISH;
                    }
                } else {
                    state = LOAD_FINISH_NO_DATA;
                }
            } else {
                dataList.addAll(array);
                pageDataStatus.onNext(true);
                if (!data.data.hasMore()) {
                    state = LOAD_FINISH_NO_DATA;
                } else {
                    state = LOAD_FINISH;
                }
            }
            pageStatus.onNext(state);
        } else {
            if (currentPage == 1 && CollectionUtils.isEmpty(dataList)) {
                state = LOAD_FIRST_PAGE_ERROR_NO_DATA;
            } else {
                state = LOAD_ERROR;
                --currentPage;
            }
            pageStatus.onNext(state);
        }
    }

    /**
     * Works like formatListModelForResponseData2, but clears page 1 only when items arrive, so an
     * empty page 1 keeps the shown items and gives LOAD_FINISH; it asks hasMore1 for the next-page
     * test.
     */
    public void formatListModelForResponseData2_1(ResponseData<ApiListResponse<T>> data) {
        if (data != null && data.data != null && data.code == 200) {
            List<T> array = data.data.list;
            if (CollectionUtils.isEmpty(array)) {
                if (currentPage == 1) {
                    if (CollectionUtils.isEmpty(dataList)) {
                        state = LOAD_FIRST_PAGE_EMPTY;
                    } else {
                        state = LOAD_FINISH;
                    }
                } else {
                    state = LOAD_FINISH_NO_DATA;
                }
            } else {
                if (currentPage == 1) {
                    dataList.clear();
                }
                dataList.addAll(array);
                pageDataStatus.onNext(true);
                if (!data.data.hasMore1()) {
                    state = LOAD_FINISH_NO_DATA;
                } else {
                    state = LOAD_FINISH;
                }
            }
            pageStatus.onNext(state);
        } else {
            if (currentPage == 1 && CollectionUtils.isEmpty(dataList)) {
                state = LOAD_FIRST_PAGE_ERROR_NO_DATA;
            } else {
                state = LOAD_ERROR;
                --currentPage;
            }
            pageStatus.onNext(state);
        }
    }

    /**
     * 处理 ListModel 数据
     **/
    public void formatListModel1(ListModel<T> data, int code, int pageSize) {
        // Success is judged by the caller's code instead of a fixed 200, and the items are data
        // itself; paging follows the short-page rule with the given pageSize.
        if (data != null && data.code == code) {
            List<T> array = data.data;
            if (CollectionUtils.isEmpty(array)) {
                if (currentPage == 1) {
                    if (CollectionUtils.isEmpty(dataList)) {
                        state = LOAD_FIRST_PAGE_EMPTY;
                    } else {
                        state = LOAD_FINISH;
                    }
                } else {
                    state = LOAD_FINISH_NO_DATA;
                }
            } else {
                if (currentPage == 1) {
                    dataList.clear();
                }
                dataList.addAll(array);
                pageDataStatus.onNext(true);
                if (array.size() < pageSize) {
                    state = LOAD_FINISH_NO_DATA;
                } else {
                    state = LOAD_FINISH;
                }
            }
            pageStatus.onNext(state);
        } else {
            if (currentPage == 1 && CollectionUtils.isEmpty(dataList)) {
                state = LOAD_FIRST_PAGE_ERROR_NO_DATA;
            } else {
                state = LOAD_ERROR;
                --currentPage;
            }
            pageStatus.onNext(state);
        }
    }

    /**
     * 处理全球电话接口的分页数据（code 100 为成功）：最后一页由 ListPageData.isLastPage 判断。
     * Goes through formatListModelForResponseData; its short-page test is given a page size that
     * gives the same answer as isLastPage (MAX_VALUE: last page, 0: more to come).
     */
    public void formatListModel(GlobalBaseEntity<ListPageData<T>> data) {
        ResponseData<ListPageData<T>> page = null;
        if (data != null && data.code == 100) {
            page = new ResponseData<>();
            page.code = 200;
            page.data = data.result;
        }
        // A failed or missing reply leaves page null, so the page size passed does not matter and
        // the error branch of formatListModelForResponseData runs.
        boolean last = page == null || page.data == null || page.data.isLastPage();
        formatListModelForResponseData(page, last ? Integer.MAX_VALUE : 0);
    }

    /**
     * 帮助设置刷新、和状态
     */
    public void setRefreshStatus(SmartRefreshLayout view, int loadFinish) {
        // The pull-to-refresh indicator is closed for every code, including LOADING and unknown
        // values, before the load-more footer is handled.
        view.finishRefresh();
        switch (loadFinish) {
            case LOAD_FINISH:
                // The footer's no-more-data flag is reset only after page 1, so a refreshed list
                // can load more pages again; later pages leave the flag as it is.
                if (currentPage == 1) {
                    view.resetNoMoreData();//重置无更多数据状态
                }
                view.finishLoadmore(true);
                break;
            case LOAD_FINISH_NO_DATA:
                view.finishLoadmoreWithNoMoreData();
                break;
            case LOAD_ERROR:
                view.finishLoadmore(false);
                ToastUtils.showShortToast(R.string.error_data);
                break;
            // Both first-page end states close the footer as a success; the empty or error view
            // itself is set by setBaseStatus or setAdapterStatus.
            case LOAD_FIRST_PAGE_ERROR_NO_DATA:
            case LOAD_FIRST_PAGE_EMPTY:
                if (currentPage == 1) {
                    view.resetNoMoreData();//重置无更多数据状态
                }
                view.finishLoadmore(true);
                break;
            default:
                break;
        }
    }

    /**
     * Only LOADING, LOAD_FIRST_PAGE_ERROR_NO_DATA and LOAD_FIRST_PAGE_EMPTY swap the adapter's
     * empty view; any other code leaves the current empty view in place.
     */
    public void setBaseStatus(BaseQuickAdapter view, int loadFinish, View errorView, View loadingView, View emptyView) {
        switch (loadFinish) {
            case LOADING:
                view.setEmptyView(loadingView);
                break;
            case LOAD_FIRST_PAGE_ERROR_NO_DATA:
                view.setEmptyView(errorView);
                break;
            case LOAD_FIRST_PAGE_EMPTY:
                view.setEmptyView(emptyView);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same empty-view switch as setBaseStatus, but first emits true on pageDataStatus
     * whenever dataList is empty, so its listeners also hear of an empty list.
     */
    public void setAdapterStatus(BaseQuickAdapter view, int loadFinish, View errorView, View loadingView, View emptyView) {
        if (CollectionUtils.isEmpty(dataList)) {
            pageDataStatus.onNext(true);
        }
        switch (loadFinish) {
            case LOADING:
                view.setEmptyView(loadingView);
                break;
            case LOAD_FIRST_PAGE_ERROR_NO_DATA:
                view.setEmptyView(errorView);
                break;
            case LOAD_FIRST_PAGE_EMPTY:
                view.setEmptyView(emptyView);
                break;
            default:
                break;

        }
    }

}
