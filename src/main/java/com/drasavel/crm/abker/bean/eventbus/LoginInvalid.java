/*
 * Carries a login-invalid signal, with one flag that records whether a user action led to it.
 */
package com.drasavel.crm.abker.bean.eventbus;

/**
 * 登录失效事件
 *
 */

public class LoginInvalid {
   public boolean isUserOperation=false;//是否用户操作后的登录异常

    public LoginInvalid() {

    }

    public LoginInvalid(boolean isUserOperation) {
        this.isUserOperation = isUserOperation;
    }
}
