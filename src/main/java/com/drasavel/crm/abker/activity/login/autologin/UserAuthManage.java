/*
 * Converts the login response's MemAuth into an AuthInfo and keeps that AuthInfo as one Gson JSON
 * string under the preference key "auth_info". Callers build an AuthInfo with
 * memAuthConvertAuthInfo, store it with saveAuthInfo, read it with getAuthInfo and remove it with
 * clearAuthInfo. All state lives in preferences; the singleton itself holds none.
 */
package com.drasavel.crm.abker.activity.login.autologin;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavel.crm.abker.bean.LoginBean;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

/**
 * 自动登录用户权限信息存储
 */
public class UserAuthManage {
    private static UserAuthManage instance;

    private UserAuthManage() {
    }

    /**
     * Creates the instance on first call; it has no fields, so any instance behaves the same.
     */
    public static UserAuthManage getInstance(){
        if (instance == null){
            instance = new UserAuthManage();
        }
        return instance;
    }

    /*
     * 存储权限信息
     */
    public void saveAuthInfo(Context context, AuthInfo info){
        // A null info is ignored rather than clearing the stored entry, so the previously saved
        // permissions stay in place.
        if (info == null){return;}
        SharedPreferencesUtils.setParam(context, "auth_info", new Gson().toJson(info));
    }

    /*
     * 获取存储的权限信息
     */
    public AuthInfo getAuthInfo(Context context){
        Gson gson = new Gson();
        // Falls back to an empty string when nothing was saved; Gson's fromJson returns null for
        // empty input, so callers get null rather than an AuthInfo full of defaults.
        String jsonData = (String) SharedPreferencesUtils.getParam(context, "auth_info", "");
        try {
            return  gson.fromJson(jsonData, AuthInfo.class);
        }catch (Exception e){
            // Malformed JSON also gives null, so a corrupt entry looks the same as no entry.
            return null;
        }
    }

    /*
     * 清除权限信息
     */
    public void clearAuthInfo(Context context){
        SharedPreferencesUtils.remove(context, "auth_info");
    }

    /*
     * memAuth转换 authInfo 实体
     */
    public AuthInfo memAuthConvertAuthInfo(LoginBean.DataEntity.MemAuth memAuth){
        // A null MemAuth gives null instead of an AuthInfo filled with defaults.
        if (memAuth == null){return null;}
        return changeEntity(memAuth);
    }

    /*
     * memAuth转换 authInfo 实体
     */
    private AuthInfo changeEntity(LoginBean.DataEntity.MemAuth memAuth){
        // Copies each MemAuth value field by field. isCustoms, isCustomerRecommend and
        // isExperience are not set here and keep their default of 0. Any new AuthInfo field needs
        // a line here to carry over from login.
        AuthInfo authInfo = new AuthInfo();
        authInfo.setBigData(memAuth.getBigData());
        authInfo.setAssignCustom(memAuth.getAssignCustom());
        authInfo.setAccountId(memAuth.getAccountId());
        authInfo.setChangedField(memAuth.getChangedField());
        authInfo.setCompyNotice(memAuth.getCompyNotice());
        authInfo.setDeleteContact(memAuth.getDeleteContact());
        authInfo.setDeleteSupplier(memAuth.getDeleteSupplier());
        authInfo.setDeptId(memAuth.getDeptId());
        authInfo.setDeleteProdt(memAuth.getDeleteProdt());
        authInfo.setIsAdmin(memAuth.getIsAdmin());
        authInfo.setIsChanged(memAuth.getIsChanged());
        authInfo.setIsManager(memAuth.getIsManager());
        authInfo.setIsProdt(memAuth.getIsProdt());
        authInfo.setIsReg(memAuth.getIsReg());
        authInfo.setEditContact(memAuth.getEditContact());
        authInfo.setEditCustom(memAuth.getEditCustom());
        authInfo.setEditProdt(memAuth.getEditProdt());
        authInfo.setEditSupplier(memAuth.getEditSupplier());
        authInfo.setDeptName(memAuth.getDeptName());
        authInfo.setOtherDepts(memAuth.getOtherDepts());
        authInfo.setNickName(memAuth.getNickName());
        authInfo.setDeleteCustom(memAuth.getDeleteCustom());
        authInfo.setMemId(memAuth.getMemId());
        authInfo.setMemAuthId(memAuth.getMemAuthId());
        return authInfo;
    }
}
