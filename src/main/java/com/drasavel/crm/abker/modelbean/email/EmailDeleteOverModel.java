/*
 * Holds two strings, a delete result and a message like the sample in its field comment; both
 * start empty, so the getters give "" until set.
 */
package com.drasavel.crm.abker.modelbean.email;

public class EmailDeleteOverModel {

    /**
     * DeleteEmailImapResult :
     * sMsg : 已删除8封邮件
     */

    private String DeleteEmailImapResult = "";
    private String sMsg = "";

    public String getDeleteEmailImapResult() {
        return DeleteEmailImapResult;
    }

    public void setDeleteEmailImapResult(String DeleteEmailImapResult) {
        this.DeleteEmailImapResult = DeleteEmailImapResult;
    }

    public String getsMsg() {
        return sMsg;
    }

    public void setsMsg(String sMsg) {
        this.sMsg = sMsg;
    }

}
