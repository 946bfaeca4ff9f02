/*
 * Defines the callback for logging in to the call service, with integer error codes and a static
 * lookup that turns a code into a user-facing message. Subclasses override success or error, and
 * both default to doing nothing.
 */
package com.evneria.easyphone.callback;

public abstract class LoginListener {

    public static final int ERROR_SERVICE = 0;
    public static final int ERROR_ACCOUNT = 1;
    public static final int ERROR_CORE_NULL = 2;
    public static final int ERROR_PROXYCONFIG_NULL = 3;


    /**
     * Unknown codes keep the fallback message set first. ERROR_SERVICE and ERROR_CORE_NULL map to
     * the same text, so the message alone cannot tell those two causes apart.
     */
    public static String getErrorMsg(int errInt) {
        String errStr = "通话服务出错，请联系客服";
        switch (errInt) {
            case ERROR_SERVICE:
                errStr = "通话服务未启动，请重试";
                break;
            case ERROR_ACCOUNT:
                errStr = "通话服务账号登录失败，请重试";
                break;
            case ERROR_CORE_NULL:
                errStr = "通话服务未启动，请重试";
                break;
            case ERROR_PROXYCONFIG_NULL:
                errStr = "通话服务登陆失败，请重试";
                break;
        }
        return errStr;
    }

    public void success() {
    }

    public void error(int errInt) {
    }
}
