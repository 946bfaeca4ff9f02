/*
 * Drives a keyword-adding screen: it searches keywords, searches HS codes and submits a keyword
 * together with one HS code. The two keyword searches share mKeywordsList and requestSuccess, so
 * whichever reply arrives last decides what getKeywordsList shows. HS code results go to their own
 * list and to requestSuccess2, so they cannot be mixed up with keyword signals. The add call
 * reports through requestAddKeySuccess2, leaves a message for getMsg and ends with a finish
 * status.
 */
package com.drasavel.crm.abker.viewmodel.home.recommend.keywords;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.SystemMsgUtil;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.HsProductCodeBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.HsProductCodeResultBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.KeywordsBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RequestBodyBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RequestKeywordsBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RootBean;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class AddKeywordsViewModel extends BaseViewModel {

    private List<KeywordsBean> mKeywordsList = new ArrayList<>();//查询出来的关键字列表
    private List<HsProductCodeBean> mHsCodeList = new ArrayList<>();//查询出来的Hscode列表

    public PublishSubject<Boolean> requestSuccess2 = PublishSubject.create();
    public PublishSubject<Boolean> requestAddKeySuccess2 = PublishSubject.create();

    /**
     * Default message returned by getMsg until an add reply replaces it; a call that ends in
     * onError leaves it unchanged.
     */
    private String msg="保存成功";


    /**
     * @param keywords
     * @描述 查询关键词
     */
    public void selectKeywords(String keywords) {
        Request.recommendService.selectRecommendKeywords(keywords)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<KeywordsBean>>() {

                    @Override
                    public void onNext(ListModel<KeywordsBean> model) {
                        // Cleared before checking so a failed reply shows no stale results.
                        mKeywordsList.clear();
                        // Logs the size of data rather than its contents, printing null when data
                        // is absent.
                        MyLog.d("model.code=" + model.code + "<<model.data=" + (model.data == null ? null : model.data.size()) + "<<");
                        // This service marks success with code 1, unlike the RootBean replies
                        // below that use 100, and an empty data list also counts as failure.
                        if (model.code==1&&!StringUtils.isEmpty(model.data)) {
                            mKeywordsList.addAll(model.data);
                            requestSuccess.onNext(true);
                        } else {
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyLog.d("e=" + e.getMessage());
                        requestSuccess.onNext(false);
                    }
                });
    }

    /**
     * @param searchName 搜索词
     * @param type 0时source为10，否则为16
     * @描述 搜索关键词列表
     */
    public void searchKeywordsList(String searchName,int type) {
        RequestBodyBean requestBodyBean = new RequestBodyBean();
        // Channel is only set when BaseUtils.getChannel is non-empty; otherwise the field keeps
        // whatever RequestBodyBean holds by default.
        if (!StringUtils.isEmpty(BaseUtils.getChannel())) {
            requestBodyBean.setChannel(BaseUtils.getChannel());
        }

        // Only the first page of up to 100 entries is requested.
        requestBodyBean.setPageIndex(1);
        requestBodyBean.setPageSize(100);
        requestBodyBean.setKeyword(searchName);
        // Type picks the source: 0 sends 10, and any other value, such as 1 or -1, sends 16, the
        // same source the HS code search and add calls use.
        if (type==0){
            requestBodyBean.setSource("10");
        }else{
            requestBodyBean.setSource("16");
        }

        Request.javaRecommendService.keywordSearchList(requestBodyBean)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<RootBean<List<KeywordsBean>>>() {

                    @Override
                    public void onNext(RootBean<List<KeywordsBean>> model) {
                        mKeywordsList.clear();
                        // Here only a null result fails, so an empty list from a successful call
                        // still emits true with an empty mKeywordsList, unlike selectKeywords.
                        if (model.code==100&&model.result!=null) {
                            mKeywordsList.addAll(model.result);
                            requestSuccess.onNext(true);
                        } else {
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyLog.d("e=" + e.getMessage());
                        requestSuccess.onNext(false);
                    }
                });
    }


    /**
     * @param searchName 搜索词
     * @描述 搜索HsCode列表
     */
    public void searchHsCodeList(String searchName) {
        RequestBodyBean requestBodyBean = new RequestBodyBean();
        // Channel is always Android here, unlike searchKeywordsList, which takes it from
        // BaseUtils.
        requestBodyBean.setChannel("Android");
        requestBodyBean.setSource("16");
        requestBodyBean.setKeyword(searchName);
        requestBodyBean.setPageIndex(1);
        requestBodyBean.setPageSize(100);
        Request.javaRecommendService.keywordSearchHsCode(requestBodyBean)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<RootBean<HsProductCodeResultBean>>() {

                    @Override
                    public void onNext(RootBean<HsProductCodeResultBean> model) {
                        mHsCodeList.clear();
                        // Each level is null-checked because the list sits inside a wrapper
                        // result; an empty list still counts as success.
                        if (model.code == 100 && model.result != null && model.result.getList() != null) {
                            mHsCodeList.addAll(model.result.getList());
                            requestSuccess2.onNext(true);
                        } else {
                            requestSuccess2.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyLog.d("e=" + e.getMessage());
                        requestSuccess2.onNext(false);
                    }
                });
    }

    /**
     * @描述 有HscCode添加
     */
    public void addKeywordsHasHsCode(String keywords, String hsCode) {
        // The request carries a list of HS codes, so the single code is wrapped in a one-element
        // list.
        List<String> hsCodes = new ArrayList<>();
        hsCodes.add(hsCode);

        RequestKeywordsBean bean = new RequestKeywordsBean();
        bean.setChannel(BaseUtils.getChannel());
        // The device model is lowercased, or sent as an empty string when SystemMsgUtil reports
        // none.
        bean.setDeviceType(StringUtils.isEmpty(SystemMsgUtil.getSystemModel()) ? "" : SystemMsgUtil.getSystemModel().toLowerCase());
        bean.setSource("16");
        bean.setOriginalKeyword(keywords);
        bean.setHsCode(hsCodes);

        Request.javaRecommendService.keywordAdd2(bean)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<RootBean<Boolean>>() {

                    @Override
                    public void onNext(RootBean<Boolean> model) {
                        // On success the server message is kept if present, falling back to the
                        // added-successfully text; on failure the server message is stored as it
                        // came.
                        if (model.code == 100 && model.result) {
                            msg = StringUtils.isEmpty(model.message) ? "添加成功" : model.message;
                            requestAddKeySuccess2.onNext(true);
                        } else {
                            msg=model.message;
                            requestAddKeySuccess2.onNext(false);
                        }
                        // Finish is sent after the result signal in both onNext and onError, so a
                        // loading indicator tied to requestStatus is closed either way.
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestAddKeySuccess2.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }


    public List<KeywordsBean> getKeywordsList() {
        return mKeywordsList;
    }

    /**
     * Returns the live HS code list that searchHsCodeList clears and refills.
     */
    public List<HsProductCodeBean> getmHsCodeList() {
        return mHsCodeList;
    }

    public String getMsg() {
        return msg;
    }

}
