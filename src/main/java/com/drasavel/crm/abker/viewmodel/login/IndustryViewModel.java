/*
 * Loads the list of industries from the industry service on the io scheduler and handles the reply
 * on the main thread. A reply with code 1 replaces the held list with its data and emits true on
 * requestSuccess. Other codes and errors emit false and keep the previous list.
 */
package com.drasavel.crm.abker.viewmodel.login;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 获取行业列表model
 */
public class IndustryViewModel extends BaseViewModel {
    /**
     * Null until the first reply with code 1; callers read it through getIndustryModelList once
     * requestSuccess has emitted true.
     */
    private List<IndustryModel> industryModelList;

    public List<IndustryModel> getIndustryModelList() {
        return industryModelList;
    }

    public void selectIndustry() {
        Request.industryService.getIndustryBelongInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<IndustryModel>>() {
                    @Override
                    public void onNext(ListModel<IndustryModel> model) {
                        if (model.code == 1) {
                            // The list is stored before the emission, so a subscriber reacting to
                            // true already sees the new list.
                            industryModelList = model.data;
                            requestSuccess.onNext(true);
                        } else {
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestSuccess.onNext(false);
                    }
                });
    }


}
