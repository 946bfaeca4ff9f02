/*
 * Reads fields of the stored UserModel from UserManage, fetching it again on every call. When no
 * user is stored, each getter returns a default: 0 for the member id, null for the member model,
 * and an empty string for the account id, name and mobile.
 */
package com.drasavel.crm.abker.utils.user;

import com.drasavel.crm.abker.activity.login.autologin.UserManage;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.modelbean.UserModel;
import com.drasavel.crm.abker.viewmodel.mine.MemberListItemModel;

public class MemberUtils {
    public static int getMemId() {
        int res = 0;
        UserModel model = UserManage.getInstance().getUserInfo(MainApp.getApplication().getApplicationContext());
        if (model != null) {
            res = model.getMemId();
        }
        return res;
    }

    /**
     * The new MemberListItemModel carries only the member id and nickname; its other fields are
     * left at their defaults.
     */
    public static MemberListItemModel getMemberModel() {
        MemberListItemModel memberModel = null;
        UserModel model = UserManage.getInstance().getUserInfo(MainApp.getApplication().getApplicationContext());
        if (model != null) {
            memberModel = new MemberListItemModel();
            memberModel.setMemId(model.getMemId());
            memberModel.setNickName(model.getNickName());
        }

        return memberModel;
    }

    public static String getAccountId(){
        String accountId = "";
        UserModel model = UserManage.getInstance().getUserInfo(MainApp.getApplication().getApplicationContext());
        if (model != null) {
            // Concatenating with an empty string gives the id as decimal text, so 42 becomes "42".
            accountId =  model.getAccountId() + "";
        }
        return accountId;
    }

    public static String getAccountName(){
        String accountName = "";
        UserModel model = UserManage.getInstance().getUserInfo(MainApp.getApplication().getApplicationContext());
        if (model != null) {
            // Only a missing user gets the empty default; a stored user whose name is null returns
            // null.
            accountName =  model.getAccountName();
        }
        return accountName;
    }

    public static String getMobile(){
        String mobile = "";
        UserModel model = UserManage.getInstance().getUserInfo(MainApp.getApplication().getApplicationContext());
        if (model != null) {
            mobile = model.getMobile();
        }
        return mobile;
    }
}
