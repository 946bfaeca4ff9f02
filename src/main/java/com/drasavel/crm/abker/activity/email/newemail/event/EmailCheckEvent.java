/*
 * Event message carrying an email id and the page code whose listener should react, either
 * PAGE_MAIN or PAGE_WRITE.
 */
package com.drasavel.crm.abker.activity.email.newemail.event;

import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;

public class EmailCheckEvent extends BaseMessageEvent {

    //检查监听位置（0 为 首页  1 为 写邮件页)
    public static final int PAGE_MAIN = 0;
    public static final int PAGE_WRITE = 1;

    private int emailId;
    private int checkPage;

    /**
     * The single-argument form leaves checkPage at its int default 0, which equals PAGE_MAIN.
     */
    public EmailCheckEvent(int emailId) {
        this.emailId = emailId;
    }

    public EmailCheckEvent(int emailId, int checkPage) {
        this.emailId = emailId;
        this.checkPage = checkPage;
    }

    public int getEmailId() {
        return emailId;
    }

    public void setEmailId(int emailId) {
        this.emailId = emailId;
    }

    public int getCheckPage() {
        return checkPage;
    }

    public void setCheckPage(int checkPage) {
        this.checkPage = checkPage;
    }
}
