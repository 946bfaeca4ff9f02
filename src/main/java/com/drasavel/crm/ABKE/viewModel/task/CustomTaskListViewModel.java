/*
 * Loads the task list for one customer id and exposes it through getCustomTaskLists once
 * requestCustomTaskListSuccess emits. The caller sets customId, calls getTaskListToCustom, and
 * then reads the list, which is delivered on the main thread. A response with a code other than 1
 * leaves the list unchanged and emits nothing.
 */
package com.drasavel.crm.ABKE.viewModel.task;

import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.modelbean.task.CustomTaskList;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class CustomTaskListViewModel extends ListModel {

    /**
     * Customer id sent by getTaskListToCustom; it stays 0 until setCustomId is called.
     */
    private int customId;
    private List<CustomTaskList> customTaskLists;

    public PublishSubject<Boolean> requestCustomTaskListSuccess = PublishSubject.create();

    public void getTaskListToCustom(){
        Request.taskService.getTaskListToCustom(customId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<CustomTaskList>>() {
                    @Override
                    public void onNext(ListModel<CustomTaskList> value) {
                        if (value.code == 1){
                            // The response list replaces any earlier list instead of being
                            // appended to it.
                            customTaskLists = value.data;
                            requestCustomTaskListSuccess.onNext(true);
                        }
                    }
                });
    }

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public List<CustomTaskList> getCustomTaskLists() {
        return customTaskLists;
    }

    public void setCustomTaskLists(List<CustomTaskList> customTaskLists) {
        this.customTaskLists = customTaskLists;
    }
}
