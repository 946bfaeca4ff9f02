/*
 * Loads one page of search results at a time for a list screen. The query and type come from the
 * public info holder, and the page number comes from ListViewModel's currentPage. The request runs
 * on an io thread and its result arrives on the Android main thread. requestStatus emits start
 * before the call and finish after it. An answer with code 1 refreshes dataList and refreshSource,
 * so list contents depend on calling pages in order from 1.
 */
package com.drasavel.crm.abker.viewmodel.search;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.custombean.SearchCustomModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

/**
 * 搜索全部客户的list
 */
public class SampleSearchListViewModel<T> extends ListViewModel<T> {

    /**
     * Callers fill query and type here before requestListData runs; the request reads those two
     * fields directly and sends currentPage as the page.
     */
    public SearchCustomInfo info = new SearchCustomInfo();

    @Override
    public void requestListData() {
        // Routes the base class's list hook to the search request, so a refresh or load-more from
        // ListViewModel always runs this query.
        getAllCustomList();
    }


    public void getAllCustomList(){
        // finish is emitted from onNext and onError, so it follows start whatever the answer.
        requestStatus.onNext(RequestStatus.start);
        Request.searchService.searchSampleList2(info.query,info.type,currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<SearchCustomModel>>() {
                    @Override
                    public void onNext(ListModel<SearchCustomModel> model) {

                        // Only code 1 touches dataList and refreshSource; any other code leaves
                        // the list as it was but still emits finish.
                        if (model.code == 1){

                            // An empty page ends paging. Page 1 clears the list first, so an
                            // empty first search shows an empty list.
                            if (getCurrentPage() == 1) dataList.clear();
                            if (model.data.size()==0){

                                // For example, if page 3 comes back with 0 items, paging is marked
                                // over, nothing is added, and the list keeps pages 1 and 2.
                                setDataLoadover(true);

                                // The cast is unchecked because of erasure, so T must really be
                                // SearchCustomModel; a mismatch only fails where items are read as
                                // T.
                                dataList.addAll((Collection<? extends T>) model.data);

                            }else {

                                dataList.addAll((Collection<? extends T>) model.data);
                            }

                            // Fires once for each successful page, empty ones too, so the view
                            // redraws after a page-1 clear that added nothing.
                            refreshSource.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps SimpleObserver's own error handling before emitting finish.
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * query defaults to "" and type to 0, so a fresh holder sends an empty query with type 0; the
     * three-argument constructor stores customerType into type.
     */
    public static class SearchCustomInfo{
        private int page = 1;
        private String query = "";
        private int type = 0;

        public SearchCustomInfo(){

        }
        public SearchCustomInfo(int page,String query,int customerType){
            this.page = page;
            this.query = query;
            this.type = customerType;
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
