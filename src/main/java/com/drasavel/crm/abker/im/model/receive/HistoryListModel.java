package com.drasavel.crm.abker.im.model.receive;

import java.util.List;

/**
 * appFriends 回包：最近会话列表。
 */
public class HistoryListModel {
    private String requestType;
    private List<ContactInfoModel> contactInfos;

    public String getRequestType() {
        return requestType;
    }

    public List<ContactInfoModel> getContactInfos() {
        return contactInfos;
    }
}
