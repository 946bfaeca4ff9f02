/*
 * Loads the call-history list one page at a time. requestListData lets ListPageModel run its own
 * step, then fetches the page numbered currentPage and hands the reply to formatListModel1.
 */
package com.drasavel.crm.abker.global_phone.view_model;

import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.global_phone.model.PhoneRecordHisInfo;
import com.drasavel.crm.abker.global_phone.request.GlobalRequest;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PhoneRecordHisViewModel extends ListPageModel<PhoneRecordHisInfo> {

    @Override
    public void requestListData() {
        // super runs first so that whatever it does is done before currentPage is read below.
        super.requestListData();
        selectList();
    }

    private void selectList() {
        GlobalRequest.globalPhoneService.requestPhoneRecordHisList(currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<PhoneRecordHisInfo>>() {
                    @Override
                    public void onNext(ListModel<PhoneRecordHisInfo> phoneRecordHisInfoEntityListModel) {
                        formatListModel1(phoneRecordHisInfoEntityListModel, 1, 20);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error, null goes to formatListModel1 with the same 1 and 20
                        // as a real reply, so list handling still receives a callback for the
                        // failed page.
                        formatListModel1(null, 1, 20);
                    }
                });
    }
}
