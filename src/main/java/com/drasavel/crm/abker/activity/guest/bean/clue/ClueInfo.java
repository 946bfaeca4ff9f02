package com.drasavel.crm.abker.activity.guest.bean.clue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One of my clues (customer/companyClues/list): code, company name, creation time, contacts and where it came from.
 */
public class ClueInfo implements Serializable {

    private String id;
    private String code;
    private String name;
    private long time;
    private ClueContactInfo contactPerson;
    private ArrayList<ClueContactInfo> contactPersons;
    private Source source;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public ClueContactInfo getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(ClueContactInfo contactPerson) {
        this.contactPerson = contactPerson;
    }

    public ArrayList<ClueContactInfo> getContactPersons() {
        return contactPersons;
    }

    public void setContactPersons(ArrayList<ClueContactInfo> contactPersons) {
        this.contactPersons = contactPersons;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public static class Source implements Serializable {
        private String sourceType;
        private String sourceTypeName;

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getSourceTypeName() {
            return sourceTypeName;
        }

        public void setSourceTypeName(String sourceTypeName) {
            this.sourceTypeName = sourceTypeName;
        }
    }
}
