/*
 * Pages through the customers returned by a search on a task name and appends each page of results
 * to the inherited dataList. requestListData sends name and the inherited currentPage and observes
 * the response on the main thread. For code 1 it updates the list and fires refreshSource, and
 * requestStatus reports start before the call and finish after any response.
 */
package com.drasavel.crm.ABKE.viewModel.task;

import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

public class TaskCustomListViewModel<TaskCustomList> extends ListViewModel<TaskCustomList> {

    /**
     * Search text sent with every page request; it stays null until setName is called.
     */
    private String name;

    @Override
    public void requestListData() {
        requestStatus.onNext(RequestStatus.start);
        Request.taskService.selectCustomOfTask(name, currentPage)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.modelbean.task.TaskCustomList>>() {
            @Override
            public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.task.TaskCustomList> value) {
                if (value.code == 1){
                    // An empty page sets the load-over flag and, on page 1, clears dataList first;
                    // the addAll that follows adds nothing. Non-empty pages are appended to the
                    // existing entries.
                    if (value.data.size() == 0) {
                        setDataLoadover(true);
                        if (getCurrentPage() == 1) {
                            dataList.clear();;
                        }
                        dataList.addAll((Collection<? extends TaskCustomList>) value.data);
                    } else {
                        dataList.addAll((Collection<? extends TaskCustomList>) value.data);
                    }
                    refreshSource.onNext(true);
                }
                requestStatus.onNext(RequestStatus.finish);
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
