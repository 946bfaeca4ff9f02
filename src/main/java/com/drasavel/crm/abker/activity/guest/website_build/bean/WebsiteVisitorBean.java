/*
 * Model for one website visitor. It holds identity and template ids, the last chat log, and the
 * request source type reused from WebsiteUserInquiryBean. It also holds several lists of analysis
 * text, a handling status and a chat count. getAllTags is the only derived value: it merges the
 * tags and handling suggestions into one new list.
 */
package com.drasavel.crm.abker.activity.guest.website_build.bean;

import com.drasavel.crm.abker.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebsiteVisitorBean implements Serializable {


    private String id;
    private String name;
    private String lastChatLogId;
    private String inquiryPackageId;
    private String dataTemplateId;
    private String ability;
    private ChatLogBean lastChatLog;
    /**
     * Same InquirySource type as inquiries, so its getCityName gives this visitor's country and
     * city label as well.
     */
    private WebsiteUserInquiryBean.InquirySource source;

    private List<String> customerNeeds;

    private List<String> handleSuggestions;

    private List<String> tags;

    private List<String> questionSuggestions;
    private String handleStatus;


    /**
     * A primitive int, so it reads 0 until setChatCount changes it, never null.
     */
    private int chatCount = 0;


    /**
     * Builds a fresh list on each call, so changes to the result never reach tags or
     * handleSuggestions. Tags come first, then suggestions, and duplicates are kept: tags [a, b]
     * and handleSuggestions [b, c] give [a, b, b, c]. customerNeeds and questionSuggestions are
     * not included.
     */
    public List<String> getAllTags() {
        List<String> allTags = new ArrayList<>();
        // Each source list is skipped when StringUtils.isEmpty reports it empty, so with neither
        // set the result is an empty list, never null.
        if (!StringUtils.isEmpty(tags)) {
            allTags.addAll(tags);
        }
        if (!StringUtils.isEmpty(handleSuggestions)) {
            allTags.addAll(handleSuggestions);
        }
        return allTags;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastChatLogId() {
        return lastChatLogId;
    }

    public void setLastChatLogId(String lastChatLogId) {
        this.lastChatLogId = lastChatLogId;
    }

    public String getInquiryPackageId() {
        return inquiryPackageId;
    }

    public void setInquiryPackageId(String inquiryPackageId) {
        this.inquiryPackageId = inquiryPackageId;
    }

    public String getDataTemplateId() {
        return dataTemplateId;
    }

    public void setDataTemplateId(String dataTemplateId) {
        this.dataTemplateId = dataTemplateId;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public ChatLogBean getLastChatLog() {
        return lastChatLog;
    }

    public void setLastChatLog(ChatLogBean lastChatLog) {
        this.lastChatLog = lastChatLog;
    }

    public WebsiteUserInquiryBean.InquirySource getSource() {
        return source;
    }

    public void setSource(WebsiteUserInquiryBean.InquirySource source) {
        this.source = source;
    }

    public List<String> getCustomerNeeds() {
        return customerNeeds;
    }

    public void setCustomerNeeds(List<String> customerNeeds) {
        this.customerNeeds = customerNeeds;
    }

    public List<String> getHandleSuggestions() {
        return handleSuggestions;
    }

    public void setHandleSuggestions(List<String> handleSuggestions) {
        this.handleSuggestions = handleSuggestions;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getQuestionSuggestions() {
        return questionSuggestions;
    }

    public void setQuestionSuggestions(List<String> questionSuggestions) {
        this.questionSuggestions = questionSuggestions;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    public int getChatCount() {
        return chatCount;
    }

    public void setChatCount(int chatCount) {
        this.chatCount = chatCount;
    }
}
