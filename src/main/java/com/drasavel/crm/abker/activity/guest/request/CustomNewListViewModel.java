/*
 * Offers two customer lookups filtered by the same `query` string. `requestListData` fetches one
 * page through `getCustomList(query, currentPage)` and passes it to `formatListModel1`.
 * `getCustomerAllList` fetches the whole list, stores it in `customerListChooseInfos` and reports
 * progress through `requestStatus` and `requestSuccess`. Both requests run on an IO thread and
 * deliver results on the main thread. `setQuery` has to be called before a request for its filter
 * to apply.
 */
package com.drasavel.crm.abker.activity.guest.request;

import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.bean.CustomChoseBean;
import com.drasavel.crm.abker.bean.CustomerListChooseInfo;
import com.drasavel.crm.abker.model.BaseResponse;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CustomNewListViewModel extends ListPageModel<CustomChoseBean.DataEntity> {

    /**
     * Starts as an empty string, so a request made before `setQuery` sends "" rather than null.
     */
    private String query="";
    private String errMsg;
    /**
     * Assigned only by a successful `getCustomerAllList` call. It stays null until then and keeps
     * its previous value when a later call fails.
     */
    private List<CustomerListChooseInfo> customerListChooseInfos;

    @Override
    public void requestListData() {
        // Unlike the other list models in this package, this override does not call
        // `super.requestListData()`.
        getCustomerList();
    }
    
    private void getCustomerList(){
        Request.customService.getCustomList(query,currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<CustomChoseBean.DataEntity>>(){
                    @Override
                    public void onNext(ListModel<CustomChoseBean.DataEntity> response) {
                        // The fixed arguments 1 and 20 go with every response, and the failure
                        // path passes the same values with null.
                        formatListModel1(response,1,20);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        formatListModel1(null,1,20);
                    }
                });
    }


    /**
     * 获取全部客户.
     */
    public void getCustomerAllList() {
        // `start` is emitted before subscribing, so observers see `start` followed by exactly one
        // of `finish` or `errorCode`.
        requestStatus.onNext(RequestStatus.start);
        Request.customService.getCustomerAllList(query).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<List<CustomerListChooseInfo>>>() {
                    @Override
                    public void onNext(BaseResponse<List<CustomerListChooseInfo>> response) {
                        // A response whose `success` is false is treated like a transport failure
                        // and leaves the stored list untouched. On success the list is assigned
                        // before `finish` and `true` are emitted, so listeners can read it
                        // immediately.
                        if (response.success) {
                            customerListChooseInfos=response.result;
                            requestStatus.onNext(RequestStatus.finish);
                            requestSuccess.onNext(true);
                        } else {
                            requestStatus.onNext(RequestStatus.errorCode);
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.errorCode);
                        requestSuccess.onNext(false);
                    }
                });
    }

    /**
     * Only changes the filter for the next request; it does not start one.
     */
    public void setQuery(String query){
        this.query=query;
    }

    public String getErrMsg(){
        return errMsg;
    }

    public List<CustomerListChooseInfo> getCustomerListChooseInfos() {
        return customerListChooseInfos;
    }
}
