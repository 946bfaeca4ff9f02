/*
 * Describes one mail provider kind by an int id and a name, together with a host and two port
 * numbers for each of IMAP, POP3 and SMTP. The bean only stores what it is given: it neither
 * validates ports nor picks between a plain and an Ssl-suffixed value, which is left to callers.
 * Unset ports read 0 and unset hosts read null.
 */
package com.drasavel.crm.abker.modelbean.email.bind;

/**
 * 绑定的数据模型
 */
public class EmailTypeModel {

    private int emailKindId;
    private String name;
    private String imapAddr;
    /**
     * Each protocol has a pair of port fields, one plain and one with the Ssl suffix, set
     * independently; a port of 0 means the value was never set, since no other default is
     * assigned.
     */
    private int imapPort;
    private int imapPortSsl;
    private String pop3Addr;
    private int pop3Port;
    private int pop3PortSsl;
    private String smtpAddr;
    private int smtpPort;
    private int smtpPortSsl;

    public int getEmailKindId() {
        return emailKindId;
    }

    public void setEmailKindId(int emailKindId) {
        this.emailKindId = emailKindId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImapAddr() {
        return imapAddr;
    }

    public void setImapAddr(String imapAddr) {
        this.imapAddr = imapAddr;
    }

    public int getImapPort() {
        return imapPort;
    }

    public void setImapPort(int imapPort) {
        this.imapPort = imapPort;
    }

    public int getImapPortSsl() {
        return imapPortSsl;
    }

    public void setImapPortSsl(int imapPortSsl) {
        this.imapPortSsl = imapPortSsl;
    }

    public String getPop3Addr() {
        return pop3Addr;
    }

    public void setPop3Addr(String pop3Addr) {
        this.pop3Addr = pop3Addr;
    }

    public int getPop3Port() {
        return pop3Port;
    }

    public void setPop3Port(int pop3Port) {
        this.pop3Port = pop3Port;
    }

    public int getPop3PortSsl() {
        return pop3PortSsl;
    }

    public void setPop3PortSsl(int pop3PortSsl) {
        this.pop3PortSsl = pop3PortSsl;
    }

    public String getSmtpAddr() {
        return smtpAddr;
    }

    public void setSmtpAddr(String smtpAddr) {
        this.smtpAddr = smtpAddr;
    }

    public int getSmtpPort() {
        return smtpPort;
    }

    public void setSmtpPort(int smtpPort) {
        this.smtpPort = smtpPort;
    }

    public int getSmtpPortSsl() {
        return smtpPortSsl;
    }

    public void setSmtpPortSsl(int smtpPortSsl) {
        this.smtpPortSsl = smtpPortSsl;
    }
}
