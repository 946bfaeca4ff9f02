/*
 * Lazily created singleton that keeps the remembered login in the private preferences file
 * userInfo under four fixed keys: user name, password, member id and nick name. saveUserInfo
 * writes them, and getUserInfo and getUserInfoWithCurrentActivity read them back with empty-string
 * or zero defaults. hasUserInfo treats a login as present only when both name and password are
 * non-empty, and clearUserInfo erases the whole file. The two readers differ only in where their
 * Context comes from.
 */
package com.drasavel.crm.ABKE.activity.login.autologin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.drasavel.crm.ABKE.application.LeiDianDianApplication;

/**
 * 用户信息管理
 *
 */
public class UserManage {

    private static UserManage instance = null;

    private UserManage(){}

    public static UserManage getInstance(){
        if(instance == null){
            instance = new UserManage();
        }
        return instance;
    }

    public void saveUserInfo(Context context, String userName, String password, Integer memberId, String nickName){
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("USER_NAME", userName);
        editor.putString("PASSWORD", password);
        // putInt unboxes memberId, so a null Integer throws NullPointerException here before
        // commit runs, and none of the puts are saved.
        editor.putInt("MEMBER_ID", memberId);
        editor.putString("NICK_NAME", nickName);
        // commit writes synchronously, and its boolean result is ignored, so a failed write is not
        // reported to the caller.
        editor.commit();
    }

    public UserInfo getUserInfo(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        UserInfo userInfo = new UserInfo();
        userInfo.setUserName(sharedPreferences.getString("USER_NAME",""));
        userInfo.setPassword(sharedPreferences.getString("PASSWORD",""));
        // A missing MEMBER_ID reads as 0, the same as a stored 0.
        userInfo.setMemberId(sharedPreferences.getInt("MEMBER_ID",0));
        userInfo.setNickName(sharedPreferences.getString("NICK_NAME",""));
        return userInfo;
    }
    /**
     * 获取用户信息
     */
    public UserInfo getUserInfoWithCurrentActivity(){
        // Takes the application context instead of a parameter, so it can run without an Activity.
        // The file name and keys must stay identical to those in saveUserInfo.
        SharedPreferences sharedPreferences = LeiDianDianApplication.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        UserInfo userInfo = new UserInfo();
        userInfo.setUserName(sharedPreferences.getString("USER_NAME", ""));
        userInfo.setPassword(sharedPreferences.getString("PASSWORD", ""));
        userInfo.setMemberId(sharedPreferences.getInt("MEMBER_ID", 0));
        userInfo.setNickName(sharedPreferences.getString("NICK_NAME", ""));
        return userInfo;
    }

    /**
     * 判断是否保存了用户信息
     * @return
     * 是否存在用户信息
     */
    public boolean hasUserInfo(Context context){
        UserInfo userInfo = getUserInfo(context);
        if(userInfo != null){
            // Both name and password must be non-empty, and TextUtils.isEmpty treats null and ""
            // alike. A saved nick name or member id on its own does not count as stored user info.
            if(!TextUtils.isEmpty(userInfo.getUserName())
                    && !TextUtils.isEmpty(userInfo.getPassword())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public void clearUserInfo(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removes every key in the userInfo file at once, and the synchronous commit means a
        // following hasUserInfo call returns false.
        editor.clear();
        editor.commit();
    }

}
