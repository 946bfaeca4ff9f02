/*
 * Loads keyword categories from the recommend service into two lists: categories matching a typed
 * keyword, and the full top-level category list. Each select method builds a RequestBodyBean and
 * starts the call on the RxJava io scheduler. Its observer then refills its own list and signals
 * the outcome on its own subject, so the view should read the matching getter only after that
 * subject reports true. The two loads never touch each other's list.
 */
package com.drasavel.crm.abker.viewmodel.home.recommend.keywords;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.modelbean.home.recommend.keywords.KeywordCategoryFirstModel;
import com.drasavel.crm.abker.modelbean.home.recommend.keywords.KeywordCategoryModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RequestBodyBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RootBean;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class AddKeywordsCategoryViewModel extends BaseViewModel {
    public PublishSubject<Boolean> requestAllCategorySuccess = PublishSubject.create();//加载类别数据请求
    private List<KeywordCategoryFirstModel> mKeywordsAllList = new ArrayList<>();//一级类别集合数据
    private List<KeywordCategoryModel> mKeywordsCategoryNormalList = new ArrayList<>();//通过关键词查询的类别集合数据



    /**
     * @param keywords
     * @描述 根据搜索词查询类别列表
     */
    public void selectKeywordsCategoryListByWords(String keywords) {
        // Channel is fixed to Android and source to 8, and the search word is passed through
        // unchanged.
        RequestBodyBean requestBodyBean = new RequestBodyBean();
        requestBodyBean.setChannel("Android");
        requestBodyBean.setSource("8");
        requestBodyBean.setKeyword(keywords);
        Request.recommendService.selectRecommendKeywordsCategoryNormalList2(requestBodyBean)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<RootBean<List<KeywordCategoryModel>>>() {

                    @Override
                    public void onNext(RootBean<List<KeywordCategoryModel>> model) {
                        // Clearing before the check means a failed or empty reply leaves the list
                        // empty instead of holding the previous search's categories.
                        mKeywordsCategoryNormalList.clear();
                        // Success needs code 100 and a result that StringUtils.isEmpty does not
                        // flag; both outcomes go to the inherited requestSuccess, not to
                        // requestAllCategorySuccess.
                        if (model.code == 100 && !StringUtils.isEmpty(model.result)) {
                            mKeywordsCategoryNormalList.addAll(model.result);
                            requestSuccess.onNext(true);
                        } else {
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // False is reported after the base handling so a listener waiting on
                        // requestSuccess still gets an answer when the call fails.
                        requestSuccess.onNext(false);
                    }
                });
    }



    /**
     * @描述 所有类别列表
     */
    public void selectKeywordsCategoryAllList() {

        RequestBodyBean requestBodyBean = new RequestBodyBean();
        requestBodyBean.setChannel("Android");
        // Unlike the search above, no keyword is set here and source is 9.
        requestBodyBean.setSource("9");
        Request.recommendService.selectRecommendKeywordsCategoryList2(requestBodyBean)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<RootBean<List<KeywordCategoryFirstModel>>>() {

                    @Override
                    public void onNext(RootBean<List<KeywordCategoryFirstModel>> model) {
                        mKeywordsAllList.clear();
                        if (model.code == 100 && !StringUtils.isEmpty(model.result)) {
                            mKeywordsAllList.addAll(model.result);
                            requestAllCategorySuccess.onNext(true);
                        } else {
                            requestAllCategorySuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestAllCategorySuccess.onNext(false);
                    }
                });
    }

    /**
     * Returns the field itself, not a copy; each later load clears and refills this same instance,
     * so a reference held elsewhere sees the new contents.
     */
    public List<KeywordCategoryFirstModel> getKeywordsAllList() {
        return mKeywordsAllList;
    }

    public List<KeywordCategoryModel> getKeywordsCategoryNormalList() {
        return mKeywordsCategoryNormalList;
    }


}
