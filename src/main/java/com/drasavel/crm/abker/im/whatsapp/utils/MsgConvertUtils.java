package com.drasavel.crm.abker.im.whatsapp.utils;

import com.drasavel.crm.abker.im.model.receive.ChatMessageModel;
import com.drasavel.crm.abker.im.model.receive.ChatMessageSingleBaseModel;
import com.drasavel.crm.abker.im.whatsapp.bean.MsgSendType;
import com.drasavel.crm.abker.im.whatsapp.bean.MsgType;

/**
 * 把 WhatsApp 网络上的消息转成聊天列表的消息。
 */
public class MsgConvertUtils {

    private MsgConvertUtils() {
    }

    /** 空消息返回 null；文本放在 record，文件放在 file* 字段。 */
    public static ChatMessageModel getModel(ChatMessageSingleBaseModel.MsgBean msg) {
        if (msg == null) {
            return null;
        }
        ChatMessageModel model = new ChatMessageModel();
        model.setChatRecordId(msg.getId());
        model.setFileId(msg.getFileId());
        model.setMsgType(msg.getMsgType() == 0 ? MsgType.TEXT : msg.getMsgType());
        model.setSendType(msg.isFromMe() ? MsgSendType.SEND : MsgSendType.RECEIVER);
        model.setIsSend(msg.getAck());
        model.setRecord(msg.getBody());
        model.setTime(msg.getTime());
        if (msg.getPeer() != null) {
            model.setContactNum(msg.getPeer().getId());
            model.setNickName(msg.getPeer().getName());
            model.setIcon(msg.getPeer().getIcon());
        }
        ChatMessageSingleBaseModel.MediaBean media = msg.getMedia();
        if (media != null) {
            model.setFilePath(media.getUrl());
            model.setFileName(media.getName());
            model.setFileSize(media.getSize());
            model.setFileWidth(media.getWidth());
            model.setFileHeight(media.getHeight());
            model.setFileDuration(media.getDuration());
        }
        return model;
    }
}
