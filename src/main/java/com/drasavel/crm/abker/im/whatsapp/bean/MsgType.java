/*
 * Integer codes for message kinds; UNKNOWN is -1 and the numbering skips 9, going from HANG_UP at
 * 8 to TEXT_LINK at 10.
 */
package com.drasavel.crm.abker.im.whatsapp.bean;

/**
 * 消息类型
 */
public class MsgType {

    public static final int UNKNOWN = -1;
    public static final int TEXT = 1;
    public static final int IMAGE = 2;
    public static final int AUDIO = 3;
    public static final int VIDEO = 4;
    public static final int FILE = 5;
    public static final int VOICE = 6;
    public static final int VIDEO_CALL = 7;
    public static final int HANG_UP = 8;
    public static final int TEXT_LINK = 10;   // link

}
