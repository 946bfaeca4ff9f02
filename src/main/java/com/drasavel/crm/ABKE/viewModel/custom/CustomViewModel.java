/*
 * Holds one customer's contacts and full info, both fetched by customId through the request
 * services on the io scheduler with no switch back to the main thread. findContactList2 reports
 * through the inherited requestStatus and requestSuccess. findCustomInfoAll publishes no status
 * and signals only findCustomInfoAllSuccess, so a loading view tied to requestStatus does not
 * react to it.
 */
package com.drasavel.crm.ABKE.viewModel.custom;

import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.custombean.CustomContactBean;
import com.drasavel.crm.ABKE.modelbean.custombean.CustomInfoAllBean;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class CustomViewModel extends BaseViewModel {
    /**
     * Null until findContactList2 gets code 1.
     */
    private CustomContactBean customContactBean;
    /**
     * Must be set before either find method, and it defaults to 0.
     */
    private int customId;

    /**
     * Null until findCustomInfoAll gets code 1; the setter lets callers replace it directly.
     */
    private CustomInfoAllBean customInfoAllBean;

    public PublishSubject<Boolean> findCustomInfoAllSuccess = PublishSubject.create();

    public CustomContactBean getCustomContactBean() {
        return customContactBean;
    }

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public void findContactList2() {
        requestStatus.onNext(RequestStatus.start);

        Request.customContactService.findContactList2(customId).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<CustomContactBean>>() {

                    @Override
                    public void onNext(Model<CustomContactBean> model) {
                        // Other codes leave customContactBean as it was, and finish is still
                        // published here whenever a reply arrives.
                        if (model.code == 1) {
                            MyLog.d("ltc", "收到code Model ");
                            customContactBean = model.data;
                            requestSuccess.onNext(true);


                        } else {
                            String msg = model.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);

                    }
                });
    }

    public CustomInfoAllBean getCustomInfoAllBean() {
        return customInfoAllBean;
    }

    public void setCustomInfoAllBean(CustomInfoAllBean customInfoAllBean) {
        this.customInfoAllBean = customInfoAllBean;
    }

    public void findCustomInfoAll() {

        Request.customService.findCustomInfoAll(customId).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<CustomInfoAllBean>>() {
                    @Override
                    public void onNext(Model<CustomInfoAllBean> model) {
                        // Other codes leave the stored bean unchanged and fire nothing, so
                        // listeners get no signal for a rejected request.
                        if (model.code == 1) {
                            MyLog.d("ljk", "HighSeaViewModel findCustomInfoAll");
                            setCustomInfoAllBean(model.data);
                            findCustomInfoAllSuccess.onNext(true);
                        } else {
                            String msg = model.msg;
                        }
                    }
                });
    }
}
