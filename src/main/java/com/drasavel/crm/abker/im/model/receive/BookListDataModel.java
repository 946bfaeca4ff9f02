package com.drasavel.crm.abker.im.model.receive;

/**
 * 通讯录里的一个 WhatsApp 联系人（也是搜索、添加联系人的回包）。
 * contactId 为 0 表示还不是联系人；nameInitials 为昵称首字母（索引栏分组用）；isApp/isPc 为 1 表示来自手机通讯录/CRM。
 */
public class BookListDataModel {
    private int contactId;
    private String contactNum;
    private String nickName;
    private String nameInitials;
    private String phoneCode;
    private String phone;
    private String icon;
    private String customId;
    private int isApp;
    private int isPc;

    public int getContactId() {
        return contactId;
    }

    public String getContactNum() {
        return contactNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNameInitials() {
        return nameInitials;
    }

    /** 分组用的首字母，同 nameInitials。 */
    public String getSection() {
        return nameInitials;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getIcon() {
        return icon;
    }

    public String getCustomId() {
        return customId;
    }

    public int getIsApp() {
        return isApp;
    }

    public int getIsPc() {
        return isPc;
    }
}
