/*
 * Gathers the values for binding a mailbox: an id, a provider kind id, receive and send server
 * hosts with their ports, the address, its password and an int emailAgrmt. Every value is stored
 * and returned exactly as given, with no validation.
 */
package com.drasavel.crm.abker.modelbean.email.bind;

/**
 * 绑定
 */
public class SubmitModel {

    private int memBindEmail;
    /**
     * Shares its name and int type with the id field in EmailTypeModel.
     */
    private int emailKindId;
    private String recvServer;
    private int recvServerPort;
    private String sendServer;
    private int sendServerPort;
    private String email;
    /**
     * Kept as a plain String and returned unchanged by getEmailPswd, so anything that logs or
     * serialises this bean carries the password as given.
     */
    private String emailPswd;
    private int emailAgrmt;

    public int getMemBindEmail() {
        return memBindEmail;
    }

    public void setMemBindEmail(int memBindEmail) {
        this.memBindEmail = memBindEmail;
    }

    public int getEmailKindId() {
        return emailKindId;
    }

    public void setEmailKindId(int emailKindId) {
        this.emailKindId = emailKindId;
    }

    public String getRecvServer() {
        return recvServer;
    }

    public void setRecvServer(String recvServer) {
        this.recvServer = recvServer;
    }

    public int getRecvServerPort() {
        return recvServerPort;
    }

    public void setRecvServerPort(int recvServerPort) {
        this.recvServerPort = recvServerPort;
    }

    public String getSendServer() {
        return sendServer;
    }

    public void setSendServer(String sendServer) {
        this.sendServer = sendServer;
    }

    public int getSendServerPort() {
        return sendServerPort;
    }

    public void setSendServerPort(int sendServerPort) {
        this.sendServerPort = sendServerPort;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailPswd() {
        return emailPswd;
    }

    public void setEmailPswd(String emailPswd) {
        this.emailPswd = emailPswd;
    }

    public int getEmailAgrmt() {
        return emailAgrmt;
    }

    public void setEmailAgrmt(int emailAgrmt) {
        this.emailAgrmt = emailAgrmt;
    }
}
