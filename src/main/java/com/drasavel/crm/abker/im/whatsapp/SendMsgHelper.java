/*
 * Builds the socket commands for the WhatsApp login and backup flow: code request, code entry,
 * phone change, nickname, login retry, backup upload and backup restore. Each method fills a map
 * or model whose 'type' key names the command, turns it into JSON with GsonUtils and passes it to
 * SocketHelper. Nothing here waits for or reads a reply.
 */
package com.drasavel.crm.abker.im.whatsapp;

import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.SocketHelper;
import com.drasavel.crm.abker.im.model.send.GetCodeModel;
import com.drasavel.crm.abker.im.whatsapp.bean.BackupsInfo;
import com.drasavel.crm.abker.utils.user.MemberUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 发送socket消息类
 */
public class SendMsgHelper {

    private volatile static SendMsgHelper mInstance;
    private SendMsgHelper() {
    }

    public static SendMsgHelper getInstance() {
        if (mInstance == null) {
            synchronized (SendMsgHelper.class) {
                if (mInstance == null) {
                    mInstance = new SendMsgHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取验证码
     *
     * @param user            用户输入的账号
     * @param inputCodeType   校验方式
     * @param codeType        登录方式
     */
    public void getVerifyCode(String user, String inputCodeType, int codeType) {
        GetCodeModel codeModel = new GetCodeModel();
        codeModel.setMemId(MemberUtils.getMemId());
        // The account id must be decimal integer text; otherwise parseInt throws
        // NumberFormatException and nothing is sent.
        codeModel.setAccountId(Integer.parseInt(MemberUtils.getAccountId()));
        // The type is always 'appLogin'; the caller's codeType travels separately as appLoginType.
        codeModel.setType("appLogin");
        codeModel.setUser(user);
        codeModel.setInputCodeType(inputCodeType);
        codeModel.setAppLoginType(codeType);

        String sendMsgJson = GsonUtils.beanToJson(codeModel);
        SocketHelper.getInstance().sendMessage(sendMsgJson);
    }

    /**
     * 换绑手机
     */
    public void changePhone() {
        // Carries only the command type, with no memId.
        Map<String, String> data = new HashMap<>();
        data.put("type", "changePhone");
        String changePhoneJson = GsonUtils.beanToJson(data);
        SocketHelper.getInstance().sendMessage(changePhoneJson);
    }

    /**
     * 输入验证码登陆
     */
    public void login(String phone, String verifyCode) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", "inputCode");
        data.put("user", phone);
        data.put("code", verifyCode);
        // Map values are Objects, so memId keeps its own type in the JSON instead of being turned
        // into text as in ChatMsgHelper.sendReceiverMsg.
        data.put("memId", MemberUtils.getMemId());
        String phoneJson = GsonUtils.beanToJson(data);
        SocketHelper.getInstance().sendMessage(phoneJson);
    }

    /**
     * 设置昵称
     */
    public void setNickName(String nickName) {
        Map<String, String> data = new HashMap<>();
        // No memId is attached to this command.
        data.put("type", "inputNickName");
        data.put("nickName", nickName);
        String nickNameJson = GsonUtils.beanToJson(data);
        SocketHelper.getInstance().sendMessage(nickNameJson);

    }

    /**
     * 上传备份文件消息内容
     *
     *   @param phone 手机号
     */
    public void uploadBackups(String phone, BackupsInfo bean) {
        // bean must not be null, because its getters are called directly; backupState and
        // withMedia are always 0 and true.
        Map<String, Object> data = new HashMap<>();
        data.put("type", "uploadAndroidBackup");
        data.put("backupState", 0);
        data.put("phone", phone);
        data.put("filePath", bean.getFolderPath());
        data.put("fileSize", bean.getFolderSize());
        data.put("fileName", bean.getBackUpsName());
        data.put("memId", MemberUtils.getMemId());
        data.put("withMedia", true);
        data.put("backupTime", bean.getLastModifyTime());
        String uploadJson = GsonUtils.beanToJson(data);
        SocketHelper.getInstance().sendMessage(uploadJson);

    }

    /**
     * 重新发起登陆
     */
    public void loginAgain() {
        Map<String, Object> data = new HashMap<>();
        data.put("type", "loginAgain");
        // Sends only memId with the type; no phone or code is repeated.
        data.put("memId", MemberUtils.getMemId());
        String phoneJson = GsonUtils.beanToJson(data);
        SocketHelper.getInstance().sendMessage(phoneJson);
    }

    /**
     * 发送Whats app备份操作指令
     *
     * @param isReduction 是否恢复备份,true 时 reductionStatus 为 2,否则为 1
     */
    public void backupsOperation(boolean isReduction) {
        Map<String, Object> data = new HashMap<>();
        // The same command type serves both directions; only reductionStatus differs.
        data.put("type", "reductionAndroidBackup");
        data.put("memId", MemberUtils.getMemId());
        data.put("reductionStatus",  isReduction ? 2 : 1);
        String phoneJson = GsonUtils.beanToJson(data);
        SocketHelper.getInstance().sendMessage(phoneJson);
    }
}
