/*
 * Wraps several nugget service calls: state, detail, limit read and update, adding customers and
 * two availability checks. Each call is started on the io scheduler with no observeOn, so its
 * callbacks and emissions run off the main thread. Each call reports through its own
 * PublishSubject. It emits true only when the response code is 1, with extra data checks for
 * availability, and false for any other code or an error. Returned values are stored in fields
 * before true is emitted, so a subscriber can read the matching getter as soon as it sees true.
 * PublishSubject does not replay, so subscribe before starting a call.
 */
package com.drasavel.crm.abker.viewmodel.nugget;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.nugget.NuggetDetailModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * 文件描述：nugget接口的请求
 */
public class NuggetOperatorViewModel extends BaseViewModel {

    /**
     * Emits after each state request; on true, getNuggetState holds the new value.
     */
    public PublishSubject<Boolean> requestNuggetStateSuccess = PublishSubject.create();
    /**
     * Starts at 0 and keeps its last good value when a request fails or returns another code.
     */
    private Integer nuggetState = 0;
    //------------------------

    public PublishSubject<Boolean> requestNuggetDetailSuccess = PublishSubject.create();
    /**
     * Null until a detail request succeeds with code 1, and kept unchanged by later failures.
     */
    private NuggetDetailModel nuggetDetailModel;
    //------------------------

    public PublishSubject<Boolean> requestNuggetSelectLimitSuccess = PublishSubject.create();
    /**
     * Starts at 0 and is replaced only by a code-1 limit response.
     */
    private Integer nuggetLimitState = 0;
    //------------------------

    public PublishSubject<Boolean> requestNuggetUpdateLimitSuccess = PublishSubject.create();
    //------------------------

    public PublishSubject<Boolean> requestNuggetAddSuccess = PublishSubject.create();
    /**
     * Written only when addCustomer gets a code other than 1; never cleared, so after a success or
     * a network error it still holds an earlier message or the empty default.
     */
    private String addCustomerMsg = "";
    //------------------------

    public PublishSubject<Boolean> requestNuggetAvailableSuccess = PublishSubject.create();
    //------------------------


    public void selectNuggetState() {
        Request.nuggetService.selectNuggetState().subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<Model<Integer>>() {
            @Override
            public void onNext(Model<Integer> integerModel) {
                // The value is stored before the subject emits, so a subscriber that reads
                // getNuggetState on true sees the new state.
                if (integerModel.code == 1) {
                    nuggetState = integerModel.data;
                    requestNuggetStateSuccess.onNext(true);
                } else {
                    requestNuggetStateSuccess.onNext(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                requestNuggetStateSuccess.onNext(false);
            }
        });
    }

    public Integer getNuggetState() {
        return nuggetState;
    }


    public void selectNuggetDetail(String id) {
        Request.nuggetService.selectNuggetDetail(id).subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<Model<NuggetDetailModel>>() {
            @Override
            public void onNext(Model<NuggetDetailModel> nuggetDetailModelModel) {
                // finish is posted for every response, before the true or false result is emitted.
                requestStatus.onNext(RequestStatus.finish);
                if (nuggetDetailModelModel.code == 1) {
                    nuggetDetailModel = nuggetDetailModelModel.data;
                    requestNuggetDetailSuccess.onNext(true);
                } else {
                    requestNuggetDetailSuccess.onNext(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error path also posts finish, so a loading indicator started by the caller
                // is closed either way.
                requestStatus.onNext(RequestStatus.finish);
                requestNuggetDetailSuccess.onNext(false);
            }
        });
    }

    public NuggetDetailModel getNuggetDetailModel() {
        return nuggetDetailModel;
    }

    //------------------------

    public void selectNuggetLimit() {
        Request.nuggetService.selectNuggetLimit().subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<Model<Integer>>() {
            @Override
            public void onNext(Model<Integer> model) {
                if (model.code == 1) {
                    // Stored before emitting true, matching getNuggetLimitState.
                    nuggetLimitState = model.data;
                    requestNuggetSelectLimitSuccess.onNext(true);
                } else {
                    requestNuggetSelectLimitSuccess.onNext(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                requestNuggetSelectLimitSuccess.onNext(false);
            }
        });
    }

    public Integer getNuggetLimitState() {
        return nuggetLimitState;
    }

    public void updateNuggetLimit() {
        Request.nuggetService.updateNuggetLimit().subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<Model<Integer>>() {
            @Override
            public void onNext(Model<Integer> model) {
                if (model.code == 1) {
                    // Only the code is checked; the returned data is not kept.
                    requestNuggetUpdateLimitSuccess.onNext(true);
                } else {
                    requestNuggetUpdateLimitSuccess.onNext(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                requestNuggetUpdateLimitSuccess.onNext(false);
            }
        });
    }

    public String getAddCustomerMsg() {
        return addCustomerMsg;
    }

    public void addCustomer(List<String> parram) {
        // Posts start before the request, and every outcome below posts finish.
        requestStatus.onNext(RequestStatus.start);
        // The id list is sent as a JSON array string, e.g. ["a","b"].
        String parramStr = GsonUtils.getGson().toJson(parram);
        Request.nuggetService.addNuggetCustom(parramStr).subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<Model<Integer>>() {
            @Override
            public void onNext(Model<Integer> model) {
                if (model.code == 1) {
                    requestNuggetAddSuccess.onNext(true);
                } else {
                    // The server message is saved before false is emitted, so getAddCustomerMsg
                    // returns it when false arrives.
                    addCustomerMsg = model.msg;
                    requestNuggetAddSuccess.onNext(false);
                }
                // Here finish comes after the result emission, unlike selectNuggetDetail, which
                // posts it first.
                requestStatus.onNext(RequestStatus.finish);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                requestStatus.onNext(RequestStatus.finish);
                requestNuggetAddSuccess.onNext(false);
            }
        });
    }

    public void selectNuggetAvailableState() {
        Request.nuggetService.selectNuggetAvailableState().subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<Model<Integer>>() {
            @Override
            public void onNext(Model<Integer> model) {
                // Both the code and the data must be 1. For example, code 1 with data 0 gives
                // false.
                if (model.code == 1 && model.data == 1) {
                    requestNuggetAvailableSuccess.onNext(true);
                } else {
                    requestNuggetAvailableSuccess.onNext(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                requestNuggetAvailableSuccess.onNext(false);
            }
        });
    }

    public void selectNuggetAvailableStateFromNginx() {
        // Reports on the same requestNuggetAvailableSuccess subject as selectNuggetAvailableState,
        // so a subscriber cannot tell which check produced a value.
        Request.nuggetService.selectNuggetAvailableStateFromNginx().subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<Model<NginxModel>>() {
            @Override
            public void onNext(Model<NginxModel> model) {
                // data is checked for null before its flag is read; a missing payload counts as
                // unavailable.
                if (model.code == 1 && model.data != null && model.data.isShowNuggetBtn == 1) {
                    requestNuggetAvailableSuccess.onNext(true);
                } else {
                    requestNuggetAvailableSuccess.onNext(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                requestNuggetAvailableSuccess.onNext(false);
            }
        });
    }

    /**
     * Payload of the availability response; only isShowNuggetBtn == 1 counts as available.
     */
    public class NginxModel{
        private int isShowNuggetBtn;

        public int getIsShowNuggetBtn() {
            return isShowNuggetBtn;
        }

        public void setIsShowNuggetBtn(int isShowNuggetBtn) {
            this.isShowNuggetBtn = isShowNuggetBtn;
        }
    }
}
