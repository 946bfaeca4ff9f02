package com.drasavel.crm.abker.im.model.receive;

import java.util.List;

/**
 * 联系人的 CRM 名片（crmCustomInfo 回包）：customId 为空时只有昵称、头像和电话。
 */
public class CrmDetailModel {
    private int contactId;
    private String nickName;
    private String icon;
    private String phone;
    private String customId;
    private String customName;
    private String statusDescp;
    private String jobDescp;
    private String email;
    private String countryName;
    private String levelName;
    private String mainProdt;
    private List<ProductBean> productList;

    public int getContactId() {
        return contactId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIcon() {
        return icon;
    }

    public String getPhone() {
        return phone;
    }

    public String getCustomId() {
        return customId;
    }

    public String getCustomName() {
        return customName;
    }

    public String getStatusDescp() {
        return statusDescp;
    }

    public String getJobDescp() {
        return jobDescp;
    }

    public String getEmail() {
        return email;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMainProdt() {
        return mainProdt;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    /** 客户的一个产品。 */
    public static class ProductBean {
        private int prodtId;
        private String nameZh;
        private String nameEn;

        public int getProdtId() {
            return prodtId;
        }

        public String getNameZh() {
            return nameZh;
        }

        public String getNameEn() {
            return nameEn;
        }
    }
}
