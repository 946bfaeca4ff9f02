/*
 * Holds a list of nested EmailToList entries, each pairing a receiving address with a contact
 * name. The list stays null until setEmailToList is called, and the getter returns the stored
 * reference.
 */
package com.drasavel.crm.abker.modelbean.email;

import java.util.List;

public class EmailSearchModel {

    /**
     * emailToList : [{"recvEmail":"fdsafdsaf","contactName":"ffdsf"},{"recvEmail":"fdsafdsaf","contactName":"ffdsf"}]
     */

    private List<EmailToList> emailToList;

    public void setEmailToList(List<EmailToList> emailToList) {
        this.emailToList = emailToList;
    }

    public List<EmailToList> getEmailToList() {
        return emailToList;
    }

    /**
     * Declared static so entries can be created without an outer EmailSearchModel. Both fields
     * start null.
     */
    public static class EmailToList {
        /**
         * recvEmail : fdsafdsaf
         * contactName : ffdsf
         */

        private String recvEmail;
        private String contactName;

        public void setRecvEmail(String recvEmail) {
            this.recvEmail = recvEmail;
        }

        public String getRecvEmail() {
            return recvEmail;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactName() {
            return contactName;
        }
    }
}
