/*
 * Loads the customs analysis screen for one search filter as a chain of requests: trade trend,
 * then origin-country report, then destination-country report, then a five-row buyer preview, then
 * a five-row supplier preview. setSeaRequestFilterData must be called before
 * requestAnalysisReport, which otherwise only shows a toast. Each step stores its list in a public
 * field before signalling. The first three steps report through requestSuccess and
 * requestLayoutStatus, and the previews report through buyerReportStatus and supplierStatus. A
 * non-200 code in the first three steps is thrown, so that part of the chain ends in one error
 * handler.
 */
package com.drasavel.crm.abker.viewmodel.home.customs;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.bean.home.sea.SeaAnalysisReportData;
import com.drasavel.crm.abker.bean.home.sea.SeaSearchFilterData;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class CustomsAnalysisViewModel extends BaseViewModel {
    /**
     * Each list is assigned only when its step succeeds, so after a failed run a field keeps its
     * value from the last successful run, or null.
     */
    public List<SeaAnalysisReportData.SubInfo> tradeTrendData, origCountryData, destCountryData, buyerReportData, supplierReportData;
    /**
     * Emits true after buyerReportData is replaced and false on a non-200 code; a transport error
     * emits nothing here.
     */
    public PublishSubject<Boolean> buyerReportStatus = PublishSubject.create();
    /**
     * Emits true after supplierReportData is replaced and false on a non-200 code;
     * requestSupplierReport adds nothing on transport errors.
     */
    public PublishSubject<Boolean> supplierStatus = PublishSubject.create();
    /**
     * Shared by every request in this class; the preview methods copy it before changing paging,
     * so the chain's requests see it as set.
     */
    private SeaSearchFilterData seaRequestFilterData;

    public void setSeaRequestFilterData(SeaSearchFilterData seaRequestFilterData) {
        this.seaRequestFilterData = seaRequestFilterData;
    }

    /**
     * Runs the three requests strictly one after another through flatMap, so origin and
     * destination are only requested after the previous step passed its code check.
     */
    public void requestAnalysisReport() {
        if (seaRequestFilterData == null) {
            ToastUtils.showShortToast("请求数据出错");
            return;
        }
        Request.customsNewService.getSeaCustomsRecordTrend(seaRequestFilterData).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ResponseData<List<SeaAnalysisReportData.SubInfo>>>() {
                    @Override
                    public void accept(ResponseData<List<SeaAnalysisReportData.SubInfo>> data) throws Exception {
                        // Throwing here turns a non-200 response into onError, skipping every
                        // later request and reaching the error consumer.
                        if (data.code != 200) throw new RuntimeException(data.message);
                        tradeTrendData = data.data;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<List<SeaAnalysisReportData.SubInfo>>, ObservableSource<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>>>() {
                    @Override
                    public ObservableSource<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>> apply(ResponseData<List<SeaAnalysisReportData.SubInfo>> listResponseData) throws Exception {
                        // The previous response is ignored; flatMap is used only to sequence the
                        // calls, and every call sends the same filter.
                        return Request.customsNewService.getSeaCustomsRecordOrigCountryReport(seaRequestFilterData);
                    }
                })
                .doOnNext(new Consumer<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>>() {
                    @Override
                    public void accept(ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>> data) throws Exception {
                        if (data.code != 200) throw new RuntimeException(data.message);
                        // A null data body also throws here, since RxJava routes an exception from
                        // doOnNext to the same error consumer.
                        origCountryData = data.data.list;
                    }
                })
                .flatMap(new Function<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>, ObservableSource<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>>>() {
                    @Override
                    public ObservableSource<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>> apply(ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>> listResponse) throws Exception {
                        return Request.customsNewService.getSeaCustomsRecordDestCountryReport(seaRequestFilterData);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>>() {
                    @Override
                    public void accept(ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>> data) throws Exception {
                        // An exception from this onNext consumer is passed by RxJava to the error
                        // consumer below, so a failed last step also ends in error mode.
                        if (data.code != 200) throw new RuntimeException(data.message);
                        destCountryData = data.data.list;
                        // Success is signalled before the previews start, so the main content
                        // shows while buyer and supplier are still loading.
                        requestSuccess.onNext(true);
                        requestLayoutStatus.onNext(Constant.StatusViewType.contentMode);
                        requestBuyerReport();//最后调用请求买家
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure in the first three steps lands here and the previews are
                        // never requested.
                        requestSuccess.onNext(false);
                        requestLayoutStatus.onNext(Constant.StatusViewType.errorMode);
                    }
                });
    }

    /**
     * Relies on the filter already being set. The JSON round trip gives an independent copy, so
     * forcing page 1 with size 5 does not change the shared filter.
     */
    public void requestBuyerReport() {
        SeaSearchFilterData buyFilterData = GsonUtils.gsonToBean(GsonUtils.beanToJson(seaRequestFilterData), SeaSearchFilterData.class);
        // The filter may arrive without paging info, so a page object is created before its fields
        // are set.
        if (buyFilterData.pages == null) buyFilterData.pages = new ApiListResponse.PageInfo();
        buyFilterData.pages.pageNum = 1;
        buyFilterData.pages.pageSize = 5;
        Request.customsNewService.getSeaCustomsRecordBuyerReport(buyFilterData).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>>() {
                    @Override
                    public void onNext(ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>> listResponseData) {
                        if (listResponseData.code == 200) {
                            buyerReportData = listResponseData.data.list;
                            buyerReportStatus.onNext(true);
                        } else {
                            buyerReportStatus.onNext(false);
                        }
                        // The supplier preview follows any buyer response, whether it succeeds or
                        // not. It is chained from onNext and from onError.
                        requestSupplierReport();//成功或失败调用供应商
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport error also moves on to the supplier preview, so the supplier
                        // list loads whether the buyer request succeeds or fails.
                        requestSupplierReport();
                    }
                });

    }

    /**
     * Copies the filter the same way as the buyer preview and asks for page 1 with 5 rows.
     */
    public void requestSupplierReport() {
        SeaSearchFilterData supplierFilterData = GsonUtils.gsonToBean(GsonUtils.beanToJson(seaRequestFilterData), SeaSearchFilterData.class);
        if (supplierFilterData.pages == null)
            supplierFilterData.pages = new ApiListResponse.PageInfo();
        supplierFilterData.pages.pageNum = 1;
        supplierFilterData.pages.pageSize = 5;
        Request.customsNewService.getSeaCustomsRecordSupplierReport(supplierFilterData).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>>>() {
                    @Override
                    public void onNext(ResponseData<ApiListResponse<SeaAnalysisReportData.SubInfo>> baseListResponse) {
                        if (baseListResponse.code == 200) {
                            supplierReportData = baseListResponse.data.list;
                            supplierStatus.onNext(true);
                        } else {
                            supplierStatus.onNext(false);
                        }
                    }
                });
    }
}
