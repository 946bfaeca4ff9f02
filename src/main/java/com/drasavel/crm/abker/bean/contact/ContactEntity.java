package com.drasavel.crm.abker.bean.contact;

import java.util.List;

public class ContactEntity {

    private List<ContactListEntity> contactList;

    public List<ContactListEntity> getContactList() {
        return contactList;
    }

    public static class ContactListEntity {
        private int id;
        private String nickName;
        private String name;
        private String emailStr;
        private String phoneStr;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getName() {
            return name;
        }

        public String getEmailStr() {
            return emailStr;
        }

        public String getPhoneStr() {
            return phoneStr;
        }
    }
}
