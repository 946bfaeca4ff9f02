/*
 * Customer-group endpoints (list, add, rename, delete) plus member-tag add, edit and delete, all
 * under the mem path. Methods taking a header map return BaseResponeBean or
 * CustomerGroupManageBean. The two header-less overloads at the end send only form fields and
 * return ListModel or Model wrappers. Field names vary: adding a group or tag sends name, while
 * editing sends groupName or tagName. The tag methods carry memCustomTagId in a Java parameter
 * called customGroupId. When changing these methods, go by the @Field value, not the Java name.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.CustomerGroupManageBean;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.custombean.MyGroupModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * findCustomGroupList and deleteCustomGroup each have two overloads on the same path, which Java
 * tells apart only by the header-map parameter. The header-map forms return beans and the bare
 * forms return ListModel or Model.
 */
public interface ICustomerGroupService {
    /**
     * 客户分组列表
     *
     * @param headers header
     */
    @POST("wap/app/mem/findCustomGroupList.do")
    Observable<CustomerGroupManageBean> findCustomGroupList(@HeaderMap Map<String,String> headers);

    /**
     * 新增客户分组
     * @param headers headers
     * @param groupName 分组名称
     */
    @FormUrlEncoded
    @POST("wap/app/mem/addCustomGroup.do")
    Observable<BaseResponeBean> addCustomGroup(@HeaderMap Map<String, String> headers, @Field("name") String groupName);

    /**
     * 编辑客户分组
     * @param headers headers
     * @param customGroupId 客户组id
     * @param nameGroup 分组名称
     */
    @FormUrlEncoded
    @POST("wap/app/mem/editCustomGroup.do")
    Observable<BaseResponeBean> editCustomGroup(@HeaderMap Map<String, String> headers, @Field("customGroupId") int customGroupId,
                                                @Field("groupName") String nameGroup);

    /**
     * 删除客户分组
     *
     * @param headers headers
     * @param customGroupId 分组id
     */
    @FormUrlEncoded
    @POST("wap/app/mem/deleteCustomGroup.do")
    Observable<BaseResponeBean> deleteCustomGroup(@HeaderMap Map<String, String> headers, @Field("customGroupId") int customGroupId);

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
     * 编辑客户标签
     * @param headers headers
     * @param customGroupId 客户组id
     * @param nameGroup 分组名称
     */
    @FormUrlEncoded
    @POST("wap/app/mem/editMemTag.do")
    Observable<BaseResponeBean> editMemTag(@HeaderMap Map<String, String> headers, @Field("memCustomTagId") int customGroupId,
                                                @Field("tagName") String nameGroup);

    /**
     * 删除客户标签
     *
     * @param headers headers
     * @param customGroupId 分组id
     */
    @FormUrlEncoded
    @POST("wap/app/mem/deleteMemTag.do")
    Observable<BaseResponeBean> deleteMemTag(@HeaderMap Map<String, String> headers, @Field("memCustomTagId") int customGroupId);

    /**
     * 客户分组列表（会话中的会员）
     */
    @POST("wap/app/mem/findCustomGroupList.do")
    Observable<ListModel<MyGroupModel>> findCustomGroupList();

    /**
     * 删除客户分组
     */
    @FormUrlEncoded
    @POST("wap/app/mem/deleteCustomGroup.do")
    Observable<Model<Object>> deleteCustomGroup(@Field("customGroupId") int customGroupId);
}
