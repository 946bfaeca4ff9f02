/*
 * Loads one mined customer's details and then turns that customer into a CRM customer through two
 * chained requests. customerDetail fetches by customersId, stores detailsBean and reports on
 * requestSuccess. addClues then builds a clue from detailsBean's company info and selected
 * contacts, and on success hands the returned clue id to addCluesToCrmCustomer. The outcome of
 * that chain is reported once on addCustomerState, with errorMsg holding the reason for a false.
 * Both flows emit start and finish on requestStatus around their network work, and results are
 * delivered on the main thread.
 */
package com.drasavel.crm.abker.activity.guest.mining.viewModel;

import android.text.TextUtils;

import com.drasavel.crm.abker.activity.guest.mining.bean.MiningCustomersDetailsBean;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.bean.sea.SeaAddCustomerResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CustomersDetailsViewModel extends BaseViewModel {

    /**
     * Must be set before customerDetail is called; it is sent as the id of the detail request and
     * as currentBusinessId when adding clues.
     */
    public String customersId;
    /**
     * Null until customerDetail succeeds; addClues and getSelectContact read it without a null
     * check, so they depend on a loaded detail.
     */
    public MiningCustomersDetailsBean detailsBean;
    public String cluesId;
    /**
     * Holds the response of the last successful conversion and is set before addCustomerState
     * emits true.
     */
    public SeaAddCustomerResponse seaAddCustomerResponse;
    /**
     * Set from the server message or the exception message whenever addCustomerState emits false.
     */
    public String errorMsg;
    public PublishSubject<Boolean> addCustomerState = PublishSubject.create();

    public void customerDetail(){

        Map<String, Object> map = new HashMap<>();
        map.put("id", customersId);

        requestStatus.onNext(RequestStatus.start);
        Request.customerMiningService.customerDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<MiningCustomersDetailsBean>>() {
                    @Override
                    public void onNext(ResponseData<MiningCustomersDetailsBean> response) {
                        // Loading ends before the outcome is emitted, whatever the response code.
                        requestStatus.onNext(RequestStatus.finish);

                        if(response.code == 200){
                            // Replaced only on code 200; on any other code the previous
                            // detailsBean stays.
                            detailsBean = response.data;
                            requestSuccess.onNext(true);
                        }else{
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        requestSuccess.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public void addClues(boolean isCheck, String mergeCustomerId){

        Map<String, Object> map = new HashMap<>();

        MiningCustomersDetailsBean.CompanyInfo companyInfo = detailsBean.getCompanyInfo();
        // The description is rebuilt on each call by concatenating overviewZh with the
        // other-contact string, and it is written into the same CompanyInfo object held by
        // detailsBean, so repeated calls overwrite it rather than append to it.
        companyInfo.setDescription(detailsBean.getCompanyInfo().getOverviewZh()+detailsBean.getCompanyInfo().getOtherCompanyContactWayString());
        map.put("extCompanyInfo", companyInfo);
        map.put("type", "INTELLIGENCEMINING");
        // Only contacts the user has selected are sent; an empty list is sent if none are
        // selected.
        map.put("contactPersons", getSelectContact());
        map.put("currentBusinessId", customersId);

        // The loading started here is finished in addCluesToCrmCustomer or in the failure branches
        // below.
        requestStatus.onNext(RequestStatus.start);
        Request.customsNewService.companyCluesAddClues(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Map<String, Object>>>() {
                    @Override
                    public void onNext(ResponseData<Map<String, Object>> response) {
                        Map<String, Object> result = response.data;
                        Object id = result != null ? result.get("id") : null;
                        // The clue counts as created only with code 200 and a non-empty id;
                        // toString lets a numeric id such as 42 pass on as "42".
                        if(response.code == 200 && id != null && !StringUtils.isEmpty(id.toString())){
                            // requestStatus is left at start here, because the second request
                            // emits the finish.
                            addCluesToCrmCustomer(id.toString(), isCheck, mergeCustomerId);
                        }else{
                            errorMsg = response.message;
                            addCustomerState.onNext(false);
                            requestStatus.onNext(RequestStatus.finish);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        errorMsg = e.getMessage();
                        requestStatus.onNext(RequestStatus.finish);

                        addCustomerState.onNext(false);
                    }
                });
    }

    /**
     * Second step of addClues, which converts the clue into a CRM customer. It always asks for
     * assignment and merges into mergeCustomerId only when that id is non-empty. It emits no start
     * of its own.
     */
    public void addCluesToCrmCustomer(String cluesId, boolean isCheck, String mergeCustomerId){
        // Stored so the caller can read the clue id after the conversion.
        this.cluesId = cluesId;

        Map<String, Object> map = new HashMap<>();
        map.put("cluesId", cluesId);
        map.put("isAssign", true);
        map.put("isCheck", isCheck);
        if(!TextUtils.isEmpty(mergeCustomerId)){
            map.put("mergeCustomerId", mergeCustomerId);
        }

        Request.customsNewService.companyCluesAddCluesToCrmCustomer(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<SeaAddCustomerResponse>>() {
                    @Override
                    public void onNext(ResponseData<SeaAddCustomerResponse> response) {
                        if(response.code == 200 && response.data != null){
                            seaAddCustomerResponse = response.data;
                            addCustomerState.onNext(true);
                        }else{
                            errorMsg = response.message;
                            addCustomerState.onNext(false);
                        }
                        // Loading finishes after the state is emitted, on both branches.
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        errorMsg = e.getMessage();
                        requestStatus.onNext(RequestStatus.finish);

                        addCustomerState.onNext(false);
                    }
                });
    }

    /**
     * Keeps the order of detailsBean's contact list.
     */
    private List<MiningCustomersDetailsBean.ContactBean> getSelectContact(){

        List<MiningCustomersDetailsBean.ContactBean> result = new ArrayList<>();
        for(MiningCustomersDetailsBean.ContactBean info : detailsBean.getContactList()){
            if(info.isSelected()){
                result.add(info);
            }
        }
        return result;
    }
}
