/*
 * Loads the paged high-sea customer list and its total count from the server, both driven by the
 * shared filterInfo object. A list request copies the current page into the filter and serializes
 * it with Gson. On the main thread it either replaces dataList (page 1) or appends to it, then
 * signals the view through refreshSource, loadNoDataSubject and requestStatus. The count request
 * sends the same filter JSON and publishes its result through customCount and requestCountSuccess.
 */
package com.drasavel.crm.ABKE.viewModel.highsea;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Collection;

/**
 * The type parameter is named CustomListBean and hides the bean class of the same name. That is
 * why the response type below is written fully qualified, and why the addAll calls cast to the
 * parameter type without any runtime check.
 */
public class HighSeaListViewModel<CustomListBean> extends ListViewModel<CustomListBean> {



    public HighSeaFilterModel filterInfo = new HighSeaFilterModel();
    /**
     * Holds the last count the server reported with code 1. Read it after requestCountSuccess
     * fires, since it keeps its old value on any other outcome.
     */
    public int customCount;
    private int customId;
    public  PublishSubject<Boolean> requestCountSuccess = PublishSubject.create();


    @Override
    public void requestListData() {
        selectAllSeaCustom();
        super.requestListData();
    }


    //获取公海客户列表
    public void selectAllSeaCustom() {
        Gson gson = new Gson();
        // The page must be copied in before serializing, or the JSON would carry the page from the
        // previous call.
        filterInfo.setPage(currentPage);
        String json = gson.toJson(filterInfo);
        requestStatus.onNext(RequestStatus.start);
        Request.highSeaService.selectAllSeaCustom(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.modelbean.custombean.CustomListBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.custombean.CustomListBean> value) {
                        // Only code 1 touches the list. Any other code leaves dataList and the
                        // load-over flag unchanged and just emits finish.
                        if (value.code == 1) {
                            if (value.data != null) {
                                // An empty page marks the end of the data. On page 1 the list is
                                // still cleared, so a filter with no matches refreshes to an empty
                                // list: page 1 returning 0 items leaves dataList empty and emits
                                // refreshSource.
                                if(value.data.size()==0){
                                    setDataLoadover(true);
                                    if(getCurrentPage()==1){
                                        dataList.clear();
                                    }
                                    dataList.addAll((Collection<? extends CustomListBean>) value.data);
                                }else {
                                    // A non-empty page is appended, after clearing on page 1.
                                    if(getCurrentPage()==1){
                                        dataList.clear();
                                    }
                                    dataList.addAll((Collection<? extends CustomListBean>) value.data);
                                }
                                refreshSource.onNext(true);
                            }else {
                                // A null data field is handled differently from an empty one. It
                                // emits loadNoDataSubject only on page 1 and sends no
                                // refreshSource, so dataList keeps its previous contents.
                                if(currentPage==1){
                                    loadNoDataSubject.onNext(true);
                                }
                                setDataLoadover(true);
                            }
                        }
                        // Finish is emitted only from onNext. Errors go to SimpleObserver's own
                        // onError, which this observer does not override.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    //获取公海客户总数
    public void  selectAllSeaCustomCount(){
        Gson gson = new Gson();
        // No page is set here, so the JSON carries the page left by the last list request along
        // with the filters.
        String json = gson.toJson(filterInfo);
        Request.highSeaService.selectAllSeaCustomCount(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    // Both terminal callbacks are overridden with empty bodies, so a failed count
                    // request produces no signal and customCount keeps its previous value.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Model<Integer> value) {
                        if(value.code == 1){
                          customCount  =  value.data;
                            requestCountSuccess.onNext(true);
                        }
                    }
                });
    }


}
