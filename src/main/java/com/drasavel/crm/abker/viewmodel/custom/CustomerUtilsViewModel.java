/*
 * Fetches the customer configuration and keeps its customer level list, which getLevelList reads.
 * refreshSource signals when a successful response has been processed.
 */
package com.drasavel.crm.abker.viewmodel.custom;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.bean.CustomerInitUnitBean;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.custombean.CustomerUtilsBean;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CustomerUtilsViewModel extends BaseViewModel {

    /**
     * Null until a code 1 response with non-null data arrives; a later response with null data
     * leaves the earlier list in place.
     */
    private List<CustomerInitUnitBean> listCustomLevel;

    /**
     * 查询客户配置信息（客户等级列表）
     */
    public void getCustomerUtils() {
        Request.customService.findCustomUtilsRequest().subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<CustomerUtilsBean>>() {
                    @Override
                    public void onNext(Model<CustomerUtilsBean> model) {
                        if (model.code == 1) {
                            if (model.data != null) {

                                listCustomLevel = model.data.getListCustomLevel();
                            }
                            // Fires on every code 1 response, even when data was null and the list
                            // was not replaced, so getLevelList can still return null afterwards.
                            refreshSource.onNext(true);
                        } else {
                            // Other codes show the server message and do not fire refreshSource.
                            ToastUtils.showGlobalMessage(model.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public List<CustomerInitUnitBean> getLevelList() {
        return listCustomLevel;
    }
}
