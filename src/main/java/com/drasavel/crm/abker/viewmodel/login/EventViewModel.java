/*
 * Fetches the event gift data from the login service and exposes it through the public
 * eventGiftData field. The request runs on the io scheduler and its reply is handled on the
 * Android main thread. requestSuccess emits true only when the reply has code 1 and non-null data.
 * Any other reply, or an error, emits false and leaves the field as it was.
 */
package com.drasavel.crm.abker.viewmodel.login;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.bean.EventGiftData;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EventViewModel extends BaseViewModel {
    /**
     * Null until a checkGift reply passes the check below; it is assigned before requestSuccess
     * emits true, so subscribers reacting to true can read it.
     */
    public EventGiftData eventGiftData;

    public void checkGift() {
        Request.loginService.checkGift()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<EventGiftData>>() {
                    @Override
                    public void onNext(Model<EventGiftData> model) {
                        if (null != model.data && model.code == 1) {
                            eventGiftData = model.data;
                            requestSuccess.onNext(true);
                        } else {
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestSuccess.onNext(false);
                    }
                });
    }

}
