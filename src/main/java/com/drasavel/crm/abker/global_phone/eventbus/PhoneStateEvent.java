/*
 * Describes one step of a phone call for the event bus. It holds a state code from the constants
 * below, a source type and a phone number, all set by the constructor. The dmtf and message
 * strings stay null unless they are assigned afterwards. getTypeValue turns a state code into a
 * readable label for display or logs.
 */
package com.drasavel.crm.abker.global_phone.eventbus;

public class PhoneStateEvent {

    public int type;
    public int fromType;
    public String phoneNum;
    public String dmtf;
    public String message;

    /**
     * The state codes run from 1 to 12 with no repeats, so each one can be used as a switch case.
     */
    public final static int CALLING = 1;
    public final static int CALLING_CONNECTING = 2;
    public final static int CALLING_CONNECTED = 3;

    public final static int CLICK_CALL_END = 4;
    public final static int CALL_END = 5;
    public final static int CALL_SUCCESS = 6;
    public final static int CALL_DIS_CONNECT=7;
    public final static int CALL_OPEN_KEYBOARD=8;
    public final static int CALL_CLOSE_KEYBOARD=9;
    public final static int CALLING_INPUT_EXTNUM=10;
    public final static int CALL_ERROR=11;
    public final static int CALL_INTERRUPT=12;  //service 异常中断


    public PhoneStateEvent(int type,int fromType,String phoneNum) {
        this.type=type;
        this.fromType=fromType;
        this.phoneNum=phoneNum;
    }

    /**
     * Six states get a fixed Chinese label. Any other code falls through and is returned as its
     * decimal text, so type 3 gives "3" and type 99 gives "99".
     */
    public static String getTypeValue(int type){
        String result = type +"";
        switch (type){
            case CALLING_CONNECTING:
             result = "开始拨打电话";
             break;
            case CALL_SUCCESS:
                result = "电话拨打成功";
                break;
            case CALL_ERROR:
                result = "电话拨打失败";
                break;
            case CALL_END:
                result = "通话结束";
                break;
            case CLICK_CALL_END:
                result = "点击结束通话";
                break;
            case CALL_INTERRUPT:
                result = "Service异常中断";
                break;
        }

        return result;
    }
}
