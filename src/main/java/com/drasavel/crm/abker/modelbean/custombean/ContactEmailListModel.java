package com.drasavel.crm.abker.modelbean.custombean;

import java.util.ArrayList;
import java.util.List;

public class ContactEmailListModel {

    private ArrayList<ContactEmailEntity> contactList;

    public ArrayList<ContactEmailEntity> getContactList() {
        return contactList;
    }

    public static class ContactEmailEntity {
        private List<ContactEmailItemEntity> contactEmail;

        public List<ContactEmailItemEntity> getContactEmail() {
            return contactEmail;
        }
    }

    public static class ContactEmailItemEntity {
        private String email;

        public String getEmail() {
            return email;
        }
    }
}
