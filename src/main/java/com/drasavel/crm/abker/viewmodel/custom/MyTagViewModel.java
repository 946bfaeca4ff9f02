/*
 * Backs a list of the member's customer tags. The overridden requestListData loads the tag list
 * through myGroupList and passes it to formatListModel, and delMyTag deletes one tag by id. The
 * delete call is wrapped in requestStatus start and finish events, and its result is reported on
 * requestDeleteSuccess.
 */
package com.drasavel.crm.abker.viewmodel.custom;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.custombean.MyTagModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class MyTagViewModel extends ListViewModel<MyTagModel> {

    @Override
    public void requestListData() {
        myGroupList();
    }

    private void myGroupList() {
        // Queries customTagService.findMemTagList and delivers the response on the main thread.
        Request.customTagService.findMemTagList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<MyTagModel>>() {
                    @Override
                    public void onNext(ListModel<MyTagModel> listModel) {
                        formatListModel(listModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors fall back to the empty layout, not an error layout.
                        requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                    }
                });
    }

    /**
     * Carries true when the server returns code 1 and false for any other code; nothing is emitted
     * when the request itself fails.
     */
    public PublishSubject<Boolean> requestDeleteSuccess = PublishSubject.create();



    /**
     * For a response the order is start, then the true/false result, then finish; for an error it
     * is start, then finish.
     */
    public void delMyTag(int id) {
        requestStatus.onNext(RequestStatus.start);
        Request.customTagService.deleteTag(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }


}
