package com.drasavel.crm.abker.activity.guest.mining.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the company search of a mined customer: company profiles and employees found on social sites.
 */
public class MiningGlobalSearchResultBean implements Serializable {

    private List<GlobalSearchDataProfiles> profiles;
    private List<GlobalSearchDataMemberSocial> memberSocial;

    public List<GlobalSearchDataProfiles> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<GlobalSearchDataProfiles> profiles) {
        this.profiles = profiles;
    }

    public List<GlobalSearchDataMemberSocial> getMemberSocial() {
        return memberSocial;
    }

    public void setMemberSocial(List<GlobalSearchDataMemberSocial> memberSocial) {
        this.memberSocial = memberSocial;
    }

    public static class GlobalSearchDataProfiles implements Serializable {
        private String name;
        private String website;
        private String phone;
        private String email;
        private String founded;
        private String overview;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getFounded() {
            return founded;
        }

        public void setFounded(String founded) {
            this.founded = founded;
        }

        public String getOverview() {
            return overview;
        }

        public void setOverview(String overview) {
            this.overview = overview;
        }
    }

    public static class GlobalSearchDataMemberSocial implements Serializable {
        private String name;
        private String position;
        private String company;
        private String location;
        private String linkUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }
}
