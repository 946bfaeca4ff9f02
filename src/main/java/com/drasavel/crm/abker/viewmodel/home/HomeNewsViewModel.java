package com.drasavel.crm.abker.viewmodel.home;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.home.NewsEntity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsViewModel extends BaseViewModel {

    private volatile List<NewsEntity> newList = new ArrayList<>();

    public void selectNewsList(){
        // There is no observeOn, so onNext runs on the io thread. requestSuccess subscribers and
        // the list mutation both happen there.
        Request.newsService.selectHomeNews()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<NewsEntity>>() {
                    @Override
                    public void onNext(ListModel<NewsEntity> newsListModel) {
                        if(newsListModel.code==1){
                            // Emitted after newList is refilled, so a subscriber reading
                            // getNewList during this emission sees the new contents.
                            // When the data counts as empty, the previous list is kept rather than
                            // cleared.
                            if(!StringUtils.isEmpty(newsListModel.data)){
                                newList = new ArrayList<>(newsListModel.data);
                            }
                            requestSuccess.onNext(true);
                        }else{
                            requestSuccess.onNext(false);
                        }
                    }
                });
    }

    public List<NewsEntity> getNewList() {
        // Returns the current list; a refresh on the io thread replaces it with a new list.
        return newList;
    }
}
