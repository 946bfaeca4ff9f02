package com.drasavel.crm.abker.bean.eventbus;

/**
 * 密码或者手机号登录成功
 */

public class LoginSuccessEvent {
}
