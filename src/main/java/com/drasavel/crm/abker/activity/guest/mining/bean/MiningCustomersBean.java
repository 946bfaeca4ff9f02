package com.drasavel.crm.abker.activity.guest.mining.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A mined customer in the list (intelligent/customer/queryList).
 */
public class MiningCustomersBean implements Serializable {

    private String id;
    private String planId;
    private String companyName;
    private String location;
    private String datasource;
    private List<String> keywords;
    private String level;
    private String status;
    private String statusDesc;
    private String updatedAt;
    private String website;
    private List<ContactStatistics> contactStatistics;
    private SocialLinks socialLinks;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDatasource() {
        return datasource;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public List<ContactStatistics> getContactStatistics() {
        return contactStatistics;
    }

    public void setContactStatistics(List<ContactStatistics> contactStatistics) {
        this.contactStatistics = contactStatistics;
    }

    public SocialLinks getSocialLinks() {
        return socialLinks;
    }

    public void setSocialLinks(SocialLinks socialLinks) {
        this.socialLinks = socialLinks;
    }

    public static class ContactStatistics implements Serializable {
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    public static class SocialLinks implements Serializable {
        private List<String> facebook;
        private List<String> instagram;
        private List<String> linkedin;
        private List<String> twitter;
        private List<String> youtube;
        private List<String> pinterest;
        private List<String> whatsapp;
        private List<String> tiktok;

        public List<String> getFacebook() {
            return facebook;
        }

        public void setFacebook(List<String> facebook) {
            this.facebook = facebook;
        }

        public List<String> getInstagram() {
            return instagram;
        }

        public void setInstagram(List<String> instagram) {
            this.instagram = instagram;
        }

        public List<String> getLinkedin() {
            return linkedin;
        }

        public void setLinkedin(List<String> linkedin) {
            this.linkedin = linkedin;
        }

        public List<String> getTwitter() {
            return twitter;
        }

        public void setTwitter(List<String> twitter) {
            this.twitter = twitter;
        }

        public List<String> getYoutube() {
            return youtube;
        }

        public void setYoutube(List<String> youtube) {
            this.youtube = youtube;
        }

        public List<String> getPinterest() {
            return pinterest;
        }

        public void setPinterest(List<String> pinterest) {
            this.pinterest = pinterest;
        }

        public List<String> getWhatsapp() {
            return whatsapp;
        }

        public void setWhatsapp(List<String> whatsapp) {
            this.whatsapp = whatsapp;
        }

        public List<String> getTiktok() {
            return tiktok;
        }

        public void setTiktok(List<String> tiktok) {
            this.tiktok = tiktok;
        }
    }
}
