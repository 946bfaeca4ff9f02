/*
 * Holds two strings, both starting empty rather than null; getsMsg and setsMsg follow the field
 * name sMsg as it stands.
 */
package com.drasavel.crm.ABKE.modelbean.email;

public class EmailDeleteOverModel {

    private String DeleteEmailImapResult="";
    private String sMsg="";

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
