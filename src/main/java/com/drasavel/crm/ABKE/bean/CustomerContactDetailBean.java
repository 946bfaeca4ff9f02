/*
 * Models a server reply as msg and code strings plus a data object describing one contact, with
 * lists of phone entries, social accounts and email addresses. The classes only store and return
 * values. birthday, contactId, levelDescp, picUrl, rmk, statusDescp and the three lists start with
 * defaults. So a fresh DataEntity returns empty strings, 0 and empty lists for those fields
 * instead of null. The nested classes are inner (non-static) classes, so outside code creates them
 * through an enclosing instance, as data.new ListContactPhoneEntity().
 */
package com.drasavel.crm.ABKE.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerContactDetailBean {

    private String msg;
    private String code;
    /**
     * This is null until setData runs, so check it before reading any contact field.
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

        /**
         * jobId, jobDescp, levelId, name, statusDescpId and sex have no initializer, so they read
         * null until set.
         */
        private String jobId;
        private String jobDescp;
        private String levelId;
        private String name;
        private String statusDescpId;
        private String sex;
        /**
         * These defaults apply only at construction; a setter called with null still stores null.
         */
        private String birthday = "";
        private int contactId = 0;
        private String levelDescp = "";
        private String picUrl = "";
        private String rmk = "";
        private String statusDescp = "";
        /**
         * Each DataEntity gets its own fresh lists, so adding an entry to one contact's list never
         * touches another contact's list.
         */
        private List<ListContactPhoneEntity> listContactPhone = new ArrayList<>();
        private List<ListContactSnsEntity> listContactSns = new ArrayList<>();
        private List<ListContactEmailEntity> listContactEmail = new ArrayList<>();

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
         * Replaces the default list with the caller's reference, which may be null, and later
         * changes to that list show through the getter.
         */
        public void setListContactPhone(List<ListContactPhoneEntity> listContactPhone) {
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

        public void setListContactSns(List<ListContactSnsEntity> listContactSns) {
            this.listContactSns = listContactSns;
        }

        public void setStatusDescpId(String statusDescpId) {
            this.statusDescpId = statusDescpId;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public void setListContactEmail(List<ListContactEmailEntity> listContactEmail) {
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
         * Returns the stored list itself, not a copy, so a caller that adds or removes entries
         * changes this entity.
         */
        public List<ListContactPhoneEntity> getListContactPhone() {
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

        public List<ListContactSnsEntity> getListContactSns() {
            return listContactSns;
        }

        public String getStatusDescpId() {
            return statusDescpId;
        }

        public String getLevelId() {
            return levelId;
        }

        public List<ListContactEmailEntity> getListContactEmail() {
            return listContactEmail;
        }

        public String getName() {
            return name;
        }

        public String getJobDescp() {
            return jobDescp;
        }

        /**
         * One phone entry split into areaCode, phoneCode and number; nothing here joins or formats
         * them.
         */
        public class ListContactPhoneEntity implements Serializable {

            private String areaCode;
            private String phoneCode;
            private String number;

            public void setNumber(String number) {
                this.number = number;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public void setPhoneCode(String phoneCode) {
                this.phoneCode = phoneCode;
            }

            public String getNumber() {
                return number;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public String getPhoneCode() {
                return phoneCode;
            }
        }

        /**
         * One social account entry; snsId is an int and reads 0 when never set.
         */
        public class ListContactSnsEntity implements Serializable {

            private int snsId;
            private String snsName;
            private String snsAccount;

            public String getSnsName() {
                return snsName;
            }

            public void setSnsName(String snsName) {
                this.snsName = snsName;
            }

            public void setSnsId(int snsId) {
                this.snsId = snsId;
            }

            public void setSnsAccount(String snsAccount) {
                this.snsAccount = snsAccount;
            }

            public int getSnsId() {
                return snsId;
            }

            public String getSnsAccount() {
                return snsAccount;
            }
        }

        /**
         * One email address, stored as given with no format check.
         */
        public class ListContactEmailEntity implements Serializable {

            private String email;

            public void setEmail(String email) {
                this.email = email;
            }

            public String getEmail() {
                return email;
            }
        }
    }
}
