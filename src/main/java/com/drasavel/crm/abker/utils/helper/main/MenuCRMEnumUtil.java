/*
 * Defines nine nested enums, one per CRM menu area, each pairing an int key with a display label
 * for a tab or menu entry. Every enum looks up its constants by a linear scan over values() that
 * returns the first match or null when nothing matches. Five of them also wrap a constant into a
 * TabBean with a caller-chosen position. Lookup is by key in seven enums and by label in
 * CRMClueEnum and CRMBuildingEnum. The keys in each enum run 1 to n with no gaps or repeats, so a
 * lookup finds at most one match.
 */
package com.drasavel.crm.abker.utils.helper.main;

import lombok.Getter;

public class MenuCRMEnumUtil {

    //CRM 客户相关枚举
    public enum CRMCustomerEnum{

        /**
         * Keys 1 to 7 are the values getEnumByKey matches, and the strings are the labels returned
         * by getName.
         */
        CUSTOMER(1, "客户"),
        FOLLOW_CUSTOMER(2, "待跟进"),
        POOL_CUSTOMER(3, "公海"),
        MEMBER_CUSTOMER(4, "成员客户"),
        REPEATED_CHECK_CUSTOMER(5, "冲突查询"),
        SETTING_CUSTOMER(6, "客户设置"),
        NUGGET_CUSTOMER(7, "掘金大师");

        /**
         * Lombok generates getKey() and getName() for these fields. The shown code assigns them
         * only in the constructor, so each constant keeps its key and label.
         */
        @Getter
        private int key;
        @Getter
        private String name;

        CRMCustomerEnum(int key, String name) {
            this.key = key;
            this.name = name;
        }

        /**
         * Scans the constants in declaration order and compares keys. For example, key 2 returns
         * FOLLOW_CUSTOMER, while 0 or 8 falls through and returns null, so callers must handle
         * null.
         */
        public static CRMCustomerEnum getEnumByKey(int key){
            CRMCustomerEnum[] enums = values();
            for(CRMCustomerEnum crmce : enums){
                if (crmce.getKey() == key){
                    return crmce;
                }
            }
            return null;
        }
    }

    //CRM 客户开发相关枚举
    public enum CRMEmailEnum{

        NORMAL_EMAIL(1, "普通邮件"),
        MARKETING_EMAIL(2, "营销邮件"),
        BIND_EMAIL(3, "邮箱设置"),
        MEMBER_EMAIL(4, "成员邮件"),
        CUSTOMER_RECOMMEND(5, "智能推荐"),
        CUSTOMS_DATA(6, "海关数据");

        @Getter
        private int key;
        @Getter
        private String name;

        CRMEmailEnum(int key, String name) {
            this.key = key;
            this.name = name;
        }

        /**
         * Same scan as in the other enums. Key 6 gives CUSTOMS_DATA, and any key outside 1 to 6
         * gives null.
         */
        public static CRMEmailEnum getEnumByKey(int key){
            CRMEmailEnum[] enums = values();
            for(CRMEmailEnum crmee : enums){
                if (crmee.getKey() == key){
                    return crmee;
                }
            }
            return null;
        }

    }

    //CRM 销售相关枚举
    public enum CRMSalesEnum{

        QUOTE_SALE(1, "报价"),
        SAMPLE_SALE(2, "样品"),
        ORDER_SALE(3, "订单"),
        PRODUCT_SALE(4, "产品"),
        SUPPLIER_SALE(5, "供应商");

        @Getter
        private int key;
        @Getter
        private String name;

        CRMSalesEnum(int key, String name) {
            this.key = key;
            this.name = name;
        }

        /**
         * Key 3 returns ORDER_SALE. Keys outside 1 to 5 return null.
         */
        public static CRMSalesEnum getEnumByKey(int key){
            CRMSalesEnum[] enums = values();
            for(CRMSalesEnum crmse : enums){
                if (crmse.getKey() == key){
                    return crmse;
                }
            }
            return null;
        }

    }

    //CRM 统计相关枚举
    public enum CRMStatisticsEnum{

        /**
         * This is the only constant, so 1 is the only key that resolves.
         */
        USER_STATISTICS(1, "个人数据");

        @Getter
        private int key;
        @Getter
        private String name;

        CRMStatisticsEnum(int key, String name) {
            this.key = key;
            this.name = name;
        }

        /**
         * Returns USER_STATISTICS for key 1 and null for every other key.
         */
        public static CRMStatisticsEnum getEnumByKey(int key){
            CRMStatisticsEnum[] enums = values();
            for(CRMStatisticsEnum crmse : enums){
                if (crmse.getKey() == key){
                    return crmse;
                }
            }
            return null;
        }
    }

    //CRM 询盘客户相关枚举
    public enum CRMInquiryEnum{

        MY(1, "我的询盘"),
        PUBLIC(2, "公共询盘"),
        PRIVATE(3, "专属询盘"),
        CUSTOM_PRIVATE(4, "定制询盘"),
        GEEK(5, "外贸极客");

        @Getter
        private int key;
        @Getter
        private String name;

        CRMInquiryEnum(int key, String name) {
            this.key = key;
            this.name = name;
        }

