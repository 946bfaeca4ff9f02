package com.drasavel.crm.abker.viewmodel.home.recommend.javabean;

import java.io.Serializable;

/**
 * An employee of a recommended company found on LinkedIn.
 */
public class LinkedinEmployeeBean implements Serializable {
    public String mainContactPerson;
    public String position;
    public String positionUrl;
    public String email;

    public String getMainContactPerson() {
        return mainContactPerson;
    }

    /**
     * One row of the contact list: type 1 is an e-mail (email), type 2 a LinkedIn page (linkedin).
     */
    public static class ItemValue implements Serializable {
        private int type;
        private String email;
        private String linkedin;
        private String title;
        private String desc;

        public ItemValue(int type, String email, String linkedin, String title, String desc) {
            this.type = type;
            this.email = email;
            this.linkedin = linkedin;
            this.title = title;
            this.desc = desc;
        }

        public int getType() {
            return type;
        }

        public String getEmail() {
            return email;
        }

        public String getLinkedin() {
            return linkedin;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }
}
