/*
 * Retrofit form-POST declarations for task lookups; each returns an RxJava Observable of
 * ListModel, whose data list holds the typed rows.
 */
package com.drasavel.crm.ABKE.iservice.task;

import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.modelbean.task.CustomTaskList;
import com.drasavel.crm.ABKE.modelbean.task.TaskCustomList;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ITaskService {

    /**
     * The code argument goes out under the form key name, with page alongside it.
     */
    @FormUrlEncoded
    @POST("wap/app/taskSet/selectCustomOfTask.do")
    Observable<ListModel<TaskCustomList>> selectCustomOfTask(@Field("name") String code, @Field("page") int page);

    @FormUrlEncoded
    @POST("wap/app/taskSet/getTaskListToCustom.do")
    Observable<ListModel<CustomTaskList>> getTaskListToCustom(@Field("coustomId") int customId);

}
