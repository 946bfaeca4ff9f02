package com.drasavel.crm.abker.modelbean.email;

public class EmailFolderListModel {

    private String displayName;
    private Integer emailFolderId;
    private String email;
    private int count;

    public String getDisplayName() {
        return displayName;
    }

    public Integer getEmailFolderId() {
        return emailFolderId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getCount() {
        return count;
    }
}
