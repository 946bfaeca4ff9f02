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

    private List<NewsEntity> newList = new ArrayList<>();

    public void selectNewsList(){
        // There is no observeOn, so onNext runs on the io thread. requestSuccess subscribers and
        // the list mutation both happen there.
        Request.newsService.selectHomeNews()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<NewsEntity>>() {
                    @Override
                    public void onNext(ListModel<NewsEntity> newsListModel) {
                        if(newsListModel.code==1){
                            // Emitted before newList is refilled, so a subscriber reading
                            // getNewList during this emission sees the previous contents.
                            requestSuccess.onNext(true);
                            // When the data counts as empty, the previous list is kept rather than
                            // cleared.
                            if(!StringUtils.isEmpty(newsListModel.data)){
                                newList.clear();
                                newList.addAll(newsListModel.data);
                            }
                        }else{
                            requestSuccess.onNext(false);
                        }
                    }
                });
    }

    public List<NewsEntity> getNewList() {
        // Returns the live list, which is cleared and refilled in place on the io thread.
        return newList;
    }
}
