package com.drasavel.crm.abker.im.whatsapp.utils.chat;

import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.SocketHelper;
import com.drasavel.crm.abker.utils.user.MemberUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天界面的 socket 通知。
 */
public class ChatSendMsgHelper {

    private ChatSendMsgHelper() {
    }

    /**
     * 告诉服务器打开了哪个会话、关闭了哪个会话（type "openOrCloseChat"）；打开时服务器回对方的在线状态。
     *
     * @param openContactNum  打开的会话对方号码，没有为 ""
     * @param closeContactNum 关闭的会话对方号码，没有为 ""
     */
    public static void sendOpenOrCloseChatMsg(String openContactNum, String closeContactNum) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", "openOrCloseChat");
        data.put("memId", MemberUtils.getMemId());
        data.put("openContactNum", openContactNum == null ? "" : openContactNum);
        data.put("closeContactNum", closeContactNum == null ? "" : closeContactNum);
        SocketHelper.getInstance().sendMessage(GsonUtils.beanToJson(data));
    }
}
