/*
 * Keeps clue search results in one process-wide instance so that screens can share them without
 * passing them through intents, and turns a list of customer clash records into an HTML-style
 * message. The fields are plain holders with getters and setters, except the social list, which is
 * built from a single item. getClashStr groups records by customer id and numbers the lines it
 * writes from 1.
 */
package com.drasavel.crm.abker.activity.guest;

import android.content.Context;
import android.text.TextUtils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCompanyAllInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailNameInfo;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 线索信息保存类
 */
public class ClueDataHelper {
    /**
     * 邮箱域名公司详情
     */
    private SearchEmailCompanyAllInfo searchEmailCompanyAllInfo;

    /**
     * url 类型
     */
    private List<SearchEmailInfo> searchEmailByUrlList;

    /**
     * 社媒 类型
     */
    private List<SearchEmailInfo> searchEmailBySocialList;

    /**
     * 姓名 信息
     */
    private SearchEmailNameInfo searchEmailNameInfo;


    /**
     * 领英 类型
     */
    private List<SearchEmailInfo> searchEmailByLinkedInList;

    /**
     * 情报中心 过滤的国家响应列
     */
    private List<CountryEntity> intelligenceSearchFilterCountryList;


    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile ClueDataHelper mInstance;
    /**
     * The outer null check skips locking once the instance exists; the inner one stops two threads
     * that both passed the first check from each creating an instance.
     */
    public static ClueDataHelper getInstance() {
        if (mInstance == null) {
            synchronized (ClueDataHelper.class) {
                if (mInstance == null) {
                    mInstance = new ClueDataHelper();
                }
            }
        }
        return mInstance;
    }

    public SearchEmailCompanyAllInfo getSearchEmailCompanyAllInfo() {
        return searchEmailCompanyAllInfo;
    }

    public void setSearchEmailCompanyAllInfo(SearchEmailCompanyAllInfo searchEmailCompanyAllInfo) {
        this.searchEmailCompanyAllInfo = searchEmailCompanyAllInfo;
    }

    public List<SearchEmailInfo> getSearchEmailByUrlList() {
        return searchEmailByUrlList;
    }

    public void setSearchEmailByUrlList(List<SearchEmailInfo> searchEmailByUrlList) {
        this.searchEmailByUrlList = searchEmailByUrlList;
    }

    public List<SearchEmailInfo> getSearchEmailBySocialList() {
        return searchEmailBySocialList;
    }


    /**
     * Wraps one result in a new single-element list; null gives an empty list, not null, so
     * getSearchEmailBySocialList returns null only before this is first called.
     */
    public void setSearchEmailBySocialList(SearchEmailInfo searchEmailInfo) {
        List<SearchEmailInfo> emailInfoList =new ArrayList<>();
        if(searchEmailInfo!=null){
            emailInfoList.add(searchEmailInfo);
        }
        this.searchEmailBySocialList = emailInfoList;
    }

    public SearchEmailNameInfo getSearchEmailNameInfo() {
        return searchEmailNameInfo;
    }

    public void setSearchEmailNameInfo(SearchEmailNameInfo searchEmailNameInfo) {
        this.searchEmailNameInfo = searchEmailNameInfo;
    }

    public List<SearchEmailInfo> getSearchEmailByLinkedInList() {
        return searchEmailByLinkedInList;
    }

    public void setSearchEmailByLinkedInList(List<SearchEmailInfo> searchEmailByLinkedInList) {
        this.searchEmailByLinkedInList = searchEmailByLinkedInList;
    }

    public List<CountryEntity> getIntelligenceSearchFilterCountryList() {
        return intelligenceSearchFilterCountryList;
    }

    public void setIntelligenceSearchFilterCountryList(List<CountryEntity> intelligenceSearchFilterCountryList) {
        this.intelligenceSearchFilterCountryList = intelligenceSearchFilterCountryList;
    }


    /**
     * Returns an empty builder for a null or empty list; isGrammar adds 后缀 to the message
     * arguments. Example with customer ids A, A, A, B: the first A counts 3, so A goes on
     * removeList and one summary line with key 1 is written, the other two As are skipped, and B
     * gets key 2.
     */
    public StringBuilder getClashStr(List<CustomerClashResponse> responseList,boolean isGrammar){
        StringBuilder sb=new StringBuilder();
        if(CollectionUtils.isEmpty(responseList)){
            return sb;
        }
        List<String> removeList=new ArrayList<>();
        int key=1;
        for (int i = 0; i < responseList.size() ; i++) {
            CustomerClashResponse responseInfo = responseList.get(i);
            // Only customers counted above two are ever put on removeList, so with ids A, A, B
            // each A gets its own line (keys 1 and 2) and B gets key 3.
            if(!removeList.contains(responseInfo.getCustomId())){
                //计算同一客户的数量
                int num=1;
                // Counts only later records, so a repeated customer reached again by the outer
                // loop counts from its own position onward.
                for (int j = i + 1; j < responseList.size() ; j++) {
                    CustomerClashResponse responseInfo1 = responseList.get(j);
                    if(!removeList.contains(responseInfo1.getCustomId())){
                        if(responseInfo1.getCustomId().equals(responseInfo.getCustomId())){
                            num++;
                        }
                    }
                }

                String belg="";
                // belgType 1 shows the member name as the owner; any other value shows the owner
                // description.
                if(responseInfo.getBelgType()==1){
                    belg=responseInfo.getMemName();
                }else{
                    belg=responseInfo.getBelgDesc();
                }

                // More than two records for one customer collapse into one line carrying the
                // count; otherwise the line names the contact instead.
                if(num>2){
                    removeList.add(responseInfo.getCustomId());
                    String  str= MainApp.getContext().getString(R.string.email_add_reason_sub_text1
                            ,key,responseInfo.getEmail(),num,responseInfo.getCustomName()
                            ,isGrammar?"后缀":"",belg);
                    // The separator goes before every line but the first, so the result has no
                    // leading or trailing <br/>.
                    if(!TextUtils.isEmpty(sb)){
                        sb.append("<br/>");
                    }
                    sb.append(str);
                }else{
                    String  str= MainApp.getContext().getString(R.string.email_add_reason_sub_text
                            ,key,responseInfo.getEmail(),responseInfo.getCustomName()
                            ,responseInfo.getContactName(),isGrammar?"后缀":"",belg);
                    if(!TextUtils.isEmpty(sb)){
                        sb.append("<br/>");
                    }
                    sb.append(str);
                }
                key++;
            }
        }
        return sb;
    }
}
