/*
 * Event that carries a logged-in UserModel together with a login method code and whether the login
 * came from registration. The code goes into the inherited eventInt, the model into eventData, and
 * an optional string into eventStr.
 */
package com.drasavel.crm.abker.bean.eventbus;

import com.drasavel.crm.abker.eventbus.BaseEvent;
import com.drasavel.crm.abker.modelbean.UserModel;

/**
 * 密码、手机号、快速登录保存数据事件
 *
 */

public class LoginSuccessSaveDataEvent extends BaseEvent<UserModel> {

    /**
     * These are the codes for eventInt. The constructors take a primitive int, so these Integer
     * constants unbox when passed in.
     */
    public static final Integer LOGIN_ACCOUNT=1;//账号登录
    public static final Integer LOGIN_VERIFY=2;//用验证码登录
    public static final Integer LOGIN_QUICK=3;//快速登录

    private boolean isFromRegister=false;
    public LoginSuccessSaveDataEvent(int eventInt, boolean isFromRegister, UserModel eventData) {
        this.isFromRegister=isFromRegister;
        this.eventData=eventData;
        this.eventInt=eventInt;
    }

    /**
     * Same as the three-argument form, but it also stores eventStr.
     */
    public LoginSuccessSaveDataEvent(int eventInt, boolean isFromRegister, UserModel eventData, String eventStr) {
        this.isFromRegister=isFromRegister;
        this.eventData=eventData;
        this.eventInt=eventInt;
        this.eventStr=eventStr;
    }

    public boolean isFromRegister() {
        return isFromRegister;
    }

    public void setFromRegister(boolean fromRegister) {
        isFromRegister = fromRegister;
    }
}
