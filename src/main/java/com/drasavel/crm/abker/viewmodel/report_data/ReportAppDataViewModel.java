/*
 * Sends analytics and log records to remote reporting endpoints and ignores their responses. Each
 * public method either takes a ready record or builds one, then calls Request.reportAppService or
 * AppBehaviorRequest.appBehaviorService. Each request runs on the RxJava IO scheduler, and its
 * callbacks arrive on the Android main thread. Successful responses are dropped, and errors go to
 * SimpleObserver's own onError. The methods share no state, so they can be called in any order,
 * and each call starts its own request.
 */
package com.drasavel.crm.abker.viewmodel.report_data;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.AppReportDataModel;
import com.drasavel.crm.abker.modelbean.home.AppChannelInfoModel;
import com.drasavel.crm.abker.modelbean.home.AppHomeUploadModel;
import com.drasavel.crm.abker.modelbean.home.AppMainUploadReportModel;
import com.drasavel.crm.abker.request.AppBehaviorRequest;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.report.ReportData;
import com.drasavel.crm.abker.utils.user.MemberUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReportAppDataViewModel extends BaseViewModel {

    public ReportAppDataViewModel() {

    }

    /**
     * Unpacks nine fields of the model into separate arguments of updateReportData. These
     * arguments are positional, so their order must match that service method's parameters, and
     * adding a field means changing both sides.
     */
    public void reportAppData(AppReportDataModel m) {

        // Nothing is returned to the caller, and this class keeps no reference to the
        // subscription.
        Request.reportAppService.updateReportData(m.getUpload_time(), m.getPublic_ip(), m.getImei(), m.getMobile(),
                m.getApp_typeid(), m.getApp_version(), m.getUri(), m.getInputParams(), m.getRet_code())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Object>>() {
                    // The response body is discarded, so the caller cannot learn from here whether
                    // the server accepted the report.
                    @Override
                    public void onNext(Model<Object> m) {

                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Failure handling is left to SimpleObserver, and nothing is retried here.
                        super.onError(ex);
                    }
                });

    }

    /**
     * Unlike reportAppData, this method passes the whole model to uploadHomeLog as one argument,
     * so the service decides which of its fields are sent.
     */
    public void reportAppHomeData(AppHomeUploadModel m) {
        Request.reportAppService.uploadHomeLog(m)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Object>>() {
                    @Override
                    public void onNext(Model<Object> m) {

                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }
                });
    }


    /**
     * Builds the record from the event name plus values read at call time: fixed version and
     * device type, the current time, the member identity and the stored public IP.
     */
    public void reportAppMainData(String eventType) {
        AppMainUploadReportModel uploadReportModel=new AppMainUploadReportModel();
        uploadReportModel.setOpt_event(eventType);
        // Version and device type are string literals, so every record carries the same values
        // whatever build or device sends it.
        uploadReportModel.setApp_version("2.9.4");
        uploadReportModel.setDevice_type("1");
        // The timestamp is taken on the calling thread when the record is built, before the
        // request is scheduled on the IO thread.
        uploadReportModel.setOpt_time(DateUtils.parseLongForYMDHMS(System.currentTimeMillis()));
        // A member id above zero selects the member branch. For example, id 42 gives mem_id "42"
        // and the account id from MemberUtils. An id of zero or below sends two empty strings
        // instead.
        if(MemberUtils.getMemId()>0){
            uploadReportModel.setMem_id(MemberUtils.getMemId()+"");
            uploadReportModel.setAccount_id(MemberUtils.getAccountId());
        }else{
            uploadReportModel.setMem_id("");
            uploadReportModel.setAccount_id("");
        }

        // GlobalVariable.PUBLIC_IP is read as it stands at this moment, whatever value it holds.
        uploadReportModel.setPublic_ip(GlobalVariable.PUBLIC_IP);

        // The model serves only as a holder here, and its fields are read back one by one. A new
        // setter above has no effect unless its getter is also passed to uploadMainLog.
        Request.reportAppService.uploadMainLog(uploadReportModel.getAccount_id(),uploadReportModel.getApp_version(),uploadReportModel.getDevice_type(),
                uploadReportModel.getMem_id(),uploadReportModel.getOpt_event(),uploadReportModel.getOpt_time(),uploadReportModel.getPublic_ip())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SimpleObserver<Model<Object>>() {
                            @Override
                            public void onNext(Model<Object> m) {

                            }
                            @Override
                            public void onError(Throwable ex) {
                                super.onError(ex);
                            }
                        });
    }


    /**
     * Reads AppChannelInfoModel's public fields directly and passes them in the positional order
     * that uploadAppChannel takes.
     */
    public void reportAppChannelData(AppChannelInfoModel m) {
        Request.reportAppService.uploadAppChannel(m.optEventType,m.optTime,m.mobileType,m.appSourceChannel,
                m.accountId,m.memId,m.mobile,m.publicIp,m.appImei)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                        .subscribe(new SimpleObserver<Model<Object>>() {
                    @Override
                    public void onNext(Model<Object> m) {

                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }
                });
    }

    /**
     * Uses the separate AppBehaviorRequest service instead of Request.reportAppService, and passes
     * the ReportData object whole.
     */
    public void reportAppBehaviorData(ReportData m) {
        AppBehaviorRequest.appBehaviorService.uploadAppBehaviorRelease(m).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Object>>() {

                    @Override
                    public void onNext(Model<Object> m) {
                    }


                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }
                });
    }

    /**
     * Follows the same flow and takes the same ReportData type as reportAppBehaviorData, but sends
     * to uploadAppDeviceRelease.
     */
    public void reportAppDeviceData(ReportData m) {
        AppBehaviorRequest.appBehaviorService.uploadAppDeviceRelease(m).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Object>>() {

                    @Override
                    public void onNext(Model<Object> m) {


                    }


                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }
                });
    }




}
