/*
 * Direction codes for a message: 1 for sent and 2 for received.
 */
package com.drasavel.crm.abker.im.whatsapp.bean;

/**
 * 消息发送的类型
 */
public class MsgSendType {

    public static final int SEND=1;
    public static final int RECEIVER = 2;
}