        /**
         * Copies the constant's key and label into a new TabBean along with the caller's position.
         * The result holds the key, not the enum constant, so getEnumByKey is needed to map it
         * back.
         */
        public static TabBean createTabBean(CRMInquiryEnum crmie, int position){
            return new TabBean(crmie.getKey(), crmie.getName(), position);
        }

        public static CRMInquiryEnum getEnumByKey(int key){
            CRMInquiryEnum[] enums = values();
            for(CRMInquiryEnum crmie : enums){
                if (crmie.getKey() == key){
                    return crmie;
                }
            }
            return null;
        }

    }

    //CRM 线索相关枚举
    public enum CRMClueEnum{

        /**
         * Keys run 1 to 10. This enum is looked up by label rather than key, so each label must
         * stay unique within it.
         */
        CLUE(1, "我的线索"),
        CUSTOMER_SEARCH(2, "客户智搜"),
        SEA(3, "海关数据"),
        EMAIL_SEARCH(4, "全球搜索"),
        RECOMMEND(5, "智能推荐"),
        MINING(6, "智能挖掘"),
        DESC(7, "服务说明"),
        FAST_DEVELOP(8, "一键开发"),
        MAP_SEARCH(9, "地图搜索"),
        INTELLIGENT_DEVELOP(10, "智能开发");

        @Getter
        private int key;
        @Getter
        private String name;

        CRMClueEnum(int key, String name) {
            this.key = key;
            this.name = name;
        }

        public static TabBean createTabBean(CRMClueEnum crmce, int position){
            return new TabBean(crmce.getKey(), crmce.getName(), position);
        }

        /**
         * Matches with String.equals, so the label must be exact. A null argument never equals a
         * label and yields null. Labels such as 海关数据 and 智能推荐 also appear in CRMEmailEnum, but
         * this lookup only searches CRMClueEnum.
         */
        public static CRMClueEnum getEnumByName(String name){
            CRMClueEnum[] enums = values();
            for(CRMClueEnum crmce : enums){
                if (crmce.getName().equals(name)){
                    return crmce;
                }
            }
            return null;
        }
    }

    //CRM 建站相关枚举
    public enum CRMBuildingEnum{

        DESC(1, "服务说明"),
        QUICK(2, "一键建站"),
        WEBSITE(3, "我的官网"),
        INQUIRY(4, "网站询盘"),
        TRAFFIC(5, "网站流量"),
        SERVICE(6, "智能客服"),
        MORE(7, "更多网站");

        @Getter
        private int key;
        @Getter
        private String name;

        CRMBuildingEnum(int key, String name) {
            this.key = key;
            this.name = name;
        }

        /**
         * Builds the TabBean from this constant's key and label plus the given position, the same
         * way as the other enums.
         */
        public static TabBean createTabBean(CRMBuildingEnum crmbe, int position){
            return new TabBean(crmbe.getKey(), crmbe.getName(), position);
        }

        /**
         * Exact label match within CRMBuildingEnum only. 服务说明 resolves to DESC here, although
         * CRMClueEnum has its own DESC with the same label.
         */
        public static CRMBuildingEnum getEnumByName(String name){
            CRMBuildingEnum[] enums = values();
            for(CRMBuildingEnum crmbe : enums){
                if (crmbe.getName().equals(name)){
                    return crmbe;
                }
            }
            return null;
        }
    }

    //CRM 概览相关枚举
    public enum CRMOverviewEnum{

        ANALYSIS(1, "综合分析"),
        REPORT(2, "GEO检测");

        @Getter
        private int key;
        @Getter
        private String name;

        CRMOverviewEnum(int key, String name) {
            this.key = key;
            this.name = name;
        }

        public static TabBean createTabBean(CRMOverviewEnum crmoe, int position){
            return new TabBean(crmoe.getKey(), crmoe.getName(), position);
        }

        /**
         * Key 2 returns REPORT. Anything other than 1 or 2 returns null.
         */
        public static CRMOverviewEnum getEnumByKey(int key){
            CRMOverviewEnum[] enums = values();
            for(CRMOverviewEnum crmoe : enums){
                if (crmoe.getKey() == key){
                    return crmoe;
                }
            }
            return null;
        }
    }

    //CRM 知识库相关枚举
    public enum CRMKnowledgeEnum{

        PRODUCT_SERVICE(1, "产品服务"),
        SOLUTION(2, "解决方案"),
        DEMAND_INSIGHT(3, "需求洞察"),
        FAQ(4, "FAQ中心"),
        KNOWLEDGE_ATOM(5, "知识原子");

        @Getter
        private int key;
        @Getter
        private String name;

        CRMKnowledgeEnum(int key, String name) {
            this.key = key;
            this.name = name;
        }

        public static TabBean createTabBean(CRMKnowledgeEnum crmke, int position){
            return new TabBean(crmke.getKey(), crmke.getName(), position);
        }

        /**
         * Key 4 returns FAQ. Keys outside 1 to 5 return null.
         */
        public static CRMKnowledgeEnum getEnumByKey(int key){
            CRMKnowledgeEnum[] enums = values();
            for(CRMKnowledgeEnum crmke : enums){
                if (crmke.getKey() == key){
                    return crmke;
                }
            }
            return null;
        }

    }

}
