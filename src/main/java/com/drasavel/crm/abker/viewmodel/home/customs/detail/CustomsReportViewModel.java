/*
 * Loads a company report through four chained requests: trend and then region for comRole 1,
 * followed by trend and then region for comRole 2. Each result is stored in a public list field.
 * The network calls run on the io scheduler, and the checks run on the main thread. A non-200
 * reply in any of the first three steps throws, which skips the remaining requests and reaches the
 * error consumer. The final step reports true or false on requestSuccess, and errorMsg holds the
 * failure text for getErrorMsg. selectReportInfo is a separate single request that fills
 * seaCompanyReportResponse.
 */
package com.drasavel.crm.abker.viewmodel.home.customs.detail;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.bean.home.sea.SeaAnalysisReportData;
import com.drasavel.crm.abker.bean.home.sea.SeaCompanyReportResponse;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 海关报告详情
 */
public class CustomsReportViewModel extends BaseViewModel {

    //供应商
    public List<SeaAnalysisReportData.SubInfo> companyPartnerData;

    //进口趋势
    public List<SeaAnalysisReportData.SubInfo> companyTrendImportData;//哪来的货物
    //出口趋势
    public List<SeaAnalysisReportData.SubInfo> companyTrendExportData;//要走的货物

    /**
     * Region list from the second request, sent with comRole 1.
     */
    public List<SeaAnalysisReportData.SubInfo> companyRegionOriData;//来源地
    /**
     * Region list from the fourth request, sent with comRole 2.
     */
    public List<SeaAnalysisReportData.SubInfo> companyRegionDestData;//目的地

    //旧版报告
    private SeaCompanyReportResponse seaCompanyReportResponse;

    /**
     * Holds the server message of a failed reply, the thrown exception's message, or the generic
     * error string resource.
     */
    private String errorMsg;

    /**
     * 获取公司信息，依次请求进口(comRole=1)和出口(comRole=2)数据
     */
    public void requestCompanyInfo(String companyId, final int comRole) {
        // One map is shared by all four requests. comRole is written as 1 here and switched to 2
        // before the third request, so the steps must stay in this order.
        final Map<String, Object> request = new HashMap<>();
        request.put("customerId", companyId);
        request.put("comRole", 1);
        // just(1) only starts the chain; its value is ignored, and the first flatMap makes the
        // first call on the io scheduler.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Object, ObservableSource<ResponseData<List<SeaAnalysisReportData.SubInfo>>>>() {
                    @Override
                    public ObservableSource<ResponseData<List<SeaAnalysisReportData.SubInfo>>> apply(Object o) throws Exception {
                        //哪来的货物
                        return Request.customsNewService.getSeaCompanyTrend(request);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ResponseData<List<SeaAnalysisReportData.SubInfo>>>() {
                    @Override
                    public void accept(ResponseData<List<SeaAnalysisReportData.SubInfo>> listResponseData) throws Exception {
                        // A non-200 reply records its message and throws. The exception ends the
                        // chain, so no later request is made, and the throwable consumer reports
                        // failure.
                        if (listResponseData.code != 200) {
                            errorMsg = listResponseData.message;
                            throw new RuntimeException(errorMsg);
                        }
                        companyTrendImportData = listResponseData.data;
                    }
                })

                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<List<SeaAnalysisReportData.SubInfo>>, ObservableSource<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>>>() {
                    @Override
                    public ObservableSource<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>> apply(ResponseData<List<SeaAnalysisReportData.SubInfo>> listResponseData) throws Exception {
                        //哪来的货物
                        return Request.customsNewService.getSeaCompanyRegionReport(request);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>>() {
                    @Override
                    public void accept(ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>> listResponseData) throws Exception {
                        if (listResponseData.code != 200) {
                            errorMsg = listResponseData.message;
                            throw new RuntimeException(errorMsg);
                        }
                        //哪来的货物
                        companyRegionOriData = listResponseData.data.list;
                    }
                })

                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>, ObservableSource<ResponseData<List<SeaAnalysisReportData.SubInfo>>>>() {
                    @Override
                    public ObservableSource<ResponseData<List<SeaAnalysisReportData.SubInfo>>> apply(ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>> listResponseData) throws Exception {
                        //要走的货物
                        request.put("comRole", 2);
                        return Request.customsNewService.getSeaCompanyTrend(request);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ResponseData<List<SeaAnalysisReportData.SubInfo>>>() {
                    @Override
                    public void accept(ResponseData<List<SeaAnalysisReportData.SubInfo>> listResponseData) throws Exception {
                        if (listResponseData.code != 200) {
                            errorMsg = listResponseData.message;
                            throw new RuntimeException(errorMsg);
                        }
                        companyTrendExportData = listResponseData.data;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<List<SeaAnalysisReportData.SubInfo>>, ObservableSource<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>>>() {
                    @Override
                    public ObservableSource<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>> apply(ResponseData<List<SeaAnalysisReportData.SubInfo>> listResponseData) throws Exception {
                        //要走的货物
                        return Request.customsNewService.getSeaCompanyRegionReport(request);
                    }
                })

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>>() {
                    @Override
                    public void accept(ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>> listResponseData) throws Exception {
                        // The last step checks the code itself instead of throwing. On success it
                        // stores the destination list and emits true; otherwise it keeps the
                        // message and emits false.
                        if (listResponseData.code == 200) {
                            companyRegionDestData = listResponseData.data.list;
                            requestSuccess.onNext(true);
                        } else {
                            errorMsg = listResponseData.message;
                            requestSuccess.onNext(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Uses the exception's message when one exists. A RuntimeException thrown
                        // above with a null server message has a null message, so the string
                        // resource is used instead.
                        errorMsg =throwable.getMessage()!=null? throwable.getMessage():MainApp.getContext().getString(R.string.error_data);
                        requestSuccess.onNext(false);
                    }
                });
    }

    /**
     * 获取旧版报告数据
     */
    @Deprecated(since = "旧接口，已弃用")
    public void selectReportInfo(String id) {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        // There is no observeOn in this chain, so onNext, onError and the requestSuccess emissions
        // are not moved to the main thread.
        Request.customsService
                .searchCustomsDetailReport(params)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<SeaCompanyReportResponse>>() {
                    @Override
                    public void onNext(ResponseData<SeaCompanyReportResponse> responseData) {
                        if (responseData.code == 200) {
                            seaCompanyReportResponse = responseData.data;
                            requestSuccess.onNext(true);
                        } else {
                            errorMsg = responseData.message;
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stream errors replace errorMsg with the generic resource string, not the
                        // exception's message.
                        errorMsg = MainApp.getContext().getString(R.string.error_data);
                        requestSuccess.onNext(false);
                    }
                });
    }

    /**
     * Returns null until a selectReportInfo call has received a 200 reply.
     */
    public SeaCompanyReportResponse getSeaCompanyReportResponse() {
        return seaCompanyReportResponse;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
