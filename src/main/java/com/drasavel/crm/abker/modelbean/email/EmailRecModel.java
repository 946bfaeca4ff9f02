/*
 * Wraps the recipient list of one email. The outer bean's only field is a list of nested EmailTo
 * entries, each holding one recipient's addresses, names, contact and customer ids and int flags.
 * The list is passed in and out by reference and stays null until setEmailTo runs.
 */
package com.drasavel.crm.abker.modelbean.email;

import java.util.List;

public class EmailRecModel {


    /**
     * emailTo : [{"contactId":0,"customId":-1,"name":"","customName":"","isShare":0,"email":"recipient@mail.example","memId":-1,"belgType":"-1","belgName":"","recvEmail":"recipient@mail.example","recvUser":"","isBlack":0,"isFav":0,"contactNickName":""}]
     */

    private List<EmailTo> emailTo;

    public void setEmailTo(List<EmailTo> emailTo) {
        this.emailTo = emailTo;
    }

    /**
     * Returns the stored list itself, or null when nothing was set, so looping callers must guard
     * against null.
     */
    public List<EmailTo> getEmailTo() {
        return emailTo;
    }

    /**
     * Declared static so entries can be instantiated on their own, without an enclosing
     * EmailRecModel. Its fields carry no initializers, so Strings start null and ints start 0.
     */
    public static class EmailTo {
        /**
         * contactId : 0      联系人Id,0表示不是联系人
         * customId : -1
         * name : 332
         * customName :
         * isShare : 0
         * email : contact@mail.example
         * memId : -1
         * belgType : 0
         * belgName :
         * recvEmail : contact@mail.example
         * recvUser : 22
         * isBlack : 0
         * isFav : 0
         * contactNickName : ttt
         */

        private int contactId;
        /**
         * customId, memId and belgType are ints, so an unset field reads 0. That is distinct from
         * the -1 the sample shows for customId and memId.
         */
        private int customId;
        private String name;
        private String customName;
        private int isShare;
        /**
         * email and recvEmail are separate fields. The sample gives them the same address, but
         * nothing here links them, so each must be set.
         */
        private String email;
        private int memId;
        private int belgType;
        private String belgName;
        private String recvEmail;
        private String recvUser;
        /**
         * isBlack and isFav are independent int flags defaulting to 0. The setters accept any int,
         * and nothing prevents both being 1 at once.
         */
        private int isBlack;
        private int isFav;
        private String contactNickName;

        public void setContactId(int contactId) {
            this.contactId = contactId;
        }

        public int getContactId() {
            return contactId;
        }

        public void setCustomId(int customId) {
            this.customId = customId;
        }

        public int getCustomId() {
            return customId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getCustomName() {
            return customName;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public int getIsShare() {
            return isShare;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEmail() {
            return email;
        }

        public void setMemId(int memId) {
            this.memId = memId;
        }

        public int getMemId() {
            return memId;
        }

        public void setBelgType(int belgType) {
            this.belgType = belgType;
        }

        public int getBelgType() {
            return belgType;
        }

        public void setBelgName(String belgName) {
            this.belgName = belgName;
        }

        public String getBelgName() {
            return belgName;
        }

        public void setRecvEmail(String recvEmail) {
            this.recvEmail = recvEmail;
        }

        public String getRecvEmail() {
            return recvEmail;
        }

        public void setRecvUser(String recvUser) {
            this.recvUser = recvUser;
        }

        public String getRecvUser() {
            return recvUser;
        }

        public void setContactNickName(String contactNickName) {
            this.contactNickName = contactNickName;
        }

        public String getContactNickName() {
            return contactNickName;
        }

        public void setIsBlack(int isBlack) {
            this.isBlack = isBlack;
        }

        public int getIsBlack() {
            return isBlack;
        }

        public void setIsFav(int isFav) {
            this.isFav = isFav;
        }

        public int getIsFav() {
            return isFav;
        }
    }
}
