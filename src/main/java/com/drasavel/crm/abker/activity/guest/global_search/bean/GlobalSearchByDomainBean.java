package com.drasavel.crm.abker.activity.guest.global_search.bean;

import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;

import java.io.Serializable;
import java.util.List;

/**
 * A domain search reply (hunter/emailDomainSearch): the company and one page of its e-mails; meta pages them.
 */
public class GlobalSearchByDomainBean implements Serializable {

    private String domain;
    private String organization;
    private String description;
    private String address;
    private String industry;
    private String headcount;
    private String country;
    private String companyName;
    private String countryName;
    private List<Email> emails;
    private Meta meta;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getHeadcount() {
        return headcount;
    }

    public void setHeadcount(String headcount) {
        this.headcount = headcount;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public List<Email> getEmails() {
        return emails;
    }

    public void setEmails(List<Email> emails) {
        this.emails = emails;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * The company fields sent with a new clue or customer: company name from the organization (else the domain),
     * country name from the country.
     */
    public void setCompanyNameAndCountryName() {
        companyName = organization != null && !organization.isEmpty() ? organization : domain;
        countryName = country;
    }

    public static class Email implements Serializable {
        private String email;
        private String firstName;
        private String lastName;
        private String name;
        private String position;
        private String department;
        private String phoneNumber;
        private int confidence;
        private String status;
        private boolean verify;
        private Verification verification;
        private boolean select;
        private CustomerClashResponse emailCheckCanAddInfo;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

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

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public int getConfidence() {
            return confidence;
        }

        public void setConfidence(int confidence) {
            this.confidence = confidence;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isVerify() {
            return verify;
        }

        public void setVerify(boolean verify) {
            this.verify = verify;
        }

        public Verification getVerification() {
            return verification;
        }

        public void setVerification(Verification verification) {
            this.verification = verification;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public CustomerClashResponse getEmailCheckCanAddInfo() {
            return emailCheckCanAddInfo;
        }

        public void setEmailCheckCanAddInfo(CustomerClashResponse emailCheckCanAddInfo) {
            this.emailCheckCanAddInfo = emailCheckCanAddInfo;
        }

        public void setSelect(Boolean select) {
            this.select = select != null && select;
        }

        /**
         * Fills what the screens read: the shown name from first and last name (else the address), and an empty
         * verification when the reply has none.
         */
        public void updateInfo() {
            StringBuilder sb = new StringBuilder();
            if (firstName != null && !firstName.trim().isEmpty()) sb.append(firstName.trim());
            if (lastName != null && !lastName.trim().isEmpty()) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(lastName.trim());
            }
            name = sb.length() > 0 ? sb.toString() : email;
            if (verification == null) verification = new Verification();
        }
    }

    public static class Verification implements Serializable {
        private String status;
        private String date;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    public static class Meta implements Serializable {
        private int results;
        private int limit;
        private int offset;

        public int getResults() {
            return results;
        }

        public void setResults(int results) {
            this.results = results;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }
    }
}
