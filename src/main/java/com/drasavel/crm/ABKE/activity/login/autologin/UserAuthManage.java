/*
 * Lazily created singleton that saves the AuthInfo bean as one Gson JSON string under the key
 * authInfo through SharedPreferencesUtils and reads it back. It also turns a login response's
 * MemAuth into an AuthInfo. clearUserInfo empties the private preferences file whose name is the
 * AUTH_NAME text.
 */
package com.drasavel.crm.ABKE.activity.login.autologin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.bean.LoginBean;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.convertor.ObjectConvertor;
import com.drasavel.crm.ABKE.utils.preferences.SharedPreferencesCompat;

/**
 * 用户信息管理
 */
public class UserAuthManage {

    private static UserAuthManage instance = null;
    private static final String AUTH_NAME = "authInfo";

    private UserAuthManage() {
    }

    /**
     * Check-then-create without synchronization. The class has no fields besides this static one,
     * so every instance behaves alike.
     */
    public static UserAuthManage getInstance() {
        if (instance == null) {
            instance = new UserAuthManage();
        }
        return instance;
    }

    public void saveAuthInfo(Context context, AuthInfo authBean) {

        // A null bean is ignored, which leaves any JSON stored earlier in place.
        if (authBean == null) {
            return;
        }

        SharedPreferencesUtils.setParam(context, AUTH_NAME, new Gson().toJson(authBean));
    }

    public AuthInfo getAuthInfo(Context context) {

        Gson gson = new Gson();

        // When nothing is stored, the default "" comes back, and Gson.fromJson returns null for
        // empty input. Callers then get null, not a bean of defaults.
        String authStr = (String) SharedPreferencesUtils.getParam(context, AUTH_NAME, "");
        AuthInfo authInfo = gson.fromJson(authStr, AuthInfo.class);

        MyLog.d("dev>>>" + authInfo);

        return authInfo;
    }

    public void clearUserInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AUTH_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 登录后返回的用户权限信息转换为自己的AuthInfo
     *
     * @param memAuth 登录后返回的用户权限信息
     */
    public AuthInfo memAuthConvertAuthInfo(LoginBean.DataEntity.MemAuth memAuth) {
        ObjectConvertor convertor = new ObjectConvertor();
        return convertor.toAnotherObj(memAuth, AuthInfo.class);
    }

}
