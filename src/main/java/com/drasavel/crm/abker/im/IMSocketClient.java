/*
 * Receives text frames from the IM WebSocket server and turns each into an event, carrying a type
 * string and a data string, posted on the default EventBus. Opening the connection starts the
 * heartbeat in SocketHelper, which later reconnects the socket if it drops; the close and error
 * callbacks only log. Routing depends on where the type is found: a top-level requestType, or else
 * a requestType nested inside respData. Each type then decides whether subscribers get an empty
 * string, one extracted field, the respData JSON or the raw frame.
 */
package com.drasavel.crm.abker.im;

import android.text.TextUtils;

import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.event.WhatsAppMessageEvent;
import com.drasavel.crm.abker.im.model.BaseMsgResponse;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;

public class IMSocketClient extends WebSocketClient {

    public IMSocketClient(URI serverUri, Draft draft) {
        super(serverUri, draft);
    }

    public IMSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handShakeData) {
        MyLog.d("WebSocket 连接服务器成功！");
        // Starting the heartbeat on each successful open keeps the 15-second reconnect checks
        // running from then on.
        SocketHelper.getInstance().startHeartBeat();
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // No reconnect is attempted here; the heartbeat started in onOpen takes care of it.
        MyLog.e("WebSocket  close socket关闭" + reason + " code=" + code + " remote=" + remote);
    }

    @Override
    public void onMessage(String message) {
        MyLog.d("WebSocket 接收消息：" + message);
        formatMsg(message);
    }

    @Override
    public void onError(Exception ex) {
        MyLog.e("WebSocket socket错误 =" + ex.getMessage());
    }

    private void formatMsg(String message){
        // This plain-text reply is not JSON, so it is matched before parsing and posted with empty
        // data.
        if("FIRSTSUCCESS".equals(message)){
            sendPostEvent("FIRSTSUCCESS","");
            return;
        }

        BaseMsgResponse baseMsgResponse = GsonUtils.gsonToBean(message, BaseMsgResponse.class);
        // Text that does not parse into a BaseMsgResponse is dropped without posting any event.
        if(baseMsgResponse == null){
            return;
        }
        // respData is turned back into a JSON string so that single fields can be read from it
        // below, or the whole of it passed on.
        String respDataStr = GsonUtils.beanToJson(baseMsgResponse.getRespData());

        if(!TextUtils.isEmpty(baseMsgResponse.getRequestType())){
            final String requestType = baseMsgResponse.getRequestType();
            switch (requestType){
                case "isOnline":
                case "plugInsClose":
                    sendPostEvent(requestType,"");
                    break;
                case "contactIsOnline":
                    // Only the onlineState field of respData is passed on, not the whole payload.
                    sendPostEvent(requestType,GsonUtils.getNoteString(respDataStr,"onlineState"));
                    break;
                case "jumpPage":
                    sendPostEvent(requestType,respDataStr);
                    break;
                case "addContact":
                case "sendMsg":
                case "receiveMsg":
                case "searchStranger":
                case "appFriends":
                case "accountInfo":
                case "uploadAndroidBackup":
                case "appLogOut":
                case "remoteLogout":
                    // These types pass the full raw frame, so subscribers can read both the outer
                    // fields and respData.
                    sendPostEvent(requestType,message);
                    break;
                default:
                    // An unknown top-level type raises a debug toast, while an unknown nested type
                    // below is dropped silently.
                    ToastUtils.showLongToastWithDebug("未知类型消息" + requestType);
                    break;
            }

        }else {//requestType为空的情况
            // Without a top-level type, the type has to come from respData; if either one is
            // empty, the frame is ignored.
            if(TextUtils.isEmpty(respDataStr)){//respData为空
                return;
            }
            String respDataRequestType = GsonUtils.getNoteString(respDataStr,"requestType");
            if(TextUtils.isEmpty(respDataRequestType)){//respData里没有requestType
                return;
            }
            switch (respDataRequestType){
                case "chatMsgPage":
                case "chatMsg":
                case "crmCustomInfo":
                case "updateAddressBook":
                    sendPostEvent(respDataRequestType,message);
                    break;
                case "translationText"://切割 translateContent
                    // Only the translateContent field is passed on.
                    sendPostEvent(respDataRequestType,GsonUtils.getNoteString(respDataStr,"translateContent"));
                    break;
                case "appLogin":
                case "inputCode":
                case "addressBookList":
                    sendPostEvent(respDataRequestType,respDataStr);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each frame gets a new event object named by its type, with the chosen string set as its
     * data.
     */
    private void sendPostEvent(String requestType,String data){
        WhatsAppMessageEvent whatsAppMessageEvent = new WhatsAppMessageEvent(requestType);
        whatsAppMessageEvent.setData(data);
        EventBus.getDefault().post(whatsAppMessageEvent);
    }
}
