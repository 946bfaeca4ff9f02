/*
 * Keeps the logged-in UserModel as a Gson JSON string under the preference key "user_info".
 * saveUserInfo, getUserInfo and hasUserInfo use the application context when given a null one.
 * clearUserInfo passes its context through unchanged.
 */
package com.drasavel.crm.abker.activity.login.autologin;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.modelbean.UserModel;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

/**
 * 自动登录用户信息存储
 */
public class UserManage {
    private static UserManage instance;

    private UserManage() {
    }

    public static UserManage getInstance(){
        if (instance == null){
            instance = new UserManage();
        }
        return instance;
    }

    /*
     * 存储用户信息
     */
    public void saveUserInfo(Context context, UserModel userModel){
        // A null model is ignored, so whatever was saved before stays.
        if (userModel == null){return;}
        if (context == null){
            context = MainApp.getApplication();
        }
        SharedPreferencesUtils.setParam(context, "user_info", new Gson().toJson(userModel));
    }

    /*
     * 获取存储的用户信息
     */
    public UserModel getUserInfo(Context context){
        Gson gson = new Gson();
        if (context == null){
            context = MainApp.getApplication();
        }
        String jsonData = (String) SharedPreferencesUtils.getParam(context, "user_info", "");
        try {
            return  gson.fromJson(jsonData, UserModel.class);
        }catch (Exception e){
            return null;
        }
    }

    /*
     * 判断是否存储了用户信息
     */
    public boolean hasUserInfo(Context context){
        // True only when the saved string parses to a UserModel; an empty or unparseable entry
        // counts as absent because getUserInfo returns null for both.
        return getUserInfo(context) != null;
    }

    /*
     * 清除存储的用户信息
     */
    public void clearUserInfo(Context context){
        SharedPreferencesUtils.remove(context, "user_info");
    }
}
