/*
 * Answers role checks for the signed-in user by loading the current AuthInfo from UserAuthManage
 * on every call. A missing AuthInfo always means false. Otherwise integer flags are compared
 * against 1, and the checks widen in steps: manager adds the manager flag to the admin test, and
 * the recommend limit adds the customer-recommend flag on top of that.
 */
package com.drasavel.crm.abker.utils.user;

import com.drasavel.crm.abker.activity.login.autologin.AuthInfo;
import com.drasavel.crm.abker.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.abker.application.MainApp;

public class AuthUtils {

    private AuthUtils(){
        authInfo = UserAuthManage.getInstance().getAuthInfo(MainApp.getApplication().getApplicationContext());
    }
    /**
     * Overwritten by isAdmin and isLogin on each call; the other methods use a local or return the
     * lookup directly and leave it as it was.
     */
    public static AuthInfo authInfo;

    public static boolean isAdmin(){
        authInfo = UserAuthManage.getInstance().getAuthInfo(MainApp.getApplication().getApplicationContext());
        if(authInfo != null){
           // The registration flag alone is enough, so isReg 1 with isAdmin 0 returns true; values
           // such as 0 or 2 do not count.
           return authInfo.getIsAdmin() == 1 || authInfo.getIsReg() == 1;
        }
        return false;
    }
    public static boolean isLogin(){
        authInfo = UserAuthManage.getInstance().getAuthInfo(MainApp.getApplication().getApplicationContext());
        // Login means only that auth info is stored; no flag is checked.
        return authInfo != null;
    }
    public static boolean isManager(){
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(MainApp.getApplication().getApplicationContext());
        if(authInfo != null){
            return authInfo.getIsAdmin() == 1 || authInfo.getIsReg() == 1 || authInfo.getIsManager() == 1 ;
        }
        return false;
    }
    public static AuthInfo getAuthInfo(){
        return UserAuthManage.getInstance().getAuthInfo(MainApp.getApplication().getApplicationContext());
    }

    public static boolean isRecommendLimit(){
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(MainApp.getApplication().getApplicationContext());
        if(authInfo != null){
            return authInfo.getIsAdmin() == 1 || authInfo.getIsReg() == 1 || authInfo.getIsManager() == 1 || authInfo.getIsCustomerRecommend() == 1;
        }
        return false;
    }

    public static boolean isCustoms(){
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(MainApp.getApplication().getApplicationContext());
        if(authInfo != null){
            return  authInfo.getIsCustoms() == 1;
        }
        return false;
    }

    public static boolean isExperienceCustoms(){
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(MainApp.getApplication().getApplicationContext());
        if(authInfo != null){
            return  authInfo.getIsExperience() == 1;
        }
        return false;
    }


}
