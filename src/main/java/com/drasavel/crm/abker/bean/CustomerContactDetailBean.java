/*
 * Holds a response made of a message string, a code string and a contact record whose fields and
 * three lists describe one contact. Several text fields and the id start with defaults and all
 * three lists start empty, so a fresh record reads back without nulls in those places, while the
 * remaining fields start as null. Setters replace values or list references outright, and getters
 * return them as stored.
 */
package com.drasavel.crm.abker.bean;

import java.util.ArrayList;
import java.util.List;

public class CustomerContactDetailBean {

    private String msg;
    private String code;
    /**
     * Null until setData runs; DataEntity is a non-static inner class, so it is created as
     * detail.new DataEntity().
     */
    private DataEntity data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public class DataEntity {

        private String nickName;
        private String name;
        private String jobDescp;
        /**
         * With the empty-string defaults here and on levelDescp, picUrl, rmk and statusDescp, an
         * unset value reads as "", while nickName, name, jobDescp, sex, jobId, statusDescpId and
         * levelId read as null.
         */
        private String birthday = "";
        /**
         * Starts at 0, so a contactId of 0 cannot be told apart from one that was never set.
         */
        private int contactId = 0;
        private String sex;
        private String levelDescp = "";
        private String jobId;
        private String picUrl = "";
        private String rmk = "";
        private String statusDescp = "";
        private String statusDescpId;
        private String levelId;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setContactId(int contactId) {
            this.contactId = contactId;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * Stores the given list itself in place of the empty default; passing null makes
         * getListContactPhone return null afterwards, and the same holds for the sns and email
         * setters.
         */
        public void setListContactPhone(List<CustomerContactPhoneBean> listContactPhone) {
            this.listContactPhone = listContactPhone;
        }

        public void setLevelDescp(String levelDescp) {
            this.levelDescp = levelDescp;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setRmk(String rmk) {
            this.rmk = rmk;
        }

        public void setStatusDescp(String statusDescp) {
            this.statusDescp = statusDescp;
        }

        public void setListContactSns(List<CustomerContactSnsBean> listContactSns) {
            this.listContactSns = listContactSns;
        }

        public void setStatusDescpId(String statusDescpId) {
            this.statusDescpId = statusDescpId;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public void setListContactEmail(List<CustomerContactEmailBean> listContactEmail) {
            this.listContactEmail = listContactEmail;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setJobDescp(String jobDescp) {
            this.jobDescp = jobDescp;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getContactId() {
            return contactId;
        }

        public String getSex() {
            return sex;
        }

        /**
         * Returns the stored list rather than a copy, so adding to it changes this record, as with
         * the sns and email getters.
         */
        public List<CustomerContactPhoneBean> getListContactPhone() {
            return listContactPhone;
        }

        public String getLevelDescp() {
            return levelDescp;
        }

        public String getJobId() {
            return jobId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getRmk() {
            return rmk;
        }

        public String getStatusDescp() {
            return statusDescp;
        }

        public List<CustomerContactSnsBean> getListContactSns() {
            return listContactSns;
        }

        public String getStatusDescpId() {
            return statusDescpId;
        }

        public String getLevelId() {
            return levelId;
        }

        public List<CustomerContactEmailBean> getListContactEmail() {
            return listContactEmail;
        }

        public String getName() {
            return name;
        }

        public String getJobDescp() {
            return jobDescp;
        }

        /**
         * Declared after the methods, yet these initializers still run each time a DataEntity is
         * constructed, so the getters never see the lists as null unless a setter stored null.
         */
        private List<CustomerContactPhoneBean> listContactPhone = new ArrayList<>();

        private List<CustomerContactSnsBean> listContactSns = new ArrayList<>();
        private List<CustomerContactEmailBean> listContactEmail = new ArrayList<>();

    }
}
