/*
 * Integer codes for a message's send state; they are not in step order, since SENT_1 is 5 and the
 * read state is 13.
 */
package com.drasavel.crm.abker.im.whatsapp.bean;

/**
 * 消息发送的状态
 */
public class MsgSendStatus {

    public static final int SENDING = 0;
    public static final int SENT = 1;
    public static final int SENT_1 = 5;
    public static final int FAILED = 2;
    public static final int SENSITIVE=3;
    /**
     *  已读
     */
    public static final int SEND_READ = 13;

}
