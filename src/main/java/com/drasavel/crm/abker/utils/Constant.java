/*
 * Holds app-wide constants: list page size, placeholder text, help and document links, contact
 * numbers, the SIP host and validation regexes. It also holds small nested types for customer pool
 * states, preference keys, loading, status-view and dial states, and the sample option. The sample
 * option maps a stored numeric key back to its enum value.
 */
package com.drasavel.crm.abker.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constant {
    public static final int CUSTOMS_LIMIT_PAGE = 4;
    public static final String PLACE_HOLDER_TEXT = "--";
    public static final int OKCODE = 1;
    public static final boolean HIDE_GUEST_HOME_BUILD_VIDEO = true;//是否隐藏游客看是如何建立客户和跟进的视频教程

    public static final String EMAIL_INFO_IP = "https://faq.vendor.example/faq/details/55.html";
    public static final String AGREEMENT_URL = "app/doc/service_agreement.html";
    public static final String PRIVACY_URL = "app/doc/privacy_policy.html";
    public static final String GEEK_PROMOTION_URL = "https://www.vendor.example/geek_promotion.html";
    public static final String KEYWORD_TIP = "https://faq.vendor.example/faq/details/202.html";

    public static final String RECHARGE_PHONE = "13800000000";
    /**
     * Built at compile time from RECHARGE_PHONE, so the tip shows the message, a line break and
     * then that number.
     */
    public static final String RECHARGE_TIP = "请联系业务经理购买！\n "+RECHARGE_PHONE;
    public static final String COMPANY_PHONE = "4000000000";
    public static final String COMPANY_PHONE_SHOW = "4000-000-000";

    /** 全球电话 SIP 服务器 */
    public static final String PHONE_SIP_HOST = "sip.crm.example";
    /** WhatsApp 备份里的媒体文件目录，上传时换成 IM_BACKUP_REPLACE_PATH 作为对象名前缀 */
    public static final String IM_BACKUP_MEDIA_PATH = "/WhatsApp/Media/";
    public static final String IM_BACKUP_REPLACE_PATH = "app/im/backup/media/";

    public static final String MEAL_BUSINESS ="https://faq.vendor.example/faq/details/135.html";
    public static final String MEAL_PRICE ="http://www.vendor.example/price.html";
    public static final String CLIENT = "CRM_ANDROID";
    //正则匹配邮箱
    final public static String EMAILZZ = "^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$";

    /**
     * Matches exactly 11 digits that start with 1, with no spaces or separators, so a value like 1
     * followed by ten digits passes and a 12-digit value fails.
     */
    public static final String PHONEZZ = "^(?:1[0123456789][0-9]{9})$";

    /**
     * 客户池状态
     */
    public @interface CustomerType {
        /**
         * Members of an annotation are implicitly public static final, so these act as plain int
         * constants for the pool states.
         */
        int selfPoolType = 1;
        int publicPoolType = 2;
        int recycleBinType = 3;
        int deletedType = 4;
    }
    /**
     * Sp键值
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SharedPreferenceKey {
        /**
         * With SOURCE retention the annotation is dropped after compiling, and the members serve
         * only as string key constants.
         */
        String token = "token";
        String userPassWord = "PASSWORD";
        String userName = "USER_NAME";
    }

    /**
     * 状态标记
     * */
    public enum LoadingStatusType {
        noyet,      //等待加载
        complete,   //加载完成
        error       //加载错误
    }

    /**
     * 状态界面标记
     * */
    public enum StatusViewType {
        loadingMode,   //正在加载
        emptyMode,     //无数据
        errorMode,     //数据错误
        contentMode    //正常内容
    }

    /**
     * 拨号状态标记
     * */
    public enum StatusDialType {
        noyet,
        calling,     //正在拨号
    }
    /**
     * 打单采样可发生状态
     * */
    public enum SampleIsNeedEnum {
        NOSURE(1, "不确定"),  //不确定
        PROVIDED(2,"提供"), //提供
        NOTPROVIDED(3, "不提供");//不提供

        private String name;
        private int key;

        SampleIsNeedEnum(int key, String name) {
            this.key = key;
            this.name = name;
        }
        public int getKey(){
            return key;
        }
        public String getName(){
            return name;
        }

        /**
         * Linear scan over the three values: getEnumByKey(2) returns PROVIDED, while any key other
         * than 1 to 3 returns null, so callers must handle null.
         */
        public static SampleIsNeedEnum getEnumByKey(int key) {
            for (SampleIsNeedEnum needEnum : SampleIsNeedEnum.values()) {
                if (needEnum.key == key) {
                    return needEnum;
                }
            }return null;
        }
    }

}
