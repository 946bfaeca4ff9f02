/*
 * Groups the messages exchanged between one account and one contact: number, name and icon fields
 * for both sides, a custom id, an app flag and a list of ChatMessageModel entries. Getters and
 * setters pass values straight through with no checks, and toString prints every field in one
 * line.
 */
package com.drasavel.crm.abker.im.model.receive;

import java.util.List;

public class ChatMessageListModel {
    private String accountNum;
    private String accountName;
    private String accountIcon;
    private String contactNum;
    private String nickName;
    private String customId;
    /**
     * Kept as a String rather than a boolean, so callers compare text, and a missing value is null
     * rather than false.
     */
    private String isApp;

    private String contactIcon;
    /**
     * The setter keeps the caller's list reference and the getter returns that same list, so
     * adding or removing elements through either side changes what this model holds.
     */
    private List<ChatMessageModel> chatMasgInfos;

    public String getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountIcon() {
        return accountIcon;
    }

    public void setAccountIcon(String accountIcon) {
        this.accountIcon = accountIcon;
    }

    public String getContactNum() {
        return contactNum;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getIsApp() {
        return isApp;
    }

    public void setIsApp(String isApp) {
        this.isApp = isApp;
    }

    public String getContactIcon() {
        return contactIcon;
    }

    public void setContactIcon(String contactIcon) {
        this.contactIcon = contactIcon;
    }

    public List<ChatMessageModel> getChatMasgInfos() {
        return chatMasgInfos;
    }

    public void setChatMasgInfos(List<ChatMessageModel> chatMasgInfos) {
        this.chatMasgInfos = chatMasgInfos;
    }

    @Override
    public String toString() {
        // Fields are joined in declaration order; null strings print as null, and the list prints
        // through List.toString, which calls toString on each ChatMessageModel, so the output
        // grows with the message count.
        return "ChatMessageListModel{" +
                "accountNum='" + accountNum + '\'' +
                ", accountName='" + accountName + '\'' +
                ", accountIcon='" + accountIcon + '\'' +
                ", contactNum='" + contactNum + '\'' +
                ", nickName='" + nickName + '\'' +
                ", customId='" + customId + '\'' +
                ", isApp='" + isApp + '\'' +
                ", contactIcon='" + contactIcon + '\'' +
                ", chatMasgInfos=" + chatMasgInfos +
                '}';
    }
}
