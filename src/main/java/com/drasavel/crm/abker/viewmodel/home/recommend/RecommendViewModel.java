/*
 * Loads recommended clients and a keyword permission flag through Rx calls on Request's services,
 * and reports outcomes through subjects instead of return values. selectKeywordPermission stores
 * the flag and emits on requestKeywordPermissionSuccess. selectList2 rewrites the shared data2
 * list and info text, then emits on the inherited refreshSource and requestLayoutStatus. Callers
 * subscribe first and read the getters when an emission arrives, since the getters expose only
 * what the last response wrote.
 */
package com.drasavel.crm.abker.viewmodel.home.recommend;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.ClientsBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RequestBodyBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.ResultBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RootBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class RecommendViewModel extends BaseViewModel {

    /**
     * Emits true once a response with code 1 and non-null data has been stored, and false for
     * every other non-null response or an error. Being a PublishSubject, it gives nothing to
     * subscribers that arrive after the emission.
     */
    public PublishSubject<Boolean> requestKeywordPermissionSuccess = PublishSubject.create();

    /**
     * Owned by this view model and handed out live by getDatas2, not as a copy. Each handled
     * response clears it before refilling, so it holds at most one response's clients.
     */
    private List<ClientsBean> data2 = new ArrayList<>();
    private String info;
    private String keywordPermissionMsg = "权限不可用";
    private int isNeedKeywordPermission = 0;

    public class KeywordPermissionBean{
        private int isKeyWordPermission;

        public int getIsKeyWordPermission() {
            return isKeyWordPermission;
        }

        public void setIsKeyWordPermission(int isKeyWordPermission) {
            this.isKeyWordPermission = isKeyWordPermission;
        }
    }

    public void selectKeywordPermission(){
        // No observeOn is applied here, so onNext and onError are not moved to the main thread
        // before the subject emits.
        Request.recommendService.selectRecommendKeywordPermission().subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<Model<KeywordPermissionBean>>() {
            @Override
            public void onNext(Model<KeywordPermissionBean> model) {
                if(model != null){
                    if(1 == model.code){
                        if(model.data!=null){
                            isNeedKeywordPermission = model.data.getIsKeyWordPermission();
                            requestKeywordPermissionSuccess.onNext(true);
                        }else {
                            keywordPermissionMsg = model.msg;
                            requestKeywordPermissionSuccess.onNext(false);
                        }
                    }else {
                        // With a code other than 1, the server message is kept only when data is
                        // present; otherwise the default message is written back.
                        if(model.data != null){
                            keywordPermissionMsg = model.msg;
                        }else {
                            keywordPermissionMsg = "权限不可用";
                        }
                        requestKeywordPermissionSuccess.onNext(false);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                requestKeywordPermissionSuccess.onNext(false);
            }
        });
    }

    public int getIsNeedKeywordPermission() {
        return isNeedKeywordPermission;
    }

    public void selectList2(){
        RequestBodyBean bean = new RequestBodyBean();
        bean.setChannel("Android");
        bean.setSource("1");

        Request.javaRecommendService.recommendClientsList(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RootBean<ResultBean>>() {
            @Override
            public void onNext(RootBean<ResultBean> resultBeanRootBean) {
                // Only code 100 counts as success. An empty but non-null clients list still takes
                // the first branch, so the screen switches to content mode with zero rows.
                if(100 == resultBeanRootBean.code){
                    if(resultBeanRootBean.result!=null) {
                        if (resultBeanRootBean.result.clients != null) {
                            // The list is refilled before either subject emits, so subscribers
                            // reading getDatas2 see the new rows.
                            data2.clear();
                            data2.addAll(resultBeanRootBean.result.clients);
                            requestLayoutStatus.onNext(Constant.StatusViewType.contentMode);
                            refreshSource.onNext(true);
                        } else {
                            data2.clear();
                            info = resultBeanRootBean.result.info;
                            refreshSource.onNext(false);
                            requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                        }
                    }else {
                        data2.clear();
                        info = resultBeanRootBean.subMsg;
                        refreshSource.onNext(false);
                        requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                    }
                }else {
                    info = resultBeanRootBean.subMsg;
                    data2.clear();
                    refreshSource.onNext(false);
                    requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Unlike the other failure paths, an error leaves data2, info and refreshSource
                // untouched and only switches to empty mode.
                super.onError(throwable);
                MyLog.d("selectRecommendCustomerList-java = "+throwable.getMessage());
                requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
            }
        });
    }

    public String getInfo() {
        return info;
    }

    public List<ClientsBean> getDatas2() {
        return data2;
    }

}
