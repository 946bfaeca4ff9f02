/*
 * Pages through the call history, 20 records per request at the inherited currentPage. Each reply
 * is passed to formatListModel, and a network error is passed to it as null.
 */
package com.drasavel.crm.abker.global_phone.view_model;

import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.global_phone.model.CallDetailRecordingInfo;
import com.drasavel.crm.abker.global_phone.model.GlobalBaseEntity;
import com.drasavel.crm.abker.global_phone.model.GlobalRequestBean;
import com.drasavel.crm.abker.global_phone.request.GlobalRequest;
import com.drasavel.crm.abker.model.ListPageData;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/***************
 *
 * 功能描述：通话记录历史
 */
public class CdrHistoryViewModel extends ListPageModel<CallDetailRecordingInfo> {

    @Override
    public void requestListData() {
        // Every page is requested with callThrough empty and isToday set to "0".
        getCdrList("", "0", "", "");
    }

    /*
    *
    * 获取cdr数据
    * */
    private void getCdrList(String callThrough, String isToday, String callerName, String callee) {

        GlobalRequestBean requestBean = new GlobalRequestBean();
        // These filters are sent as strings, so "0" is passed as text rather than as a number.
        requestBean.callThrough = callThrough;
        requestBean.isToday = isToday;
        requestBean.pageNum = currentPage;
        requestBean.pageSize = 20;

        GlobalRequest.globalPhoneService.getCdr(requestBean)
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
}
