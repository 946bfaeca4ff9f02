package com.drasavel.crm.abker.activity.inquiry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The members an inquiry can be assigned to.
 */
public class InquiryUserList implements Serializable {

    private List<InquiryUser> customList;

    public List<InquiryUser> getCustomList() {
        return customList;
    }

    public void setCustomList(List<InquiryUser> customList) {
        this.customList = customList;
    }

    public static class InquiryUser implements Serializable {
        private String memId;
        private String memName;

        public String getMemId() {
            return memId;
        }

        public void setMemId(String memId) {
            this.memId = memId;
        }

        public String getMemName() {
            return memName;
        }

        public void setMemName(String memName) {
            this.memName = memName;
        }
    }
}
