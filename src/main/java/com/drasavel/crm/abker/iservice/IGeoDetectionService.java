/*
 * Declares the Retrofit POST endpoints for geo detection tasks under app-ims: listing tasks,
 * adding, editing, changing status and fetching a task's full result. Every method sends a Map as
 * the request body, which the configured converter serializes, and every reply is wrapped in
 * ResponseData.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.activity.guest.geo.bean.GeoCheckDetailResponseBean;
import com.drasavel.crm.abker.activity.guest.geo.bean.GeoCheckTaskListBean;
import com.drasavel.crm.abker.model.PythonPageResponse;
import com.drasavel.crm.abker.model.ResponseData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Map keys go out exactly as given, so callers must use the field names each endpoint expects.
 * addTask returns a generic map rather than a typed bean.
 */
public interface IGeoDetectionService {

    /**
     * 获取Geo质检列表
     * @param map
     * @return
     */
    @POST("app-ims/geoDetection/getTaskList")
    Observable<ResponseData<PythonPageResponse<GeoCheckTaskListBean>>> getTaskList(@Body Map<String, Object> map);


    /**
     * 开始一个任务
     * @param map
     * @return
     */
    @POST("app-ims/geoDetection/addTask")
    Observable<ResponseData<Map<String, Object>>> addTask(@Body Map<String, Object> map);

    /**
     * 编辑一个任务
     * @param map
     * @return
     */
    @POST("app-ims/geoDetection/editTask")
    Observable<ResponseData<Object>> editTask(@Body Map<String, Object> map);


    /**
     * 全量输出结果
     * @param map
     * @return
     */
    @POST("app-ims/geoDetection/getTaskFullResult")
    Observable<ResponseData<GeoCheckDetailResponseBean>> getTaskFullResult(@Body Map<String, Object> map);

    /**
     * 更新任务状态
     * @param map
     * @return
     */
    @POST("app-ims/geoDetection/changeTaskStatus")
    Observable<ResponseData<Object>> changeTaskStatus(@Body Map<String, Object> map);


}
