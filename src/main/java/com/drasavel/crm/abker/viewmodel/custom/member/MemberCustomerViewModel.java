/*
 * Fetches the member-customer list and its total count, both built from the same filter object
 * appCustomerVoModel and sent as JSON produced by Gson. requestListData writes the inherited
 * currentPage into the filter and posts it, and the reply goes to the inherited formatListModel on
 * the main thread. findCount posts the same filter and, on code 1, stores the total in acount and
 * emits true on requestCountSuccess, otherwise false. Replacing the filter through
 * setAppCustomerVoModel affects both calls, and the count request carries whatever page the last
 * list request wrote into the filter.
 */
package com.drasavel.crm.abker.viewmodel.custom.member;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.custombean.CustomListBean;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.viewmodel.custom.sharecustom.CustomFilterModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * 成员客户列表
 */
public class MemberCustomerViewModel extends ListViewModel<CustomListBean> {

    /**
     * Emits true after a count is stored and false when the server answers with a code other than
     * 1; a network error emits nothing here.
     */
    public PublishSubject<Boolean> requestCountSuccess = PublishSubject.create();
    public CustomFilterModel appCustomerVoModel;

    /**
     * Last count received; stays 0 until findCount succeeds and keeps its old value when a later
     * count fails.
     */
    private int acount;

    {
        // Created in an instance initializer so both requests have a filter even if
        // setAppCustomerVoModel is never called.
        appCustomerVoModel = new CustomFilterModel();
    }


    @Override
    public void requestListData() {
        customerList();
    }

    private void customerList() {
        // The page is written into the filter before serialization, so the JSON sent for page 3
        // carries page 3.
        appCustomerVoModel.setPage(currentPage);
        String json = new Gson().toJson(appCustomerVoModel);
        Request.customService.findMemCustomList(json).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SimpleObserver<ListModel<CustomListBean>>() {
                    @Override
                    public void onNext(ListModel<CustomListBean> customListBeanListModel) {
                        formatListModel(customListBeanListModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base observer's handling, the status view switches to its
                        // empty mode.
                        requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                    }
                });
    }

    public void setAppCustomerVoModel(CustomFilterModel appCustomerVoModel) {
        this.appCustomerVoModel = appCustomerVoModel;
    }

    public CustomFilterModel getAppCustomerVoModel() {
        return appCustomerVoModel;
    }

    public int getResultCount() {
        return acount;
    }

    public void findCount() {
        String json = new Gson().toJson(appCustomerVoModel);
        Request.customService.findMemCustomListCount(json).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> integerModel) {
                        if (integerModel.code == 1) {
                            acount = integerModel.data;
                            requestCountSuccess.onNext(true);
                        } else {
                            requestCountSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base handling runs, so requestCountSuccess receives no value on
                        // a network error.
                        super.onError(e);
                    }
                });
    }
}
