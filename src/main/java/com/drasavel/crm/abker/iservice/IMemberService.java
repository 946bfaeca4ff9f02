/*
 * Declares Retrofit POST endpoints for members and departments: member lists for selection,
 * currencies, departments, members of one department, and logging out. Only selectMemListByDeptId
 * sends a parameter; the others post no fields.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.home.DepartmentModel;
import com.drasavel.crm.abker.modelbean.manager_set.MemberInDepartmentModel;
import com.drasavel.crm.abker.viewmodel.common.CurrencyViewModel;
import com.drasavel.crm.abker.viewmodel.mine.MemberListItemModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Each call returns an RxJava Observable that sends its request when subscribed. List results come
 * wrapped in ListModel, and loginOut's result comes as a Boolean inside Model.
 */
public interface IMemberService {
    /**
     * select normal member for inquiry transfer
     * @return
     */
    @POST("wap/app/mem/accountAllMemsSelect.do")
    Observable<ListModel<MemberListItemModel>> getAllNormalMemberList();


    /**
     * get currency list
     * @return
     */
    @POST("wap/app/mem/queryCurrency.do")
    Observable<ListModel<CurrencyViewModel.CurrencyListItem>> getCurrencyList();

    /**
     * Takes no arguments, so the server alone decides which departments to return.
     */
    @POST("wap/app/dept/selectMemDeptList.do")
    Observable<ListModel<DepartmentModel>> selectMemDeptList();


    /**
     * Sends the department id as form field deptId; the explicit Content-Type header matches the
     * encoding FormUrlEncoded produces.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("wap/app/mem/selectMemListByDeptId.do")
    Observable<ListModel<MemberInDepartmentModel>> selectMemListByDeptId(@Field("deptId") int deptId);

    /**
     * 获取同部门成员
     *
     * @return Observable
     */
    @POST("wap/app/mem/selectMemsById.do")
    Observable<ListModel<MemberListItemModel>> selectMemsById();

    /**
     * loginOut
     *
     * @return Observable
     */
    @POST("wap/app/mem/loginOutByMemId.do")
    Observable<Model<Boolean>> loginOut();
}
