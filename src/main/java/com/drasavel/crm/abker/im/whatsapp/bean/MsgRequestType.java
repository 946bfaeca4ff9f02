/*
 * String tags naming each kind of request or message exchanged, mostly grouped under the Chinese
 * comments above them. They are matched by exact value, so case counts: FIRSTSUCCESS is upper case
 * while the rest are camel case. A constant's name doesn't always echo its value, since CHECK_CODE
 * holds appLogin and IM_LOGIN holds inputCode, so compare against the value.
 */
package com.drasavel.crm.abker.im.whatsapp.bean;

/**
 * 消息发送的类型
 */
public class MsgRequestType {

    public static final String UNKNOWN = "11111111";
    //登陆
    public static final String CHECK_CODE = "appLogin";
    public static final String BACKUP_LOGIN = "loginAgain";

    //启动 全员上传文件
    public static final String RECEIVE_START_UPLOAD_FILE = "uploadSendMsg";

    //心跳包
    public static final String IS_ONLINE = "isOnline";

    //联系人列表
    public static final String HISTORY_CONTACT_LIST = "appFriends";

    //账号信息
    public static final String ACCOUNT_INFO = "accountInfo";

    //联系人信息
    public static final String CRM_DETAIL = "crmCustomInfo";

    //接收消息
    public static final String RECEIVE_MSG = "receiveMsg";

    //发送消息
    public static final String SEND_MSG = "sendMsg";
    //发送文件
    public static final String SEND_FILE = "uploadMsg";

    //输入昵称
    public static final String INPUT_NICK_NAME = "inputNickName";

    //翻译用的消息队列
    public static final String TRANSLATION_MSG = "translationText";

    //App退出
    public static final String APP_LOGOUT = "appLogOut";
    //换手机
    public static final String CHANGE_PHONE = "changePhone";
    //远程退出
    public static final String REMOTE_LOGOUT = "remoteLogout";

    //插件关闭
    public static final String PLUGINS_CLOSE = "plugInsClose";

    //搜索陌生人
    public static final String SEARCH_STRANGER = "searchStranger";

    //验证码登陆
    public static final String IM_LOGIN = "inputCode";


    //打开 关闭 私聊
    public static final String OPEN_OR_CLOSE_CHAT = "openOrCloseChat";

    //拉取消息记录
    public static final String CHAT_MSG = "chatMsg";

    //拉取分页消息记录
    public static final String CHAT_MSG_PAGE = "chatMsgPage";
    /**
     * Although it sits under the paging comment, this tag carries the value contactIsOnline.
     */
    public static final String ONLINE_STATE = "contactIsOnline";

    //上传通讯录
    public static final String UPLOAD_BOOK_LIST = "updateAddressBook";
    /**
     * This tag, addressBookList, is separate from the updateAddressBook value used for uploading
     * the address book.
     */
    public static final String BOOK_LIST = "addressBookList";

    public static final String FIRST_SUCCESS = "FIRSTSUCCESS";

    /**
     * Uploading a backup and restoring one use separate tags: uploadAndroidBackup here and
     * reductionAndroidBackup in BACKUP_OPERATION.
     */
    public static final String UPLOAD_BACKUP = "uploadAndroidBackup";

    public static final String JUMP_PAGE = "jumpPage";

    //添加好友
    public static final String ADD_CONTACT = "addContact";

    //还原备份
    public static final String BACKUP_OPERATION = "reductionAndroidBackup";
}
