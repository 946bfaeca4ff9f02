/*
 * Fetches the list of follow-up kinds once and keeps it in fuKindBean for the view to read.
 * findFuKindRequest runs the request on the io scheduler without switching threads, so the stored
 * value and every emission arrive on that background thread.
 */
package com.drasavel.crm.ABKE.viewModel.followrecord;

import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.followrecord.FuKindBean;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;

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
                .subscribe(new SimpleObserver<Model<FuKindBean>>(){
                    @Override
                    public void onNext(Model<FuKindBean> fuKindBeanModelNew) {
                        if (fuKindBeanModelNew.code == 1){
                            MyLog.d("ltc","收到code Model ");
                            // The bean is stored before requestSuccess fires, so an observer can
                            // read it through getFuKindBean right away.
                            setFuKindBean(fuKindBeanModelNew.data);
                            requestSuccess.onNext(true);
                        }
                        else {
                            String msg =fuKindBeanModelNew.msg;
                        }
                        // finish follows every response, so a code other than 1 ends loading
                        // without requestSuccess.
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure, sleeps 5000 ms on the delivering thread and then emits
                        // errorRepeat; finish is not emitted on this path. An interrupted sleep
                        // prints its stack trace and skips errorRepeat.
                        try {
                            Thread.sleep(5000);
                            requestStatus.onNext(RequestStatus.errorRepeat);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
