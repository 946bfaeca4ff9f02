/*
 * Pages through mined customers under the filters in filterData and changes a customer's status.
 * The paging base calls requestListData. That sends the keyword, the filters that are set and the
 * current page to the server, then passes the response, or null on failure, to
 * formatListModelForResponseData2. updateStatus posts a new status and, on success, patches the
 * matching rows of dataList in place before emitting on updateStatusSuccess, so the screen can
 * refresh without reloading the page.
 */
package com.drasavel.crm.abker.activity.guest.mining.viewModel;

import android.text.TextUtils;

import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerMiningFilterInfo;
import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerStatusEnum;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningCustomersBean;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MiningCustomersViewModel extends ListPageModel<MiningCustomersBean> {

    public PublishSubject<Boolean> updateStatusSuccess = PublishSubject.create();
    public PublishSubject<String> requestErrorDialog = PublishSubject.create();

    public String errorMsg;

    /**
     * Filter values read by each list request; empty fields are left out of the request, except
     * keyword.
     */
    public CustomerMiningFilterInfo filterData = new CustomerMiningFilterInfo();

    @Override
    public void requestListData() {
        getCustomerList();
    }

    public void getCustomerList(){

        Map<String, Object> map = new HashMap<>();
        // keyword is always sent, as an empty string when unset.
        map.put("keyword", TextUtils.isEmpty(filterData.keyword)?"":filterData.keyword);
        // "ALL" means no filter and is sent as an empty value
        if(!TextUtils.isEmpty(filterData.level))map.put("level", Objects.equals(filterData.level,"ALL")?"":filterData.level);
        if(!TextUtils.isEmpty(filterData.status))map.put("status", Objects.equals(filterData.status,"ALL")?"":filterData.status);
        // The country filter goes out under the key country, taken from countryCode.
        if(!TextUtils.isEmpty(filterData.countryCode))map.put("country", filterData.countryCode);
        if(!TextUtils.isEmpty(filterData.datasource))map.put("datasource", filterData.datasource);
        if(!TextUtils.isEmpty(filterData.categoryId))map.put("categoryId", filterData.categoryId);
        if(!TextUtils.isEmpty(filterData.planId))map.put("planId", filterData.planId);

        // Paging is nested under pages, using currentPage and pageSize from the paging base.
        Map<String, Object> pagesMap = new HashMap<>();
        pagesMap.put("pageNum", currentPage);
        pagesMap.put("pageSize", pageSize);
        map.put("pages", pagesMap);

        Request.customerMiningService.customerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<MiningCustomersBean>>>() {
                    @Override
                    public void onNext(ResponseData<ApiListResponse<MiningCustomersBean>> response) {
                        if(response.code == 200){
                            formatListModelForResponseData2(response);
                        }else{
                            // errorMsg is set only for a non-200 response; on a network error it
                            // keeps its previous value.
                            errorMsg = response.message;
                            formatListModelForResponseData2(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hands on the same null as the non-200 branch, but errorMsg is not
                        // updated and super.onError is not called.
                        formatListModelForResponseData2(null);
                    }
                });
    }

    public void updateStatus(String id, String status){

        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("status", status);

        requestStatus.onNext(RequestStatus.start);
        Request.customerMiningService.updateStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> response) {
                        // Loading ends before the outcome is handled.
                        requestStatus.onNext(RequestStatus.finish);

                        if(response.code == 200){
                            ToastUtils.showShortToast("操作成功");

                            // Every row with a matching id is updated, so duplicate rows all
                            // change; each row's id must be non-null for the equals call.
                            for(MiningCustomersBean bean : dataList){
                                if(bean.getId().equals(id)){
                                    bean.setStatus(status);
                                    // The description comes from CustomerStatusEnum, looked up by
                                    // the status name just sent.
                                    bean.setStatusDesc(CustomerStatusEnum.getEnumByName(status).getDesc());
                                }
                            }
                            updateStatusSuccess.onNext(true);
                        }else{
                            // On failure only a toast shows; updateStatusSuccess emits nothing, so
                            // listeners never see a false.
                            ToastUtils.showShortToast("操作失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        ToastUtils.showShortToast("操作失败");
                    }
                });
    }
}
