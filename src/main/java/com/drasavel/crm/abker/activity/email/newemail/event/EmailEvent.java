package com.drasavel.crm.abker.activity.email.newemail.event;

import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;

/**
 * 邮件更新事件：某个邮箱(email)下的一封邮件(emailId)被读/未读、移动、删除，或全部已读。
 * 移动时 folderName 是目标文件夹。
 */
public class EmailEvent extends BaseMessageEvent {
    public enum EventType {
        READ_EMAIL,
        UN_READ_EMAIL,
        READ_ALL_EMAIL,
        MOVE_EMAIL,
        DELETE_EMAIL
    }

    private String email;
    private int emailId;
    private String folderName;
    private EventType type;

    public EmailEvent(String email, int emailId, EventType type) {
        this.email = email;
        this.emailId = emailId;
        this.type = type;
    }

    public EmailEvent(String email, int emailId, String folderName, EventType type) {
        this(email, emailId, type);
        this.folderName = folderName;
    }

    public String getEmail() {
        return email;
    }

    public int getEmailId() {
        return emailId;
    }

    public String getFolderName() {
        return folderName;
    }

    public EventType getType() {
        return type;
    }
}
