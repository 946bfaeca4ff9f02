/*
 * Manages a user's recommendation keywords: it fetches the home keyword settings, saves an edited
 * system keyword list, and deletes, updates or adds one home keyword. Each request reports through
 * its own PublishSubject (requestSuccess, requestUpdateKeySuccess, requestDeleteKeySuccess or
 * requestAddKeySuccess). The text to show goes in msg, and a failure category goes in
 * keywordErrorCode, both set before the subject emits. Callers provide input through setKeyBeans
 * and setCategoryVosBean before calling updateData or addAndUpdateData. requestUpdateKeySuccess is
 * shared by updateData and the single-keyword update.
 */
package com.drasavel.crm.abker.viewmodel.home.recommend;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.PythonModel;
import com.drasavel.crm.abker.modelbean.home.recommend.RecommendKeywordModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.CategoryVosBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RequestBodyBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RootBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.UserSettingResultBean;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class RecommendKeyWordViewModel extends BaseViewModel {


    // 监听修改系统关键词列表是否成功
    public PublishSubject<Boolean> requestUpdateKeySuccess = PublishSubject.create();
    // 系统关键词的数据合集
    private RecommendKeywordModel modelBean = new RecommendKeywordModel();
    // 系统关键词的别的数据 用于保存修改后的系统关键词列表params
    private List<RecommendKeywordModel.KeyBean> keyBeans = new ArrayList<>();
    // 修改保存之后的返回信息
    private String msg = "保存成功";

    // 首页关键词的数据合集
    private UserSettingResultBean modelBean2 = new UserSettingResultBean();

    // 关键词的别的数据 用于保存修改后的系统关键词列表params
    private List<CategoryVosBean> keyBeans2 = new ArrayList<>();

    // 首页关键词的实体类
    CategoryVosBean categoryVosBean = new CategoryVosBean();
    //监听首页关键词  删除关键词是否成功
    public PublishSubject<Boolean> requestDeleteKeySuccess = PublishSubject.create();
    //监听首页关键词  添加关键词是否成功
    public PublishSubject<Boolean> requestAddKeySuccess = PublishSubject.create();
    // 关键词错误code 0 成功 1 失败 2 重复 3 保存失败 4 关键词含有敏感词
    private int keywordErrorCode = 0;

//首页获取关键词列表
    public void canAddNumSelectKeywordList(){
        // Fetches the home keyword settings. In this service code 100 means success, and a
        // non-null result replaces modelBean2.
        Request.javaRecommendService.userSetting()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<RootBean<UserSettingResultBean>>() {
                    @Override
                    public void onNext(RootBean<UserSettingResultBean> modelBean) {
                        // The callback parameter modelBean hides the field of the same name; only
                        // modelBean2 is written here. If either check fails, modelBean2 keeps its
                        // earlier value.
                        if (modelBean.code == 100){
                            if (modelBean.result != null){
                                modelBean2 =  modelBean.result;
                                requestSuccess.onNext(true);
                            }else {
                                requestSuccess.onNext(false);
                            }
                        }else {
                            requestSuccess.onNext(false);
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        // The base observer's handling runs first, and then failure is reported to
                        // requestSuccess.
                        super.onError(e);
                        requestSuccess.onNext(false);
                    }
                });

    }

    /**
     * One keyword entry in the update body. changeKey fills it by copying five fields from each
     * KeyBean. As a non-static inner class, each instance keeps a reference to this view model.
     */
    public class PriKeyModel{

        private int userId;
        private int keyword_id;
        private String original_keyword;
        private int category_id;
        private String category_name;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getKeyword_id() {
            return keyword_id;
        }

        public void setKeyword_id(int keyword_id) {
            this.keyword_id = keyword_id;
        }

        public String getOriginal_keyword() {
            return original_keyword;
        }

        public void setOriginal_keyword(String original_keyword) {
            this.original_keyword = original_keyword;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }
    }

    /**
     * Body for updateRecommendKeyword, which wraps the list built by changeKey.
     */
    public class PriKeyBaseModel{

        private List<PriKeyModel> keywords;

        public List<PriKeyModel> getKeywords() {
            return keywords;
        }

        public void setKeywords(List<PriKeyModel> keywords) {
            this.keywords = keywords;
        }
    }

    // 系统关键词添加减少列表
    private List<PriKeyModel> changeKey(){
        // Returns null rather than an empty list, so updateData's emptiness check stops the
        // request before anything is sent.
        if (StringUtils.isEmpty(keyBeans)){
            return null;
        }
        List<PriKeyModel> lsit = new ArrayList<>();

        // Builds one PriKeyModel per KeyBean in the same order, so the body lists keywords in the
        // order of keyBeans.
        for (int i = 0 ; i< keyBeans.size() ; i++){
            RecommendKeywordModel.KeyBean bean = keyBeans.get(i);
            PriKeyModel model = new PriKeyModel();
            model.setUserId(bean.getUserId());
            model.setKeyword_id(bean.getKeyword_id());
            model.setCategory_id(bean.getCategory_id());
            model.setCategory_name(bean.getCategory_name());
            model.setOriginal_keyword(bean.getOriginal_keyword());
            lsit.add(model);
        }
        return lsit;
    }
    // 首页关键词添加减少列表
    private List<PriKeyModel> changeKey2(){
        if (StringUtils.isEmpty(keyBeans2)){
            return null;
        }
        List<PriKeyModel> lsit = new ArrayList<>();

        for (int i = 0 ; i< keyBeans2.size() ; i++){
            CategoryVosBean bean = keyBeans2.get(i);
            PriKeyModel model = new PriKeyModel();
            model.setUserId(bean.userId);
            model.setKeyword_id(bean.keywordId);
            model.setCategory_id(bean.categoryId);
            model.setCategory_name(bean.categoryName);
            model.setOriginal_keyword(bean.originalKeyword);
            lsit.add(model);
        }

        return lsit;
    }

    /**
     * Sends the edited system keyword list held in keyBeans. start is emitted once, and every exit
     * path (empty input, response, error) emits finish exactly once.
     */
    public void updateData(){
        requestStatus.onNext(RequestStatus.start);
        List<PriKeyModel> lsit = changeKey();
        // With no keywords nothing is sent: msg is set to the parameter-error text and false is
        // emitted at once.
        if (StringUtils.isEmpty(lsit)){
            msg= "参数出错！";
            requestUpdateKeySuccess.onNext(false);
            requestStatus.onNext(RequestStatus.finish);
            return;
        }
        // This local hides the field modelBean; the field is not changed by a save.
        PriKeyBaseModel modelBean = new PriKeyBaseModel();
        modelBean.setKeywords(lsit);

        Request.recommendService.updateRecommendKeyword(modelBean)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<PythonModel<KeyUpdateResultBean>>() {
                    @Override
                    public void onNext(PythonModel<KeyUpdateResultBean> modelBean) {

                        // msg is set before any branch below emits, taking keyword_info when it is
                        // non-empty and the default save text otherwise.
                        if (modelBean.success){
                           if (modelBean.result != null){
                               msg= StringUtils.isEmpty(modelBean.result.getKeyword_info())?"保存成功":modelBean.result.getKeyword_info();
                               // Decision table: isRepeat 0 with isSaveSuccess 0 emits true;
                               // isSaveSuccess 1 sets code 3; isSaveSuccess 2 sets code 4; a
                               // non-zero isRepeat sets code 2. For example, isRepeat 0 with
                               // isSaveSuccess 2 emits false with code 4. With isRepeat 0 and any
                               // other isSaveSuccess value, nothing is emitted except finish.
                               // keywordErrorCode is written only in these failure branches.
                               if (modelBean.result.getIsRepeat() == 0){
                                   if (modelBean.result.getIsSaveSuccess() == 0){
                                       //请求成功
                                       requestUpdateKeySuccess.onNext(true);
                                   }else if (modelBean.result.getIsSaveSuccess() == 1) {
                                        // 保存失败
                                       keywordErrorCode = 3;
                                       requestUpdateKeySuccess.onNext(false);
                                   }else if (modelBean.result.getIsSaveSuccess() == 2) {
                                       // 关键词含有敏感词 保存失败
                                       keywordErrorCode = 4;
                                       requestUpdateKeySuccess.onNext(false);
                                   }
                               }else {
                                   // 重复
                                   keywordErrorCode = 2;
                                   requestUpdateKeySuccess.onNext(false);
                               }
                           }else {
                               // With no result, msg is not changed, so the text from the previous
                               // request remains.
                               requestUpdateKeySuccess.onNext(false);
                           }
                        }else {
                            // success false means the result is not inspected; the busy-service
                            // text is shown.
                            msg= "系统服务繁忙，请稍后再试";
                            requestUpdateKeySuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors leave msg and keywordErrorCode unchanged.
                        super.onError(e);
                        requestUpdateKeySuccess.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });

    }

    // operation 0删除 1修改或者添加

    public void addAndUpdateData(int operation,int keywordId){
        // Builds the request body from categoryVosBean and chooses the call from operation and
        // keywordId. Unlike updateData, it does not emit RequestStatus.start; each callback emits
        // finish.
        RequestBodyBean bodyBean = new RequestBodyBean();
        bodyBean.setChannel("Android");
        bodyBean.setDeviceType("Android");
        // categoryVosBean starts as an empty bean, and setCategoryVosBean may set it to null; in
        // that case only channel, device type and source are filled.
        if (categoryVosBean != null){
            bodyBean.setCategoryId(categoryVosBean.categoryId);
            bodyBean.setCategoryName(categoryVosBean.categoryName);
            // The int id becomes a string, so 42 is sent as "42".
            bodyBean.setKeywordId(""+categoryVosBean.keywordId);
            bodyBean.setOriginalKeyword(categoryVosBean.originalKeyword);
        }
        // A positive keywordId argument overrides the id copied from categoryVosBean.
        if (keywordId>0){
            bodyBean.setKeywordId(""+keywordId);
        }

        // Routing: operation 0 with id > 0 deletes with source "5"; operation 1 with id > 0
        // updates with source "7"; operation 1 with id <= 0 adds with source "6". Operation 0 with
        // id <= 0, or any other operation, sends nothing and emits nothing.
        if (operation == 0){
            if (keywordId > 0) {
                bodyBean.setSource("5");
                // The id goes both as the path argument and inside the body.
                Request.javaRecommendService.keywordDelete(keywordId,bodyBean)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new SimpleObserver<RootBean<Boolean>>() {
                            @Override
                            public void onNext(RootBean<Boolean> modelBean) {
                                // Success needs code 100 and a true result. On failure, msg takes
                                // the server message as it is.
                                if (modelBean.code == 100){
                                    if (modelBean.result){
                                        //请求成功
                                        msg= StringUtils.isEmpty(modelBean.message)?"删除成功":modelBean.message;
                                        requestDeleteKeySuccess.onNext(true);
                                    }else {
                                        msg= modelBean.message;
                                        requestDeleteKeySuccess.onNext(false);
                                    }
                                }else {
                                    msg= modelBean.message;
                                    requestDeleteKeySuccess.onNext(false);
                                }
                                requestStatus.onNext(RequestStatus.finish);
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                requestDeleteKeySuccess.onNext(false);
                                requestStatus.onNext(RequestStatus.finish);
                            }
                        });
            }
        }else if (operation == 1){
            if (keywordId > 0) {
                bodyBean.setSource("7");
                // Reports on requestUpdateKeySuccess, the same subject updateData uses, so one
                // subscriber receives both kinds of result.
                Request.javaRecommendService.keywordUpdate(bodyBean)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new SimpleObserver<RootBean<Boolean>>() {
                            @Override
                            public void onNext(RootBean<Boolean> modelBean) {
                                if (modelBean.code == 100){
                                    if (modelBean.result){
                                        //请求成功
                                        msg= StringUtils.isEmpty(modelBean.message)?"更新成功":modelBean.message;
                                        requestUpdateKeySuccess.onNext(true);
                                    }else {
                                        msg= modelBean.message;
                                        requestUpdateKeySuccess.onNext(false);
                                    }
                                }else {
                                    msg= modelBean.message;
                                    requestUpdateKeySuccess.onNext(false);
                                }

                                requestStatus.onNext(RequestStatus.finish);
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                requestUpdateKeySuccess.onNext(false);
                                requestStatus.onNext(RequestStatus.finish);
                            }
                        });
            }else {
                bodyBean.setSource("6");
                // No keyword id is set from the argument here, so the body carries whatever id
                // categoryVosBean supplied, if any.
                Request.javaRecommendService.keywordAdd(bodyBean)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new SimpleObserver<RootBean<Boolean>>() {
                            @Override
                            public void onNext(RootBean<Boolean> modelBean) {
                                if (modelBean.code == 100){
                                    if (modelBean.result){
                                        //请求成功
                                        msg= StringUtils.isEmpty(modelBean.message)?"添加成功":modelBean.message;
                                        requestAddKeySuccess.onNext(true);
                                    }else {
                                        msg= modelBean.message;
                                        requestAddKeySuccess.onNext(false);
                                    }
                                }else {
                                    msg= modelBean.message;
                                    requestAddKeySuccess.onNext(false);
                                }

                                requestStatus.onNext(RequestStatus.finish);
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                requestAddKeySuccess.onNext(false);
                                requestStatus.onNext(RequestStatus.finish);
                            }
                        });
            }
        }
    }

    /**
     * 2 means repeated, 3 save failed and 4 sensitive word, as set by updateData. Other methods
     * leave it unchanged.
     */
    public int getKeywordErrorCode() {
        return keywordErrorCode;
    }

    public RecommendKeywordModel getModelBean() {
        return modelBean;
    }

    /**
     * Initially an empty bean; replaced after each successful settings fetch.
     */
    public UserSettingResultBean getModelBean2() {
        return modelBean2;
    }

    /**
     * The list that changeKey copies from when updateData runs.
     */
    public List<RecommendKeywordModel.KeyBean> getKeyBeans() {
        return keyBeans;
    }

    public void setKeyBeans(List<RecommendKeywordModel.KeyBean> keyBeans) {
        // Stores the caller's list reference directly, so later edits to that list are sent by the
        // next updateData.
        this.keyBeans = keyBeans;
    }

    public void setCategoryVosBean(CategoryVosBean categoryVosBean) {
        // Passing null is allowed; addAndUpdateData then skips the category fields.
        this.categoryVosBean = categoryVosBean;
    }

    public void setKeyBeans2(List<CategoryVosBean> keyBeans2) {
        this.keyBeans2 = keyBeans2;
    }

    public String getMsg() {
        // Every branch that changes msg does so before its subject emits, so reading it inside a
        // subscriber gives the text for that result.
        return msg;
    }


}
