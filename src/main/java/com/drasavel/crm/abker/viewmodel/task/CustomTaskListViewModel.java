/*
 * Fetches the whole task list for one customer in a single request, with no paging. customId must
 * be set first because it is read when the request is built. On code 1 the response list replaces
 * customTaskLists and requestCustomTaskListSuccess emits true on the main thread. Any other code
 * changes nothing and emits nothing.
 */
package com.drasavel.crm.abker.viewmodel.task;

import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.task.CustomTaskList;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class CustomTaskListViewModel extends ListModel {
    /**
     * Defaults to 0, which is sent as is if setCustomId is never called.
     */
    private int customId;
    private List<CustomTaskList> customTaskLists;
    /**
     * Emits only after a code-1 answer has replaced the list, so readers of getCustomTaskLists see
     * the new data.
     */
    public PublishSubject<Boolean> requestCustomTaskListSuccess = PublishSubject.create();

    public void getTaskListToCustom() {
        Request.taskService.getTaskListToCustom(customId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<CustomTaskList>>() {
                    @Override
                    public void onNext(ListModel<CustomTaskList> model) {
                        if (model.code == 1) {
                            // Takes the response list reference as a whole instead of appending to
                            // it.
                            customTaskLists = model.data;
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
