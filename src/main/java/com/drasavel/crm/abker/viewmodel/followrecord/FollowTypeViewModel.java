/*
 * Fetches the follow-up kinds from the server, keeps the returned bean for getFuKindBean, and
 * tells the view through requestSuccess and requestStatus. The request runs without observeOn, so
 * the reply is handled and the signals are sent on the io thread.
 */
package com.drasavel.crm.abker.viewmodel.followrecord;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.followrecord.FuKindBean;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.schedulers.Schedulers;

public class FollowTypeViewModel extends BaseViewModel {

    private FuKindBean fuKindBean;

    public FuKindBean getFuKindBean() {
        return fuKindBean;
    }

    public void setFuKindBean(FuKindBean fuKindBean) {
        this.fuKindBean = fuKindBean;
    }


    public void findFuKindRequest(){
        requestStatus.onNext(RequestStatus.start);
        Request.customService.findFuKindRequest()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<FuKindBean>>() {
                    @Override
                    public void onNext(Model<FuKindBean> customModel) {
                        // Only code 1 stores the bean and emits requestSuccess; any other code
                        // leaves the earlier bean in place, and finish is sent either way.
                        if (customModel.code == 1) {
                            MyLog.d("ltc","收到code Model ");
                            setFuKindBean(customModel.data);
                            requestSuccess.onNext(true);
                        } else {
                            String message = customModel.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        try {
                            // Sleeps 5 seconds on the thread that delivered the error, then sends
                            // errorRepeat; finish is not sent after an error.
                            Thread.sleep(5000);
                            requestStatus.onNext(RequestStatus.errorRepeat);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }
}
