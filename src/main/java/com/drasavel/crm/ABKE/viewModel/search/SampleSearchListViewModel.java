/*
 * Collects paged search results from searchSampleList2 into the inherited dataList, using the
 * query and type in info and the inherited currentPage. requestListData calls getAllCustomList,
 * which signals start, runs the call on an IO thread and handles the reply on the main thread. A
 * reply with code 1 resets the list on page 1 or adds to it afterwards, then sends refreshSource.
 * Every reply ends with finish.
 */
package com.drasavel.crm.ABKE.viewModel.search;

import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.modelbean.custombean.SearchCustomModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

public class SampleSearchListViewModel<SearchCustom> extends ListViewModel<SearchCustom> {

/**
 * Only query and type from this object reach the request; the page comes from currentPage.
 */
public SampleSearchListViewModel.SearchCustomInfo info = new SampleSearchListViewModel.SearchCustomInfo();

    @Override
    public void requestListData() {
        getAllCustomList();
    }

    public void getAllCustomList() {
        requestStatus.onNext(RequestStatus.start);
        // Subscribed on an IO thread and observed on the Android main thread, so the list and the
        // subjects are only touched on the main thread.
        Request.searchService.searchSampleList2(info.query, info.type,currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<SearchCustomModel>>() {
                    @Override
                    public void onNext(ListModel<SearchCustomModel> model) {
                        if (model.code == 1) {
                            // An empty result ends paging. On the first page the old list is
                            // cleared before the result is appended.
                            if (model.data.size() == 0) {
                                setDataLoadover(true);
                                if (getCurrentPage() == 1)
                                    dataList.clear();
                                // Unchecked cast: because of erasure, the SearchCustomModel items
                                // are stored as SearchCustom without a check.
                                dataList.addAll((Collection<? extends SearchCustom>) model.data);
                            } else {
                                // Page 1 starts over. For example, 12 rows from an earlier search
                                // followed by a page 1 of 5 leaves 5, and a page 2 of 5 then makes
                                // 10.
                                if (getCurrentPage() == 1)
                                    dataList.clear();
                                dataList.addAll((Collection<? extends SearchCustom>) model.data);
                            }
                            refreshSource.onNext(true);
                        }
                        // Finish follows each reply, including one whose code is not 1, so the
                        // loading state is always closed for a received reply.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }
    /**
     * 搜索筛选条件
     */
    public static class SearchCustomInfo {
        // 页码
        private int page;
        // 查询内容
        private String query;
        // 查询类型
        private int type;

        public SearchCustomInfo() {
            this.page = 1;
            this.query = "";
            this.type = 0;
        }

        /**
         * Sets all three fields as given, without checking the page or type.
         */
        public SearchCustomInfo(int page, String query, int type) {
            this.page = page;
            this.query = query;
            this.type = type;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
