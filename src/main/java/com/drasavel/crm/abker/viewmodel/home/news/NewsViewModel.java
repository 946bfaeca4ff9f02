/*
 * Loads one page of news items for a category into the paged list base class. The page number
 * comes from currentPage, and the category comes from typeId, which setTypeId must set before
 * loading.
 */
package com.drasavel.crm.abker.viewmodel.home.news;

import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.home.NewsEntity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;

public class NewsViewModel extends ListPageModel<NewsEntity> {

    /**
     * Stays 0 until setTypeId is called; it is sent with every page request.
     */
    private int typeId;

    @Override
    public void requestListData() {
        // The base class's requestListData runs first, and then the request for the current page
        // is sent.
        super.requestListData();
        selectNewsList();
    }

    public void selectNewsList(){
        NewsBean bean = new NewsBean();
        bean.setPage(currentPage);
        bean.setTypeId(typeId);
        // The category and page go to the service as direct arguments.
        Request.newsService.selectNews(typeId, currentPage)
        .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<NewsEntity>>() {
                    @Override
                    public void onNext(ListModel<NewsEntity> model) {
                        // Success and error pass the same 1 and 20 to formatListModel1; onError
                        // passes null in place of the model.
                        formatListModel1(model, 1, 20);
                    }

                    @Override
                    public void onError(Throwable e) {
                        formatListModel1(null, 1, 20);
                    }
                });
    }
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    private class NewsBean{

        private int page;
        private int typeId;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
    }
}
