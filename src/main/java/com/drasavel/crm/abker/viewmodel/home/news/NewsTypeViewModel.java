/*
 * Loads the list of news categories and the detail of one news item, and keeps each result for the
 * screen to read through getters. Each request reports through requestSuccess. The detail request
 * also reports through requestLayoutStatus. setNewsId must be called before selectNewsDetail,
 * because the detail request reads newsId at call time.
 */
package com.drasavel.crm.abker.viewmodel.home.news;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.home.NewsDetailModel;
import com.drasavel.crm.abker.modelbean.home.NewsTypeModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.StringUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NewsTypeViewModel extends BaseViewModel {

    /**
     * Replaced only when a category response carries a non-empty list; otherwise the previous list
     * stays.
     */
    private List<NewsTypeModel> typeList;
    private NewsDetailModel detailModel;
    /**
     * Defaults to 0 until setNewsId is called.
     */
    private int newsId;

    public void selectNewsTypeList(){
        Request.newsService.selectNewsTypeList()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<NewsTypeModel>>() {
                    @Override
                    public void onNext(ListModel<NewsTypeModel> analysisDetailModel) {
                        // StringUtils.isEmpty is used here on the list itself as the emptiness
                        // test for the returned data.
                        if (!StringUtils.isEmpty(analysisDetailModel.data)){
                            typeList = analysisDetailModel.data;
                            requestSuccess.onNext(true);
                        }else {
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, and then failure is
                        // reported to requestSuccess.
                        super.onError(e);
                        requestSuccess.onNext(false);
                    }
                });
    }

    public List<NewsTypeModel> getTypeList() {
        return typeList;
    }

    public void selectNewsDetail(){
        // Uses whatever newsId is set when this is called, not when the response arrives.
        Request.newsService.selectNewsDetail(newsId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<NewsDetailModel>>() {
                    @Override
                    public void onNext(Model<NewsDetailModel> analysisDetailModel) {
                        if (analysisDetailModel.data!=null){
                            detailModel = analysisDetailModel.data;
                            requestSuccess.onNext(true);
                        }else {
                            requestSuccess.onNext(false);
                        }
                        // Content mode is emitted in both branches, so a null payload shows
                        // content with requestSuccess false. Only onError switches to error mode.
                        requestLayoutStatus.onNext(Constant.StatusViewType.contentMode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This path emits only the error layout and does not emit requestSuccess.
                        super.onError(e);
                        requestLayoutStatus.onNext(Constant.StatusViewType.errorMode);
                    }
                });
    }

    /**
     * Null until a detail response with non-null data arrives.
     */
    public NewsDetailModel getNewsDetailEntity() {
        return detailModel;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }
}
