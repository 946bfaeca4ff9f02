/*
 * Loads the currency list from the tools service and turns it into spinner entries labelled with
 * name and code. selectCurrencyList stores the reply and signals requestSuccess. getSpinnerList
 * builds from whatever was stored, so it should be called after a true signal.
 */
package com.drasavel.crm.abker.viewmodel.home.tools;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.tools.CurrencyConverterEntity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.widght.spiner.SpinnerBean;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 汇率转换
 */
public class CurrencyConverterViewModel extends BaseViewModel {
    /**
     * Null until the first reply with code 1; it then holds the reply's data list itself, and a
     * failed reply keeps the previous value.
     */
    private List<CurrencyConverterEntity> currencyConverterList;

    //加载数据
    public void selectCurrencyList() {
        Request.toolsService.selectCurrencyList()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<CurrencyConverterEntity>>() {

                    @Override
                    public void onNext(ListModel<CurrencyConverterEntity> model) {
                        if (model.code == 1) {
                            currencyConverterList = model.data;
                            requestSuccess.onNext(true);
                        } else {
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

    //获取原始数据
    public List<CurrencyConverterEntity> getCurrencyList() {
        return currencyConverterList;
    }

    //转换SpinnerBean
    public List<SpinnerBean> getSpinnerList() {
        // Returns null, not an empty list, when nothing has been loaded or the data was empty, so
        // callers must check for null.
        if (StringUtils.isEmpty(currencyConverterList)) {
            return null;
        }
        List<SpinnerBean> spinnerList = new ArrayList<>();
        for (int i = 0; i < currencyConverterList.size(); i++) {
            // The spinner id is the position in currencyConverterList, so it can index
            // getCurrencyList; a first entry with name Euro and code EUR becomes id 0 with label
            // Euro(EUR).
            spinnerList.add(new SpinnerBean(i, (currencyConverterList.get(i).getName() + "(" + currencyConverterList.get(i).getCurrencyCode() + ")")));
        }
        return spinnerList;
    }
}
