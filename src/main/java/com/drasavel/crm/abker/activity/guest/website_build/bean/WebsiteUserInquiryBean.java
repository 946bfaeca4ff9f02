/*
 * Model for one website inquiry, with nested types for the contact details, the request source,
 * its address and its referrer data. Besides the accessors it derives three display values.
 * InquirySource.getCityName builds a country and city label from the address. getCountryName joins
 * the names of the first two country entries. getChannelImageResId picks a channel icon through
 * ChannelDetector, using the channel name and, for some names, the source referrer. When the data
 * they need is missing, the two label methods return 未知 and the icon method uses the "other" key.
 */
package com.drasavel.crm.abker.activity.guest.website_build.bean;

import com.drasavel.crm.abker.activity.guest.website_build.util.ChannelDetector;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryCountryInfo;
import com.drasavel.crm.abker.utils.StringUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class WebsiteUserInquiryBean implements Serializable {

    private String id;

    private String channel;
    private String channelName;

    private String channelDomainName;

    private String dataTemplateId;

    //客户名称
    private String customerName;
    //需求
    private String demand;
    /**
     * Set and read on its own; nothing here derives it from demand.
     */
    private String demandZH;

    /**
     * getChannelImageResId reads the referrer through this object when the channel name is 其他 or
     * 直接访问.
     */
    private InquirySource source;

    private String sessionId;

    private String requester;
    private String status;
    private Long createDate;
    private String browserSize;
    private String submitPage;
    private String visitPage;

    private String moduleName;


    private String way;
    private String rating;
    private String websiteSummarizeName;
    private String websiteSummarizeType;
    private String websiteSummarizeTypeName;

    private InquiryContactPerson contactPerson;


    /**
     * getCountryName uses only the first two entries; any further entries are ignored there.
     */
    private List<InquiryCountryInfo> country;


    /**
     * Contact details attached to the inquiry; otherContactWay holds further ways of contact as
     * string pairs.
     */
    public static class InquiryContactPerson implements Serializable{
        private String email;
        private String mobile;
        private String name;
        private Map<String,String> otherContactWay;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Map<String, String> getOtherContactWay() {
            return otherContactWay;
        }

        public void setOtherContactWay(Map<String, String> otherContactWay) {
            this.otherContactWay = otherContactWay;
        }
    }

    /**
     * Referrer and query of the source; getChannelImageResId falls back to the referrer to choose
     * the channel icon.
     */
    public static class  InquirySourceData implements Serializable {

        private String referrer;
        private String query;

        public String getReferrer() {
            return referrer;
        }

        public void setReferrer(String referrer) {
            this.referrer = referrer;
        }

        public String getQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query;
        }
    }

    /**
     * getCityName uses only country and city; province is carried but never becomes part of the
     * label.
     */
    public static class  InquirySourceAddress  implements Serializable{
        private String  city;
        private String  country;
        private String  province;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }



    /**
     * Where the inquiry came from; WebsiteVisitorBean reuses this type for its own source field.
     */
    public static class InquirySource  implements Serializable{
        private InquirySourceAddress address;

        private String  app;
        private String  browser;
        private String  ip;
        private String  system;

        private Long  time;

        //sourceData 字段
        private InquirySourceData sourceData;

        /**
         * Builds the label as country, then "•", then city, and adds the separator only when both
         * parts are non-empty by StringUtils.isEmpty. Country X with city Y gives X•Y, country X
         * alone gives X, and city Y alone gives Y.
         */
        public String getCityName() {

            // With no address at all, the label is 未知 and no field is read.
            if (address==null) {
                return  "未知";
            }

            StringBuilder sb = new StringBuilder();

            // Reads the nested address's private fields directly, which Java allows because both
            // classes are nested in the same outer class.
            String country =address.country;
            if (!StringUtils.isEmpty(country)){
                sb.append(country);
            }

            String city =address.city;
            if (!StringUtils.isEmpty(city)){
                // The length check keeps a label that has only a city from starting with the
                // separator.
                if (sb.length()>0){
                    sb.append("•");
                }
                sb.append(city);
            }


            // Reached when the address exists but both parts are empty; it gives the same 未知 as a
            // missing address.
            if (sb.length()==0){
                return  "未知";
            }
            return  sb.toString();
        }

        public InquirySourceAddress getAddress() {
            return address;
        }

        public void setAddress(InquirySourceAddress address) {
            this.address = address;
        }

        public String getApp() {
            return app;
        }

        public void setApp(String app) {
            this.app = app;
        }

        public String getBrowser() {
            return browser;
        }

        public void setBrowser(String browser) {
            this.browser = browser;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public InquirySourceData getSourceData() {
            return sourceData;
        }

        public void setSourceData(InquirySourceData sourceData) {
            this.sourceData = sourceData;
        }

        public String getSystem() {
            return system;
        }

        public void setSystem(String system) {
            this.system = system;
        }


        public Long getTime() {
            return time;
        }

        public void setTime(Long time) {
            this.time = time;
        }
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannelDomainName() {
        return channelDomainName;
    }

    public void setChannelDomainName(String channelDomainName) {
        this.channelDomainName = channelDomainName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }


    public String getDataTemplateId() {
        return dataTemplateId;
    }

    public void setDataTemplateId(String dataTemplateId) {
        this.dataTemplateId = dataTemplateId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getDemandZH() {
        return demandZH;
    }

    public void setDemandZH(String demandZH) {
        this.demandZH = demandZH;
    }

    public InquirySource getSource() {
        return source;
    }

    public void setSource(InquirySource source) {
        this.source = source;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRequester() {
        return requester;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBrowserSize() {
        return browserSize;
    }

    public void setBrowserSize(String browserSize) {
        this.browserSize = browserSize;
    }

    public String getSubmitPage() {
        return submitPage;
    }

    public void setSubmitPage(String submitPage) {
        this.submitPage = submitPage;
    }

    public String getVisitPage() {
        return visitPage;
    }

    public void setVisitPage(String visitPage) {
        this.visitPage = visitPage;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public InquiryContactPerson getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(InquiryContactPerson contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getWebsiteSummarizeName() {
        return websiteSummarizeName;
    }

    public void setWebsiteSummarizeName(String websiteSummarizeName) {
        this.websiteSummarizeName = websiteSummarizeName;
    }

    public String getWebsiteSummarizeType() {
        return websiteSummarizeType;
    }

    public void setWebsiteSummarizeType(String websiteSummarizeType) {
        this.websiteSummarizeType = websiteSummarizeType;
    }

    public String getWebsiteSummarizeTypeName() {
        return websiteSummarizeTypeName;
    }

    public void setWebsiteSummarizeTypeName(String websiteSummarizeTypeName) {
        this.websiteSummarizeTypeName = websiteSummarizeTypeName;
    }

    public List<InquiryCountryInfo> getCountry() {
        return country;
    }

    public void setCountry(List<InquiryCountryInfo> country) {
        this.country = country;
    }

    /**
     * Label from the country list: two or more entries give the cname of the first and second
     * joined by "•", so entries A, B, C give A•B; one entry gives its cname alone; a list
     * StringUtils.isEmpty reports as empty gives 未知.
     */
    public String getCountryName(){
        if (StringUtils.isEmpty(country)){
            return "未知";
        }

        if (country.size() >=2) {
            return country.get(0).getCname() + "•" + country.get(1).getCname();
        }else if (country.size() == 1) {
            return country.get(0).getCname();
        }

        return "未知";
    }

    /**
     * 返回 渠道对应的图标资源ID
     */
    public int getChannelImageResId(){
        // 确保每个 InquiryBean 都有对应的资源ID
        if (StringUtils.isEmpty(channelName)){
         // A missing or empty channel name goes straight to the "other" icon without reading
         // source.
         return    ChannelDetector.getChannelImageResId("other");
        }


        // Exact, case-sensitive matches only: for example, channelName 直接访问 with referrer R asks
        // ChannelDetector for the icon of R itself rather than a mapped channel key.
        if (channelName.equals("其他") || channelName.equals("直接访问")) {
            // 如果是直接访问或其他，尝试获取 referrer 作为渠道
            if (source.getSourceData() != null && !StringUtils.isEmpty(source.getSourceData().getReferrer())) {
                return ChannelDetector.getChannelImageResId(source.getSourceData().getReferrer());
            } else {
                return  ChannelDetector.getChannelImageResId("other");
            }
        }

        // Any other name is translated through CHANNEL_MAP into the key ChannelDetector takes. A
        // name with no entry, or one mapped to an empty value, falls back to "other", so it gets
        // the same icon as an empty channel name.
        String channel = ChannelDetector.CHANNEL_MAP.get(channelName);
        return ChannelDetector.getChannelImageResId(!StringUtils.isEmpty(channel)?channel:"other");
    }
}
