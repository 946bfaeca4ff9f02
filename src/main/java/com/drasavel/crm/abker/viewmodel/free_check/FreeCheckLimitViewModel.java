/*
 * Asks the server whether one of three limited actions is still allowed, and reports the answer on
 * requestSuccess, with the server message when the answer is no.
 */
package com.drasavel.crm.abker.viewmodel.free_check;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;

public class FreeCheckLimitViewModel extends BaseViewModel {

    /**
     * Values passed to checkLimit as the action type.
     */
    public static final int ADD_CUSTOMER_LIMIT = 1;
    public static final int ADD_SEND_EMAIL_LIMIT = 2;
    public static final int ADD_BIND_EMAIL_LIMIT = 3;

    private int type;

    private String resultMessage;

    public void checkLimit(int type){
        // Stored before the request, so getType tells the listener which action the answer is for.
        this.type = type;
        Request.freeLimitService
                .checkLimit(type)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Object>>() {
                    @Override
                    public void onNext(Model<Object> model) {
                        if (model.code == 1) {
                            requestSuccess.onNext(true);
                        } else {
                            resultMessage = model.msg;
                            requestSuccess.onNext(false);
                        }
                    }
                });
    }

    public int getType(){
        return type;
    }

    public String getMessage(){
        return resultMessage;
    }
}
