package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.LableListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * 管理客户标签
 */

public interface ICustomerLableService {
    /**
     * 客户标签列表
     *
     * @param headers header
     */
    @POST("wap/app/mem/findMemTagList.do")
    Observable<LableListBean> findMemTagList(@HeaderMap Map<String,String> headers);

    /**
     * 新增客户标签
     *
     * @param headers headers
     * @param groupName 分组名称
     */
    @FormUrlEncoded
    @POST("wap/app/mem/addMemTag.do")
    Observable<BaseResponeBean> addMemTag(@HeaderMap Map<String, String> headers, @Field("name") String groupName);

    /**
     * 删除客户标签
     *
     * @param headers headers
     * @param customGroupId 分组id
     */
    @FormUrlEncoded
    @POST("wap/app/mem/deleteMemTag.do")
    Observable<BaseResponeBean> deleteMemTag(@HeaderMap Map<String, String> headers, @Field("memCustomTagId") int customGroupId);
}
