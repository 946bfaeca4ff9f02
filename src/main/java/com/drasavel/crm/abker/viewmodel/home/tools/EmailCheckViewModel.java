/*
 * Checks one email address through the Python tools service and keeps the returned status code for
 * the view. translate records the address, emits start, and emits finish once the reply or error
 * arrives. getStatus and getEmail are meant to be read after requestSuccess reports.
 */
package com.drasavel.crm.abker.viewmodel.home.tools;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.PythonModel;
import com.drasavel.crm.abker.modelbean.tools.ToolsCheckEmailEntity;
import com.drasavel.crm.abker.request.PythonRequest;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;

public class EmailCheckViewModel extends BaseViewModel {
    private String email;
    /**
     * Starts at 0 and is overwritten only when a successful reply carries a response; otherwise
     * the previous check's status stays.
     */
    private int status = 0;//邮箱校验状态

    // 校验邮箱
    public void translate(String email) {
        this.email = email;
        requestStatus.onNext(RequestStatus.start);
        PythonRequest.toolsFromPythonService.checkEmail(email)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<PythonModel<ToolsCheckEmailEntity>>() {

                    @Override
                    public void onNext(PythonModel<ToolsCheckEmailEntity> model) {
                        if (model.success) {
                            if (model.result != null && model.result.getResponse() != null) {
                                status = model.result.getResponse().getStatus();
                            }
                            // A success without a response still reports true, leaving status at
                            // its earlier value.
                            requestSuccess.onNext(true);
                        } else {
                            requestSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On error only finish is sent, with no requestSuccess signal.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public int getStatus() {
        return status;
    }

    public String getEmail() {
        return email;
    }
}
