/*
 * Serves a tools screen with two Python service calls: one lists supported foreign currencies, the
 * other fetches exchange information for a given currency code. The currency list feeds
 * getSpinnerBean. The rate result is stored for getExchangeInfoEntity and announced on
 * refreshSource, bracketed by start and finish on requestStatus.
 */
package com.drasavel.crm.abker.viewmodel.home.tools;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.PythonListModel;
import com.drasavel.crm.abker.model.PythonModel;
import com.drasavel.crm.abker.modelbean.tools.ExchangeInfoEntity;
import com.drasavel.crm.abker.request.PythonRequest;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.widght.spiner.SpinnerBean;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 工具
 */
public class ToolsViewModel extends BaseViewModel {
    /**
     * Starts as an empty list but is replaced by the reply's result list on success, so it holds
     * null if that reply carries none.
     */
    private List<String> currencyList = new ArrayList<>();//货币列表
    private ExchangeInfoEntity exchangeInfoEntity;

    // 查询支持的外汇列表
    public void findForeign() {
        PythonRequest.toolsFromPythonService.selectForeign()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<PythonListModel<String>>() {

                    @Override
                    public void onNext(PythonListModel<String> model) {
                        // The currency list reports on requestSuccess, while the rate call below
                        // uses refreshSource, so the view can tell the two replies apart.
                        if (model.success) {
                            currencyList = model.result;
                            requestSuccess.onNext(true);
                        } else {
                            requestSuccess.onNext(false);
                        }
                    }
                });
    }

    // 查询外汇汇率
    public void findForeignExchangeRate(String currencyCode) {
        // Start is emitted before the call and finish after either outcome; on failure
        // exchangeInfoEntity keeps its previous value.
        requestStatus.onNext(RequestStatus.start);
        PythonRequest.toolsFromPythonService.foreignExchangeRate(currencyCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<PythonModel<ExchangeInfoEntity>>() {

                    @Override
                    public void onNext(PythonModel<ExchangeInfoEntity> model) {
                        if (model.success) {
                            exchangeInfoEntity = model.result;
                            refreshSource.onNext(true);
                        } else {
                            refreshSource.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    //获取货币列表
    public List<String> getCurrencyList() {
        return currencyList;
    }

    public List<SpinnerBean> getSpinnerBean() {
        // Returns null when the list is null or empty; otherwise each id is the list position, so
        // the entry USD at index 2 becomes id 2 with label USD.
        if (StringUtils.isEmpty(currencyList)) {
            return null;
        }
        List<SpinnerBean> list = new ArrayList<>();
        for (int i = 0; i < currencyList.size(); i++) {
            list.add(new SpinnerBean(i, currencyList.get(i)));
        }
        return list;
    }

    public ExchangeInfoEntity getExchangeInfoEntity() {
        return exchangeInfoEntity;
    }
}
