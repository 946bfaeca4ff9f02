/*
 * Builds a paginated task-list request from the stored company id, the current tab status and the
 * page fields of ListPageModel, sends it on the io scheduler and handles the reply on the main
 * thread. Every reply, failed or not, goes through formatListModelForPythonResponseData, which
 * replaces or extends dataList and publishes a numeric state on pageStatus. requestStatus is given
 * start before each request and finish when it ends.
 */
package com.drasavel.crm.abker.activity.guest.geo.viewModel;

import com.drasavel.crm.abker.activity.guest.geo.bean.GeoCheckTaskListBean;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.model.PythonPageResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.RequestNew;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Loads and merges paginated GEO check task data for pull-refresh and load-more. */
public class GeoCheckListViewModel extends ListPageModel<GeoCheckTaskListBean> {

    /** All tab sends an empty status to the backend. */
    private static final String TAB_STATUS_ALL = "";

    /** Error message of the last failed request. */
    public String errorMsg;

    /** Status for the current tab; uses empty-for-all from startup. */
    private String status = TAB_STATUS_ALL;

    /**
     * Null falls back to the all-tab value and other input is trimmed, so " " also becomes the
     * empty all-tab status; the new value only takes effect on the next request.
     */
    public void setStatus(String status) {
        this.status = status == null ? TAB_STATUS_ALL : status.trim();
    }

    @Override
    public void requestListData() {
        getTaskList();
    }

    // ==================== Data Request ====================

    private void getTaskList() {
        // The body nests paging under "pages" and always asks for reverse order; currentPage and
        // pageSize come from ListPageModel.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("companyId", resolveCompanyId());
        paramsMap.put("status", status);
        paramsMap.put("reverse", true);

        Map<String, Object> pagesMap = new HashMap<>();
        pagesMap.put("pageNum", currentPage);
        pagesMap.put("pageSize", pageSize);
        paramsMap.put("pages", pagesMap);

        requestStatus.onNext(RequestStatus.start);
        RequestNew.geoDetectionService.getTaskList(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<PythonPageResponse<GeoCheckTaskListBean>>>() {
                    @Override
                    public void onNext(ResponseData<PythonPageResponse<GeoCheckTaskListBean>> responseData) {
                        // On success finish is sent before the list is merged, while onError sends
                        // it after the failure state.
                        requestStatus.onNext(RequestStatus.finish);
                        if (responseData != null && responseData.code == 200) {
                            errorMsg = "";
                            formatListModelForPythonResponseData(responseData);
                        } else {
                            // A non-200 reply keeps the server message; onError leaves errorMsg at
                            // its previous value.
                            errorMsg = responseData != null ? responseData.message : "";
                            formatListModelForPythonResponseData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        formatListModelForPythonResponseData(null);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /** Reuses the standard state machine to merge Python pagination fields. */
    private void formatListModelForPythonResponseData(ResponseData<PythonPageResponse<GeoCheckTaskListBean>> responseData) {
        if (responseData != null && responseData.code == 200) {
            // Only a 200 reply is normalized, so after this point data is null only for failures.
            normalizeEmptyPageData(responseData);
        }

        if (responseData == null || responseData.code != 200 || responseData.data == null) {
            // A failure on the first page with nothing shown yields 4; otherwise 3, and
            // currentPage steps back by one, so a failed request for page 3 leaves currentPage at
            // 2.
            if (currentPage == 1 && CollectionUtils.isEmpty(dataList)) {
                state = 4;
            } else {
                state = 3;
                currentPage = currentPage - 1;
            }
            pageStatus.onNext(state);
            return;
        }

        List<GeoCheckTaskListBean> itemList = responseData.data.task_list;
        // Page 1 replaces the list, as on pull-refresh; later pages append.
        if (currentPage == 1) {
            dataList.clear();
        }

        if (!CollectionUtils.isEmpty(itemList)) {
            dataList.addAll(itemList);
            pageDataStatus.onNext(true);
            // Non-empty pages give 1 when the response reports the last page and 2 otherwise.
            state = responseData.data.isLastPage() ? 1 : 2;
        } else {
            if (currentPage == 1) {
                // On page 1 the list was just cleared, so an empty first page yields 5; an empty
                // later page yields 1.
                state = CollectionUtils.isEmpty(dataList) ? 5 : 2;
            } else {
                state = 1;
            }
        }
        pageStatus.onNext(state);
    }

    /** Fills in an empty page when the response omits data or task_list. */
    private void normalizeEmptyPageData(ResponseData<PythonPageResponse<GeoCheckTaskListBean>> responseData) {
        if (responseData.data == null) {
            // current_page and total_pages are both set to currentPage, so the filler page reads
            // as the last one.
            PythonPageResponse<GeoCheckTaskListBean> emptyPageResponse = new PythonPageResponse<>();
            emptyPageResponse.task_list = new ArrayList<>();
            emptyPageResponse.current_page = currentPage;
            emptyPageResponse.total_pages = currentPage;
            responseData.data = emptyPageResponse;
            return;
        }
        if (responseData.data.task_list == null) {
            responseData.data.task_list = new ArrayList<>();
        }
    }

    private String resolveCompanyId() {
        Object companyId =
                SharedPreferencesUtils.getParam(MainApp.getApplication(), "companyId", "");
        // The default is "", a null result also becomes "", and any other stored value is turned
        // into a trimmed string.
        return companyId == null ? "" : String.valueOf(companyId).trim();
    }
}
