package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.bean.AddContactFilterInfo;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.ContactSetBean;
import com.drasavel.crm.abker.bean.CustomerContactDetailBean;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.custombean.ContactEmailListModel;
import com.drasavel.crm.abker.modelbean.custombean.CustomContactBean;
import com.drasavel.crm.abker.bean.contact.ContactEntity;

import io.reactivex.Observable;

import java.util.Map;


import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Contact endpoints come in two styles. Methods with a header map return typed beans, while the
 * Model-wrapped ones take only form fields and no headers. findContactList and findContactList2
 * hit the same path and differ only in headers and result type. addContact and editContact send
 * the caller's map as form fields.
 */
public interface IContactService {
    /**
     * 查询客户联系集合
     *
     * @param headers requestHeader
     * @param customId 客户id
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findContactList.do")
    Observable<ContactSetBean> findContactList(@HeaderMap Map<String, String> headers, @Field("customId") int customId);

    /**
     * 查询客户联系集合
     *
     * @param customId 客户id
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findContactList.do")
    @SuppressWarnings("all")
    Observable<Model<CustomContactBean>> findContactList2(@Field("customId") int customId);
    /**
     * 查询客户邮件联系集合 Reactivex
     *
     * @param customId 客户id
     */
    @SuppressWarnings("all")
    @FormUrlEncoded
    @POST("wap/app/custom/queryContactEmailList.do")
    Observable<Model< ContactEmailListModel >> queryContactEmailList(@Field("customId") int customId);
    /**
     * 查询客户联系人详情
     *
     * @param headers requestHeader
     * @param contactId 联系人id
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findContactInfo.do")
    Observable<CustomerContactDetailBean> findContactInfo(@HeaderMap Map<String, String> headers, @Field("contactId") int contactId);

    /**
     * 查询联系人编辑筛选信息
     *                                                                                                                                                                                                                                                                                                                                      
     * @param headers requestHeader 
     * @return
     */
    @POST("wap/app/custom/findContactRequest.do")
    Observable<AddContactFilterInfo> findContactRequest(@HeaderMap Map<String, String> headers);

    /**
     * 添加联系人
     * @param headers headers
     * @param body body
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/custom/addContact.do")
    Observable<BaseResponeBean> addContact(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> body);

    /**
     * 编辑客户联系人
     * @param headers 请求参数
     * @return BaseResponeBean
     */
    @FormUrlEncoded
    @POST("wap/app/custom/editContact.do")
    Observable<BaseResponeBean> editContact(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> body);

    /**
     * 删除客户联系人
     * @param headers 请求头
     * @return
     */
    @FormUrlEncoded
    @POST("wap/app/custom/deleteContact.do")
    Observable<BaseResponeBean> deleteContact(@HeaderMap Map<String, String> headers, @Field("contactId") int contactId);

    /**
     * 客户的联系人（新版客户详情）
     */
    @FormUrlEncoded
    @POST("wap/app/custom/findContactListByCustomerId.do")
    Observable<Model<ContactEntity>> findContactListByCustomerId(@Field("customId") int customId);
}
