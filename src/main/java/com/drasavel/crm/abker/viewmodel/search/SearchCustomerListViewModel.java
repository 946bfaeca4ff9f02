/*
 * Searches customers by a free-text keyword one page at a time. Each call copies keyword and
 * currentPage into a QueryInfo, serializes it with Gson, and sends the JSON string as the single
 * request argument. Results arrive on the main thread. On code 1, page 1 clears dataList first and
 * an empty page ends paging. requestStatus is bracketed by start and finish around the answer.
 */
package com.drasavel.crm.abker.viewmodel.search;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.custombean.CustomerSearchBean;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchCustomerListViewModel extends ListViewModel{
    /**
     * Reused on every call; for keyword "abc" on page 2 Gson writes {"query":"abc","page":2}.
     */
    private QueryInfo info = new QueryInfo();
    public String keyword = "";
    @Override
    public void requestListData() {
        getCustomListByKeyword();
    }


    public void getCustomListByKeyword(){
        // Both fields are set before toJson so the JSON matches the keyword and page at call time
        // rather than a previous request.
        info.setQuery(keyword);
        info.setPage(currentPage);
        String jsonInfo = new Gson().toJson(info);
        requestStatus.onNext(RequestStatus.start);
        Request.searchService.searchCustomersByKeyword(jsonInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<CustomerSearchBean>>() {
                    @Override
                    public void onNext(ListModel<CustomerSearchBean> model) {
                        // Logs the result code with the data, or 0 when StringUtils.isEmpty
                        // reports the data empty.
                        MyLog.d("gao ok "+model.code+" "+(StringUtils.isEmpty(model.data)?0:model.data));
                        if (model.code == 1){
                            if (getCurrentPage() == 1) dataList.clear();
                            // When StringUtils.isEmpty reports the data empty, paging stops and
                            // nothing is appended; on page 1 the list is left cleared.
                            if (StringUtils.isEmpty(model.data)){
                                setDataLoadover(true);
                            }else {
                                dataList.addAll(model.data);
                            }
                            refreshSource.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }
    /**
     * Only query and page go into the request body; page starts at 1 but is overwritten with
     * currentPage before each send.
     */
    class QueryInfo{
        private String query;
        private int page = 1;

        public String getQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }
}
