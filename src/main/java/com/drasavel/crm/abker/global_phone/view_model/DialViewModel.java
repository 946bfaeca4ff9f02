/*
 * Checks whether the user has a bound phone number and unbinds it. Both calls run on an io thread
 * and deliver results on the main thread. Each call emits RequestStatus.start first and
 * RequestStatus.finish afterwards. finish can arrive twice, once from onNext and again from
 * onComplete. checkBindPhone reports through the inherited requestSuccess and keeps the bound
 * number in phoneCode; unbindPhone reports through unbindState. A null reply or a network error
 * shows the common error toast and emits no result.
 */
package com.drasavel.crm.abker.global_phone.view_model;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/***************
 *
 * 功能描述：拨打电话vm
 */
public class DialViewModel extends BaseViewModel {
    /**解绑结果*/
    public PublishSubject<Boolean> unbindState;

    /**
     * Set only when checkBindPhone returns non-empty data; otherwise it keeps its previous value.
     */
    public String phoneCode;

    public DialViewModel(){
        unbindState = PublishSubject.create();
    }

    /** 是否绑定手机号 */
    public void checkBindPhone(){
        requestStatus.onNext(RequestStatus.start);
        Request.loginService
                .checkBindPhone()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<String>>() {
                    @Override
                    public void onNext(Model<String> model) {
                        requestStatus.onNext(RequestStatus.finish);
                        if( model == null ){
                            ToastUtils.showShortToast(MainApp.getContext().getString(R.string.error_common));
                            return;
                        }
                        // Non-empty data means a number is bound and emits true. Empty data with
                        // code 14 emits nothing, and any other code emits false.
                        if( !StringUtils.isEmpty(model.data) ){
                            phoneCode = model.data;
                            requestSuccess.onNext(true);
                        }else if( model.code != 14 ){
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        ToastUtils.showShortToast(MainApp.getContext().getString(R.string.error_common));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // finish is emitted again here after onNext already sent it, so observers
                        // must cope with repeats.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**解绑手机号*/
    public void unbindPhone(){
        requestStatus.onNext(RequestStatus.start);
        Request.loginService
                .unBindPhone()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<String>>() {
                    @Override
                    public void onNext(Model<String> model) {
                        requestStatus.onNext(RequestStatus.finish);
                        if( model == null ){
                            ToastUtils.showShortToast(MainApp.getContext().getString(R.string.error_common));
                            return;
                        }
                        // Only code 200 counts as unbound; for example, code 500 emits false.
                        if( model.code == 200 ){
                            unbindState.onNext(true);
                        }else{
                            unbindState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        ToastUtils.showShortToast(MainApp.getContext().getString(R.string.error_common));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }
}
