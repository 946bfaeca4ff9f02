/*
 * Loads call-record details for one callee in one area code, 20 rows per page at the inherited
 * currentPage, and passes each reply to formatListModel. A network error is passed to
 * formatListModel as null. setCallee and setAreaCode must be called before requestListData, or no
 * request is sent.
 */
package com.drasavel.crm.abker.global_phone.view_model;

import android.text.TextUtils;

import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.global_phone.model.CallDetailRecordingInfo;
import com.drasavel.crm.abker.global_phone.model.GlobalBaseEntity;
import com.drasavel.crm.abker.global_phone.model.GlobalRequestBean;
import com.drasavel.crm.abker.global_phone.request.GlobalRequest;
import com.drasavel.crm.abker.model.ListPageData;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CallRecordDetailViewModel extends ListPageModel<CallDetailRecordingInfo> {
    private String callee;

    private String areaCode;

    @Override
    public void requestListData() {
        // If either value is empty or null, the method returns without a request or any callback,
        // so the list stays as it was.
        if (!TextUtils.isEmpty(callee) && !TextUtils.isEmpty(areaCode)) {
            getCallRecordDetail();
        }
    }

    /*
    *
    * 获取通话记录明细
    * */
    private void getCallRecordDetail() {

        GlobalRequestBean requestBean = new GlobalRequestBean();
        requestBean.pageNum = currentPage;
        // The page size is fixed at 20. The area code and callee go as separate arguments, not
        // inside the request bean.
        requestBean.pageSize = 20;

        GlobalRequest.globalPhoneService.getCallRecordDetail(areaCode, callee,requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<GlobalBaseEntity<ListPageData<CallDetailRecordingInfo>>>() {
                    @Override
                    public void onNext(GlobalBaseEntity<ListPageData<CallDetailRecordingInfo>> model) {
                        formatListModel(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        formatListModel(null);
                    }
                });
    }

    public void setCallee(String callee) {
        this.callee = callee;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
