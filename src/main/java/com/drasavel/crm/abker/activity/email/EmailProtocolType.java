package com.drasavel.crm.abker.activity.email;

/**
 * 收信协议，key 是 CurrencyEmailModel.emailAgrmt 的值（1:pop，2:imap）。IMAP 在前，是默认协议。
 */
public enum EmailProtocolType {
    IMAP(2, "IMAP"),
    POP3(1, "POP3");

    private final int key;
    private final String name;

    EmailProtocolType(int key, String name) {
        this.key = key;
        this.name = name;
    }

    public int getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
