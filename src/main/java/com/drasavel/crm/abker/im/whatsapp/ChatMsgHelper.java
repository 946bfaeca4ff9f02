/*
 * Turns outgoing chat actions into JSON and hands them to SocketHelper. Both methods first read
 * the cached WhatsApp user from ChatHelper; when no user record is available they only show a
 * toast and send nothing.
 */
package com.drasavel.crm.abker.im.whatsapp;

import android.text.TextUtils;

import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.SocketHelper;
import com.drasavel.crm.abker.im.model.receive.WhatsAppUserInfo;
import com.drasavel.crm.abker.im.model.send.SendMsgData;
import com.drasavel.crm.abker.im.whatsapp.bean.SendFileData;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * WhatsApp消息业务处理类
 */
public class ChatMsgHelper {

    /**
     * Volatile for the double-checked lazy creation in getInstance.
     */
    private volatile static ChatMsgHelper mInstance;

    private ChatMsgHelper() {
    }

    public static ChatMsgHelper getInstance() {
        if (mInstance == null) {
            synchronized (ChatMsgHelper.class) {
                if (mInstance == null) {
                    mInstance = new ChatMsgHelper();
                }
            }
        }
        return mInstance;
    }


    /**
     * 发送消息
     *
     * @param peerId         对方的id
     * @param msgType        消息类型
     * @param chatRecordId   记录id
     * @param content        消息内容
     * @param sendFileData   消息文件
     * @param msgFrontEndId  消息前端id
     */
    public void sendMsg(String peerId, int msgType, String chatRecordId, String content, SendFileData sendFileData, String msgFrontEndId) {
        WhatsAppUserInfo user = ChatHelper.getInstance().getUserInfo();
        if (user == null) {
            ToastUtils.showShortToast("当前用户数据出错,发送失败");
            return;
        }
        SendMsgData sendMsgData = new SendMsgData();
        // memId comes from the cached user (filled from MemberUtils when it was 0), and localId
        // here carries the user's account id, not a message id.
        sendMsgData.setMemId(user.getMemId());
        sendMsgData.setMsgType(msgType);
        sendMsgData.setLocalId(user.getAccountId());
        sendMsgData.setPeerId(peerId);
        SendMsgData.MsgContentData msgData = new SendMsgData.MsgContentData();
        // Optional fields are set only when they are present, so absent values are left unset.
        if (!TextUtils.isEmpty(content)) {
            msgData.setContent(content);
        }
        if (sendFileData!=null){
            // File messages carry the uploaded URL path, whereas the local model from
            // ChatHelper.createLocalFileMessage uses the local path.
            msgData.setUploadPath(sendFileData.getUrlPath());
            msgData.setName(sendFileData.getLocalName());
            msgData.setSize(sendFileData.getSize());
            msgData.setFileWidth(sendFileData.getFileWidth());
            msgData.setFileHeight(sendFileData.getFileHeight());
            msgData.setFileDuration(sendFileData.getFileDuration());
        }
        if (!StringUtils.isEmpty(msgFrontEndId)){
            msgData.setMsgFrontEndId(msgFrontEndId);
        }
        if (!TextUtils.isEmpty(chatRecordId)) {
            msgData.setChatRecordId(chatRecordId);
        }
        sendMsgData.setMsgData(msgData);
        String sendMsgJson = GsonUtils.beanToJson(sendMsgData);
        SocketHelper.getInstance().sendMessage(sendMsgJson);
    }

    /**
     * 发送消息已接收的通知
     */
    public void sendReceiverMsg(String fileId){
        // The user check runs first, so a missing user reports that error even when fileId is also
        // empty.
        WhatsAppUserInfo user = ChatHelper.getInstance().getUserInfo();
        if (user == null) {
            ToastUtils.showShortToast("当前用户数据出错,发送失败");
            return;
        }
        if (TextUtils.isEmpty(fileId)){
            ToastUtils.showShortToast("当前消息文件数据出错");
            return;
        }
        Map<String,String> msgData =new HashMap<>();
        msgData.put("type","receiveMsg");
        msgData.put("fileId",fileId);
        // memId is sent as text because the map holds only strings, so 12 becomes '12'.
        msgData.put("memId",user.getMemId()+"");
        String sendMsgJson = GsonUtils.beanToJson(msgData);
        SocketHelper.getInstance().sendMessage(sendMsgJson);
    }
}
