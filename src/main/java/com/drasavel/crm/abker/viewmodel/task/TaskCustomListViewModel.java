/*
 * Searches customers by name for task screens one page at a time, using currentPage. It uses
 * requestLayoutStatus instead of requestStatus. On page 1 the layout switches to content mode when
 * data comes back and to empty mode when none does. Later pages only append items or end paging. A
 * code other than 1 shows the server message as a toast and forces content mode.
 */
package com.drasavel.crm.abker.viewmodel.task;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.task.TaskCustomList;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TaskCustomListViewModel extends ListViewModel<TaskCustomList> {

    /**
     * Passed to the service as is; it is null until setName is called.
     */
    private String name;

    @Override
    public void requestListData() {

        Request.taskService.selectCustomOfTask(name, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(60, TimeUnit.SECONDS)
                .subscribe(new SimpleObserver<ListModel<TaskCustomList>>() {
                    @Override
                    public void onNext(ListModel<TaskCustomList> model) {
                        if (model.code == 1) {
                            // Clearing happens before the data check, so an empty first page
                            // leaves an empty list together with emptyMode.
                            if (currentPage == 1) {
                                dataList.clear();
                            }
                            //检查客户列表值
                            if (!StringUtils.isEmpty(model.data)) {
                                if (currentPage == 1) {
                                    requestLayoutStatus.onNext(Constant.StatusViewType.contentMode);
                                }
                                dataList.addAll(model.data);
                            } else {
                                //没有更多数据，不再请求
                                setDataLoadover(true);
                                // Only page 1 changes the layout; an empty later page just ends
                                // paging and keeps the rows already shown.
                                if (currentPage == 1)
                                    requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                            }
                            refreshSource.onNext(true);
                        } else {
                            // The "" + concatenation turns a null msg into the text "null" instead
                            // of passing null to the toast.
                            ToastUtils.showGlobalMessage("" + model.msg);
                            requestLayoutStatus.onNext(Constant.StatusViewType.contentMode);
                        }
                    }
                });

    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
