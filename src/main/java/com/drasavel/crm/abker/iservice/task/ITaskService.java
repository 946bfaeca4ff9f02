/*
 * Declares Retrofit form POST endpoints under wap/app/taskSet, each returning an RxJava Observable
 * of a ListModel holding the parsed list.
 */
package com.drasavel.crm.abker.iservice.task;

import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.task.CustomTaskList;
import com.drasavel.crm.abker.modelbean.task.TaskCustomList;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ITaskService {

    /**
     * Sends only the page number; selectCustomOfTask below adds a name filter and uses a different
     * path.
     */
    @FormUrlEncoded
    @POST("wap/app/taskSet/selectTaskByCustom.do")
    Observable<ListModel<TaskCustomList>> selectCustomOfTask2(
            @Field("page") int page);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/taskSet/selectCustomOfTask.do")
    Observable<ListModel<TaskCustomList>> selectCustomOfTask(
            @Field("name") String name, @Field("page") int page);

    /**
     * The form field is spelled coustomId, and the server receives exactly that key.
     */
    @FormUrlEncoded
    @POST("wap/app/taskSet/getTaskListToCustom.do")
    Observable<ListModel<CustomTaskList>> getTaskListToCustom(@Field("coustomId") int coustomId);

}
