/*
 * Searches through searchQuotedList2 page by page and keeps the results in the inherited dataList.
 * requestListData runs getAllCustomList, which emits start and sends the query and type from info
 * with currentPage. A code 1 response clears the list on page 1 and appends the items. It sets the
 * load-over flag on an empty page and fires refreshSource. finish is emitted for every response
 * and for every error, so the loading state opened by start always ends.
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

public class QuotedSearchListViewModel<SearchCustom> extends ListViewModel<SearchCustom> {
    /**
     * The shared search input, set by callers before a request. Its page field is not sent,
     * because currentPage is used instead.
     */
    public SearchCustomInfo info = new SearchCustomInfo();

    public QuotedSearchListViewModel() {

    }

    @Override
    public void requestListData() {
        getAllCustomList();
    }

    public void getAllCustomList() {

        requestStatus.onNext(RequestStatus.start);
        // Sends three positional arguments: query, type and page. With the defaults on page 1, the
        // call is searchQuotedList2("", 0, 1).
        Request.searchService.searchQuotedList2(info.getQuery(), info.getType(), currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<SearchCustomModel>>() {
                    @Override
                    public void onNext(ListModel<SearchCustomModel> m) {

                        if (m.code == 1) {
                            // Page 1 resets the list, so a new query's first results do not follow
                            // the old ones.
                            if (getCurrentPage() == 1) {
                                dataList.clear();
                            }
                            // An empty page sets the load-over flag, and the addAll that follows
                            // adds nothing.
                            if (m.data.size() == 0) {
                                setDataLoadover(true);
                                // This cast is unchecked: the items are stored under the erased
                                // type parameter.
                                dataList.addAll((Collection<? extends SearchCustom>) m.data);
                            } else {
                                dataList.addAll((Collection<? extends SearchCustom>) m.data);
                            }
                            // Signals a refresh only after a code 1 response has updated the list.
                            refreshSource.onNext(true);
                        }
                        // finish is emitted for any delivered response, including codes other than
                        // 1.
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lets SimpleObserver handle the error first, then emits finish so that a
                        // failed search also ends the status set by start.
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                    }


                });

    }

    /**
     * Holds the search input, with defaults of page 1, an empty query and type 0.
     */
    public static class SearchCustomInfo {
        private int page = 1;
        private String query = "";
        private int type = 0;

        public SearchCustomInfo() {
        }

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
