/*
 * Loads pages of high-sea customers and their total count from highSeaService, sending filterInfo
 * as JSON each time. Each request runs on the io scheduler and delivers its result on the Android
 * main thread. A list page goes to formatListModel from ListViewModel, and a failure switches the
 * layout to empty mode. A successful count is stored in customCount and then announced through
 * requestCountSuccess. Callers change filterInfo before calling either request, and those changes
 * are shared by both requests.
 */
package com.drasavel.crm.abker.viewmodel.highsea;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.custombean.CustomListBean;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class HighSeaListViewModel extends ListViewModel {

    public HighSeaFilterModel filterInfo = new HighSeaFilterModel();
    /**
     * Emits true only after customCount has been updated, so subscribers can read the field inside
     * the emission.
     */
    public PublishSubject<Boolean> requestCountSuccess = PublishSubject.create();
    private int customId;
    public int customCount;

    @Override
    public void requestListData() {
        // This call only subscribes, and its response arrives later on the main thread. As a
        // result super.requestListData runs before formatListModel sees any data.
        selectAllSeaCustom();
        super.requestListData();
    }

    public void selectAllSeaCustom() {
        Gson gson = new Gson();
        // Copies the page being loaded into the filter so the JSON asks for that page. For
        // example, currentPage 3 is sent as page 3.
        filterInfo.setPage(currentPage);
        String json = gson.toJson(filterInfo);
        Request.highSeaService.selectAllSeaCustom(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<CustomListBean>>() {
                    @Override
                    public void onNext(ListModel<CustomListBean> customListBeanListModel) {
                        formatListModel(customListBeanListModel);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Runs after the base observer's error handling and shows the empty layout
                        // for any network or parsing failure.
                        requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                    }
                });
    }

    public void selectAllSeaCustomCount() {
        Gson gson = new Gson();
        // Unlike the list request, the page is not refreshed here; the JSON carries the page from
        // the last list request.
        String json = gson.toJson(filterInfo);
        Request.highSeaService.selectAllSeaCustomCount(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> integerModel) {
                        // Only code 1 updates customCount and emits. With any other code, or on
                        // error, customCount keeps its previous value and subscribers hear
                        // nothing.
                        if (integerModel.code == 1) {
                            customCount = integerModel.data;
                            requestCountSuccess.onNext(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
