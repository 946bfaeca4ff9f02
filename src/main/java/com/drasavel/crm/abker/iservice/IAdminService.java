package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.home.DepartmentModel;
import com.drasavel.crm.abker.modelbean.manager_set.AccountInfoModel;
import com.drasavel.crm.abker.modelbean.manager_set.MemberInDepartmentModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 管理员设置：公司账号信息、部门和成员管理、成员权限。均以会话中的登录账号为准。
 */
public interface IAdminService {

    /**
     * 公司账号信息
     */
    @POST("wap/app/admin/findAccountInfo.do")
    Observable<Model<AccountInfoModel>> findAccountInfo();

    /**
     * 公司已开通的服务（套餐、到期时间、账号数）
     */
    @POST("wap/app/admin/findCompanyService.do")
    Observable<Model<AccountInfoModel.CompanyServiceEntity>> findAccountInfo2();

    /**
     * 下级部门，fatherId 为 0 时取顶级部门
     */
    @FormUrlEncoded
    @POST("wap/app/admin/findDepartmentList.do")
    Observable<ListModel<DepartmentModel>> findDepartmentList(@Field("fatherId") int fatherId);

    /**
     * 部门下的成员
     */
    @FormUrlEncoded
    @POST("wap/app/admin/findMemberList.do")
    Observable<ListModel<MemberInDepartmentModel>> findMemberList(@Field("deptId") int deptId);

    /**
     * 成员详情（含权限）
     */
    @FormUrlEncoded
    @POST("wap/app/admin/findMemberDetail.do")
    Observable<Model<MemberInDepartmentModel>> findMemberDetail(@Field("memId") int memId);

    /**
     * 删除成员
     */
    @FormUrlEncoded
    @POST("wap/app/admin/deleteMemberById.do")
    Observable<Model<Object>> deleteMemberById(@Field("memId") int memId);

    /**
     * 启用/停用成员，isPause 1 启用 2 停用
     */
    @FormUrlEncoded
    @POST("wap/app/admin/updateMemberStatus.do")
    Observable<Model<Object>> updateMemberStatus(@Field("memId") int memId, @Field("isPause") int isPause);

    /**
     * 管理员重置成员密码
     */
    @FormUrlEncoded
    @POST("wap/app/admin/resetMemberPwdByAdmin.do")
    Observable<Model<Object>> resetMemberPwdByAdmin(@Field("memId") int memId, @Field("password") String password);

    /**
     * 修改成员权限，appMemAuthVo 为 MemAuthModel 的 JSON
     */
    @FormUrlEncoded
    @POST("wap/app/admin/updateMemberAuth.do")
    Observable<Model<Object>> updateMemberAuth(@Field("appMemAuthVo") String appMemAuthVo);
}
