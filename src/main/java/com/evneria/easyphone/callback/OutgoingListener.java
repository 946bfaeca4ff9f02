/*
 * Defines the callback for placing an outgoing call, with error codes and a static lookup from
 * code to message. CallManager.newOutgoingCall reports its failures by calling error with these
 * codes. Both instance methods are empty defaults.
 */
package com.evneria.easyphone.callback;

public abstract class OutgoingListener {

    public static final int ERROR_DEFAULT = 0;
    public static final int ERROR_NO_LOGIN = 1;
    public static final int ERROR_ADDRESS = 2;
    public static final int ERROR_PHONE_EMPTY = 3;
    public static final int ERROR_CORE_NULL = 4;
    public static final int ERROR_NETWORK = 5;


    /**
     * ERROR_DEFAULT has no case, so it and any unknown code fall through to the generic fallback
     * message. ERROR_NO_LOGIN and ERROR_CORE_NULL share one message.
     */
    public static String getErrorMsg(int errInt) {
        String errStr = "拨打失败，请联系客服";
        switch (errInt) {
            case ERROR_NO_LOGIN:
            case ERROR_CORE_NULL:
                errStr = "通话服务未启动，请退出APP后重试";
                break;
            case ERROR_ADDRESS:
                errStr = "通话服务地址解析出错，请退出APP后重试";
                break;
            case ERROR_PHONE_EMPTY:
                errStr = "拨打的号码为空";
                break;
            case ERROR_NETWORK:
                errStr = "拨打失败，网络错误";
                break;
        }
        return errStr;
    }

    public void success() {
    }

    public void error(int errInt) {
    }

}
