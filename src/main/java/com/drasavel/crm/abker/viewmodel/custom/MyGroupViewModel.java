/*
 * Backs a list of the user's customer groups. The overridden requestListData hook fetches the
 * group list and passes it to formatListModel, and delMyGroup deletes one group by id. A deletion
 * is bracketed by requestStatus start and finish events, and its outcome is reported on
 * requestDeleteSuccess.
 */
package com.drasavel.crm.abker.viewmodel.custom;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.custombean.MyGroupModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class MyGroupViewModel extends ListViewModel<MyGroupModel> {

    @Override
    public void requestListData() {
        myGroupList();
    }

    private void myGroupList() {
        // Results are observed on the main thread, so formatListModel and the layout updates run
        // there.
        Request.customGroupService.findCustomGroupList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<MyGroupModel>>() {
                    @Override
                    public void onNext(ListModel<MyGroupModel> listModel) {
                        formatListModel(listModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load shows the empty layout rather than an error layout.
                        requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                    }
                });
    }

    /**
     * Emits true on code 1 and false on any other code; when the request itself fails, nothing is
     * emitted here.
     */
    public PublishSubject<Boolean> requestDeleteSuccess = PublishSubject.create();


    /**
     * Example: deleting id 5 sends start, then true or false on requestDeleteSuccess, then finish;
     * a failed request sends start and then finish only.
     */
    public void delMyGroup(int id) {
        requestStatus.onNext(RequestStatus.start);
        Request.customGroupService.deleteCustomGroup(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Object>>() {
                    @Override
                    public void onNext(Model<Object> model) {
                        if (model.code == 1) {
                            requestDeleteSuccess.onNext(true);
                        } else {

                            requestDeleteSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Sent after the base error handling, so the loading state is closed on
                        // failure as well.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }


}
