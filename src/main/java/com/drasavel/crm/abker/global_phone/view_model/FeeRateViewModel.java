/*
 * Loads call rates in three ways. requestListData pages through the full list, 20 per page at
 * currentPage, and sends each reply through formatListModel. getFeeRateListByCode replaces
 * dataList with the rates that match a key. searchFeeRateList puts up to 200 rates matching a
 * country name into searchRateInfos. The code lookup and the name search both report through
 * requestSuccess, so an observer tells them apart only by which call it made.
 */
package com.drasavel.crm.abker.global_phone.view_model;

import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.global_phone.model.FeeRateInfoEntity;
import com.drasavel.crm.abker.global_phone.model.GlobalBaseEntity;
import com.drasavel.crm.abker.global_phone.model.GlobalRequestBean;
import com.drasavel.crm.abker.global_phone.request.GlobalRequest;
import com.drasavel.crm.abker.model.ListPageData;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/***************
 *
 * 功能描述：费率查询
 */
public class FeeRateViewModel extends ListPageModel<FeeRateInfoEntity> {

    /** 搜索的请求key */
    public String requestKey;

    /** 搜索的国家列表 */
    public List<FeeRateInfoEntity> searchRateInfos;

    @Override
    public void requestListData() {
        // Always loads the full paged list; requestKey and searchRateInfos are not used here.
        getFeeRateList();
    }

    /*
    *
    * 获取费率列表
    * */
    private void getFeeRateList() {

        GlobalRequestBean requestBean = new GlobalRequestBean();
        requestBean.pageNum = currentPage;
        requestBean.pageSize = 20;

        GlobalRequest.globalPhoneService.getFeeRateList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<GlobalBaseEntity<ListPageData<FeeRateInfoEntity>>>() {
                    @Override
                    public void onNext(GlobalBaseEntity<ListPageData<FeeRateInfoEntity>> model) {
                        formatListModel(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error is passed to formatListModel as null.
                        formatListModel(null);
                    }
                });
    }

    /*
    *
    * 根据请求key获取费率列表
    * @param requestKey 请求key
    * */
    public void getFeeRateListByCode(String requestKey) {
        // The key is stored before the request, so it holds the latest key even when the reply
        // fails.
        this.requestKey = requestKey;
        GlobalRequest.globalPhoneService.getFeeRateListByCountryCode(requestKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<GlobalBaseEntity<List<FeeRateInfoEntity>>>() {
                    @Override
                    public void onNext(GlobalBaseEntity<List<FeeRateInfoEntity>> model) {
                        // Code 100 replaces dataList wholesale, dropping any pages loaded before.
                        // Any other code leaves dataList unchanged and emits false.
                        if (model.code == 100) {
                            dataList = model.result;
                            requestSuccess.onNext(true);
                        } else {
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestSuccess.onNext(false);
                    }
                });
    }

    /*
    *
    * 获取费率列表
    * @param name 国家名称
    * */
    public void searchFeeRateList(String name) {
        GlobalRequestBean requestBean = new GlobalRequestBean();
        // A single request for page 1 with size 200, so matches beyond the first 200 are never
        // fetched.
        requestBean.pageNum = 1;               //默认1
        requestBean.pageSize = 200;                 //默认200
        requestBean.name = name;            //国家名称

        GlobalRequest.globalPhoneService.searchFeeRateList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<GlobalBaseEntity<ListPageData<FeeRateInfoEntity>>>() {
                    @Override
                    public void onNext(GlobalBaseEntity<ListPageData<FeeRateInfoEntity>> model) {

                        // A server-side failure still emits true, with searchRateInfos set to
                        // null. Only a network error emits false, so observers must check
                        // searchRateInfos for null.
                        if (model == null || model.code != 100 || model.result == null) {
                            searchRateInfos = null;
                        } else {
                            searchRateInfos = model.result.list;
                        }

                        requestSuccess.onNext(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestSuccess.onNext(false);
                    }
                });
    }
}
