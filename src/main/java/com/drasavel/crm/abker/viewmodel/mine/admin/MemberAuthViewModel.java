/*
 * Sends an edited member permission model to the server and reports the outcome. updateAuth marks
 * the model as changed from the app, serializes it with the shared Gson instance, logs the JSON
 * and posts it, subscribed on the io scheduler.
 */
package com.drasavel.crm.abker.viewmodel.mine.admin;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.manager_set.MemAuthModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class MemberAuthViewModel extends BaseViewModel {
    /**
     * This field hides the requestSuccess inherited from the base class. Subscribers must reach it
     * through a MemberAuthViewModel reference to get these results.
     */
    public PublishSubject<Boolean> requestSuccess = PublishSubject.create();

    public MemAuthModel memAuthModel;
    public String result;

    public void updateAuth(MemAuthModel model) {
        // The flag is set on the caller's own object before serializing, so the object stays
        // marked after the call.
        model.setIsAppChanged(1);
        String json = GsonUtils.getGson().toJson(model);
        MyLog.d("update json="+json);

        Request.adminService
                .updateMemberAuth(json)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Object>>() {
                    @Override
                    public void onNext(Model<Object> objectModel) {
                        if (objectModel.code == 1) {
                            requestSuccess.onNext(true);
                        } else {
                            // result holds the server message for a failed update and is set
                            // before false is emitted. A stream error emits false and leaves it
                            // unchanged.
                            result = objectModel.msg;
                            requestSuccess.onNext(false);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        requestSuccess.onNext(false);
                    }
                });
    }

}
