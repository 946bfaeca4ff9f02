/*
 * Holds the filter sent with website statistics queries and turns it into a map with only the keys
 * one query type needs. A new instance starts from fixed defaults and the inquiry package id read
 * from WebBuildingInfo. Callers then adjust it through the setters or setDateRange. toFilteredJson
 * comes last: it serializes the instance with Gson and keeps only the names listed in one of the
 * four key lists.
 */
package com.drasavel.crm.abker.activity.guest.website_build.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebsiteStatisticsFilterInfo {
    /**
     * Each list names the keys toFilteredJson keeps for one kind of query; Gson skips static
     * fields, so these lists never appear in its output.
     */
    public static final List<String> TRAFFIC_TREND_PARAMS = Arrays.asList("inquiryPackageId", "rate", "dateRange", "startTime", "endTime", "statisticalPeriodEnum", "isAll");
    public static final List<String> SOURCE_RATIO_PARAMS = Arrays.asList("inquiryPackageId", "rate", "dateRange", "startTime", "endTime", "orders", "pages");
    public static final List<String> KEYWORD_TREND_PARAMS = Arrays.asList("inquiryPackageId", "rate", "dateRange", "startTime", "endTime", "dataTemplateId", "keywordType", "statisticalPeriodEnum");
    public static final List<String> REGION_RATIO_PARAMS = Arrays.asList("inquiryPackageId", "rate", "dateRange", "startTime", "endTime", "orders", "pages");


    private String inquiryPackageId;

    private String rate = "Half";
    /**
     * Both bounds start at 0 and stay there until setDateRange or a setter replaces them.
     */
    private Long startTime = 0L;
    private Long endTime = 0L;

    private String statisticalPeriodEnum = "WEEK";
    private Boolean isAll = false; // true | false
    private String dataTemplateId;

    private String keywordType = "核心词";

    /**
     * setOrders replaces this map with its default uv entry, and a null map is left out of the
     * filtered result.
     */
    private Map<String, String> orders = new HashMap<>(); // "uv": "DESC"
    private Map<String, Integer> pages = new HashMap<>(); // "pageNum": 1, "pageSize": 10


    public WebsiteStatisticsFilterInfo() {
        this.inquiryPackageId = WebBuildingInfo.getInquiryPackageId();

        orders.put("uv" , "DESC");
        pages.put("pageNum" , 1);
        pages.put("pageSize" , 10);
    }

    public String getInquiryPackageId() {
        return inquiryPackageId;
    }

    public void setInquiryPackageId(String inquiryPackageId) {
        this.inquiryPackageId = inquiryPackageId;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getStatisticalPeriodEnum() {
        return statisticalPeriodEnum;
    }

    public void setStatisticalPeriodEnum(String statisticalPeriodEnum) {
        this.statisticalPeriodEnum = statisticalPeriodEnum;
    }

    public Boolean getAll() {
        return isAll;
    }

    public void setAll(Boolean all) {
        isAll = all;
    }

    public String getDataTemplateId() {
        return dataTemplateId;
    }

    public void setDataTemplateId(String dataTemplateId) {
        this.dataTemplateId = dataTemplateId;
    }

    public String getKeywordType() {
        return keywordType;
    }

    public void setKeywordType(String keywordType) {
        this.keywordType = keywordType;
    }


    public Map<String, String> getOrders() {
        return orders;
    }

    public void setOrders(Map<String, String> orders) {
        this.orders = orders;
    }

    public Map<String, Integer> getPages() {
        return pages;
    }

    public void setPages(Map<String, Integer> pages) {
        this.pages = pages;
    }


    /**
     * Sets both bounds in one call and overwrites any start or end set earlier: the start from
     * DateUtil.monthsAgo(months), the end from the current timestamp.
     */
    public void setDateRange(int months) {
        this.startTime = DateUtil.monthsAgo(months);
        this.endTime = DateUtil.getCurrentTimestamp();
    }


    public Map<String, Object> toFilteredJson(List<String> params) {
        Gson gson = new Gson();
        // Round-tripping through JSON gives a map keyed by field names such as isAll and orders;
        // Gson leaves null fields out and reads numbers as Double, so pageSize 10 becomes 10.0.
        String jsonString = gson.toJson(this);

        // Step 1: 全量转换成 Map
        Map<String, Object> fullMap = gson.fromJson(jsonString, new TypeToken<Map<String, Object>>() {}.getType());

        // Step 2: 按 params 过滤
        Map<String, Object> filteredMap = new HashMap<>();
        // A key with no matching or non-null entry is skipped; for example, on a fresh instance
        // SOURCE_RATIO_PARAMS yields rate, startTime, endTime, orders and pages, plus
        // inquiryPackageId when it is set.
        for (String key : params) {
            if (fullMap.containsKey(key) && fullMap.get(key) != null) {
                filteredMap.put(key, fullMap.get(key));
            }
        }

        return filteredMap;
    }

}
