package com.drasavel.crm.abker.viewmodel.prodt;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.bean.product.ProductClassifyBean;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The caller sets fatherId before calling getProductClassifyListByFatherId; each call fetches that
 * category's children.
 */
public class ProductClassifyViewModel extends BaseViewModel {

    public int fatherId;// 父分类的Id
    public List<ProductClassifyBean> dataList = new ArrayList<>();

    /**
     * A code 1 reply with rows switches to content mode, replaces dataList and emits refreshSource
     * true. A code 1 reply with no rows shows the empty layout when fatherId is 0; below the top
     * level it instead emits refreshSource false and shows a toast, leaving dataList as it was.
     * Any other code shows msg and switches to content mode. Every reply ends with finish on
     * requestStatus.
     */
    public void getProductClassifyListByFatherId() {
        requestStatus.onNext(RequestStatus.start);
        Request.filterService.findProdutClassifyListByFatherId(fatherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<ProductClassifyBean>>() {
                    @Override
                    public void onNext(ListModel<ProductClassifyBean> model) {
                        if (model.code.intValue() == 1) {
                            if (!StringUtils.isEmpty(model.data)) {
                                requestLayoutStatus.onNext(Constant.StatusViewType.contentMode);
                                dataList.clear();
                                dataList.addAll(model.data);
                                refreshSource.onNext(true);

                            } else {
                                if (fatherId == 0) {
                                    requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                                } else {
                                    refreshSource.onNext(false);
                                    ToastUtils.showGlobalMessage("无子类");
                                }
                            }
                        } else {
                            // Concatenating with "" turns a null msg into the text "null" instead
                            // of passing null to the toast.
                            ToastUtils.showGlobalMessage(model.msg + "");
                            requestLayoutStatus.onNext(Constant.StatusViewType.contentMode);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyLog.d("网络连接错误！！！！！");
                        // A failed request shows the empty layout whatever fatherId is.
                        requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                    }
                });

    }
}
