/*
 * Records which screen or menu entry sent the user to log in, as short string tags.
 * NOW_LOGIN_SOURCE is one mutable static slot that holds the current tag, and the constants are
 * the values it takes. Each lookup method compares a title, in a fixed order, against literal
 * labels or enum names from MenuCRMEnumUtil, returns the tag of the first match, and returns NULL
 * otherwise. Because each comparison calls equals on the known label with the title as argument, a
 * null title matches nothing and gives NULL.
 */
package com.drasavel.crm.abker.activity.login;

import com.drasavel.crm.abker.utils.helper.main.MenuCRMEnumUtil;

/**
 * Description: 登录来源
 */
public class LoginSource {

    /**
     * Serves both as the "no source" result of every lookup and as the starting value of
     * NOW_LOGIN_SOURCE, so callers test against this value rather than against null.
     */
    public static final String NULL = "";   //空字符串

    /**
     * A single process-wide static with no synchronization. Its own rule of clearing it to NULL
     * after use is what keeps an old tag from being credited to the next login.
     */
    public static String NOW_LOGIN_SOURCE = NULL;     //当前登录来源：登录跳往其他页面的时候赋值，登陆成功后跳转至其他页面的时候赋值，使用后赋值为空。

    public static final String MINE = "r-x";     //我的

    public static final String HOME_GGXP = "home-ggxp";     //slidingBottomBar 公共询盘
    public static final String HOME_TJ = "home-tj";         //slidingBottomBar 邮箱推荐
    public static final String HOME_ZSXP = "home-zsxp";     //slidingBottomBar 我的询盘
    public static final String HOME_YJ = "home-yj";         //slidingBottomBar 邮件
    public static final String HOME_GJ = "home-gj";         //slidingBottomBar 工具
    public static final String HOME_SCAN = "home-scan";     //右上角 扫一扫
    /**
     * Tags are compared by their string values, and here the value is home-news rather than a form
     * of the constant's name.
     */
    public static final String HOME_MSG = "home-news";      //右上角 沟通
    public static final String HOME_JUEJIN = "home-juejin";              //right-top juejin
    public static final String HOME_HG = "home-hg";             //右上角 海关数据
    public static final String HOME_KH = "home-kh";             //右上角 邮寄搜索
    public static final String HOME_MESSAGE_LOGIN = "home-message_login";           //右上角 message 跳转login

    public static final String MESSAGE_SETTING = "message-setting";         //message 通讯录设置页面
    public static final String MESSAGE_SEARCH = "message-search";           //关键字搜索


    //询盘相关的来源
    public static final String INQUIRY_WDXS = "inquiry_wdxs";       //询盘：我的线索
    /**
     * The inquiry tags use an underscore, unlike the dash after the area prefix elsewhere, and
     * only getInquiryClueSource returns them.
     */
    public static final String INQUIRY_KHZS = "inquiry_khzs";       //询盘：客户智搜
    public static final String INQUIRY_HGSJ = "inquiry_hgsj";       //询盘：海关数据
    public static final String INQUIRY_KHTJ = "inquiry_khtj";       //询盘：客户推荐
    public static final String INQUIRY_SYXK = "inquiry_syxk";       //询盘：搜邮寻客


    //CRM中菜单相关来源 crm_1 P
    public static final String CRM_1_KEHU = "crm_1-kehu";           // 1-客户
    /**
     * The crm_1 tags are produced by getCRM_1_source from CRMCustomerEnum names.
     */
    public static final String CRM_1_GENJIN = "crm_1-genjin";       // 1-跟进
    public static final String CRM_1_GOGNHAI = "crm_1-gognhai";     // 1-公海
    public static final String CRM_1_CHONGTU = "crm_1-chongtu";     // 1-撞单
    public static final String CRM_1_SHEZHI = "crm_1-shezhi";       // 1-设置
    public static final String CRM_1_JUEJIN = "crm_1-juejin";       // 1-掘金

    //CRM中菜单相关来源 crm_2 P
    public static final String CRM_2_PUTONG = "crm_2-putong";                 // 2-邮箱-普通邮件
    /**
     * The crm_2 group is fed by three different enums in getCRM_2_source: email, clue and inquiry
     * entries.
     */
    public static final String CRM_2_YINGXIAO = "crm_2-yingxiao";             // 2-邮箱-营销邮件
    public static final String CRM_2_SHEZHI = "crm_2-shezhi";                 // 2-邮箱-邮箱设置
    public static final String CRM_2_TUIJIAN = "crm_2-tuijian";               // 2-邮箱-客户推荐
    public static final String CRM_2_HAIGUAN = "crm_2-haiguan";               // 2-邮箱-海关数据
    public static final String CRM_2_QUANQIUSOUSUO = "crm_2-quanqiusousuo";   // 2-询盘-全球搜索(邮寻客)
    public static final String CRM_2_ZHIHUIWAJUE = "crm_2-zhihuawajue";       // 2-询盘-智慧挖掘
    public static final String CRM_2_WODEXIANSUO = "crm_2-wodexiansuo";       // 2-询盘-我的线索
    public static final String CRM_2_KEHUZHISOU = "crm_2-kehuzhisou";         // 2-询盘-客户智搜
    public static final String CRM_2_WODEXUNPAN = "crm_2-wodexunpan";         // 2-询盘-我的询盘
    public static final String CRM_2_GONGGONGXUNPAN = "crm_2-gonggongxunpan"; // 2-询盘-公共询盘


    //CRM中菜单相关来源 crm_3 P
    public static final String CRM_3_BAOJIA = "crm_3-baojia";       // 3-报价
    /**
     * The crm_3 tags come only from the three CRMSalesEnum entries checked in getCRM_3_source.
     */
    public static final String CRM_3_YANGPIN = "crm_3-yangpin";     // 3-样品
    public static final String CRM_3_DINGDAN = "crm_3-dingdan";     // 3-订单


    //CRM中菜单相关来源 crm_4 S
    public static final String CRM_4_CHANPIN = "crm_4-chanpin";             // 4-产品
    /**
     * The crm_4 tags also come from CRMSalesEnum, but from two different entries than crm_3 uses.
     */
    public static final String CRM_4_GONGYINGSHANG = "crm_4-gongyingshang"; // 4-供应商

    //CRM中菜单相关来源 crm_5 S
    public static final String CRM_5_SHUJU = "crm_5-shuju"; // 5-数据




    /**
     * Description:询盘-获取询盘来源
     */
    public static String getInquiryClueSource(String title) {

        // Titles must match the literal text exactly. For example, "海关数据" gives "inquiry_hgsj",
        // and only "智能客户推荐", not "客户推荐", gives INQUIRY_KHTJ.
        if ("我的线索".equals(title)) {       //我的线索
            return LoginSource.INQUIRY_WDXS;
        } else if ("客户智搜".equals(title)) {  //客户智搜
            return LoginSource.INQUIRY_KHZS;
        } else if ("海关数据".equals(title)) {          //海关数据
            return LoginSource.INQUIRY_HGSJ;
        } else if ("智能客户推荐".equals(title)) { //客户推荐
            return LoginSource.INQUIRY_KHTJ;
        } else if ("搜邮寻客".equals(title)) { //搜邮寻客
            return LoginSource.INQUIRY_SYXK;
        }
        return LoginSource.NULL;
    }


    /**
     * Description: crm_1-客户
     */
    public static String getCRM_1_source(String title) {

        // Checks the six CRMCustomerEnum names in a fixed order and returns on the first equal
        // one. If two entries ever shared a name, the earlier branch would win.
        if (MenuCRMEnumUtil.CRMCustomerEnum.CUSTOMER.getName().equals(title)) {       //客户
            return LoginSource.CRM_1_KEHU;
        } else if (MenuCRMEnumUtil.CRMCustomerEnum.FOLLOW_CUSTOMER.getName().equals(title)) {  //跟进
            return LoginSource.CRM_1_GENJIN;
        } else if (MenuCRMEnumUtil.CRMCustomerEnum.POOL_CUSTOMER.getName().equals(title)) {          //公海
            return LoginSource.CRM_1_GOGNHAI;
        } else if (MenuCRMEnumUtil.CRMCustomerEnum.REPEATED_CHECK_CUSTOMER.getName().equals(title)) { //撞单
            return LoginSource.CRM_1_CHONGTU;
        } else if (MenuCRMEnumUtil.CRMCustomerEnum.SETTING_CUSTOMER.getName().equals(title)) { //设置
            return LoginSource.CRM_1_SHEZHI;
        } else if (MenuCRMEnumUtil.CRMCustomerEnum.NUGGET_CUSTOMER.getName().equals(title)) { //掘金
            return LoginSource.CRM_1_JUEJIN;
        }
        return LoginSource.NULL;
    }


    /**
     * Description: crm_2-邮箱
     */
    public static String getCRM_2_source(String title) {
        // Email entries are checked before clue entries, which come before inquiry entries. A
        // title equal to names in two of these enums therefore gets the tag of whichever branch
        // comes first.
        if (MenuCRMEnumUtil.CRMEmailEnum.NORMAL_EMAIL.getName().equals(title)) {       //普通邮件
            return LoginSource.CRM_2_PUTONG;
        } else if (MenuCRMEnumUtil.CRMEmailEnum.MARKETING_EMAIL.getName().equals(title)) {  //营销邮件
            return LoginSource.CRM_2_YINGXIAO;
        } else if (MenuCRMEnumUtil.CRMEmailEnum.BIND_EMAIL.getName().equals(title)) {          //邮箱设置
            return LoginSource.CRM_2_SHEZHI;
        } else if (MenuCRMEnumUtil.CRMEmailEnum.CUSTOMER_RECOMMEND.getName().equals(title)) { //客户推荐
            return LoginSource.CRM_2_TUIJIAN;
        } else if (MenuCRMEnumUtil.CRMEmailEnum.CUSTOMS_DATA.getName().equals(title)) { //海关数据
            return LoginSource.CRM_2_HAIGUAN;
        } else if (MenuCRMEnumUtil.CRMClueEnum.EMAIL_SEARCH.getName().equals(title)) { //全球搜索(邮寻客)
            return LoginSource.CRM_2_QUANQIUSOUSUO;
        } else if (MenuCRMEnumUtil.CRMClueEnum.MINING.getName().equals(title)) { //智慧挖掘
            return LoginSource.CRM_2_ZHIHUIWAJUE;
        } else if (MenuCRMEnumUtil.CRMClueEnum.CLUE.getName().equals(title)) { //我的线索
            return LoginSource.CRM_2_WODEXIANSUO;
        } else if (MenuCRMEnumUtil.CRMClueEnum.CUSTOMER_SEARCH.getName().equals(title)) { //客户智搜
            return LoginSource.CRM_2_KEHUZHISOU;
        } else if (MenuCRMEnumUtil.CRMInquiryEnum.MY.getName().equals(title)) { //我的询盘
            return LoginSource.CRM_2_WODEXUNPAN;
        } else if (MenuCRMEnumUtil.CRMInquiryEnum.PUBLIC.getName().equals(title)) { //公共询盘
            return LoginSource.CRM_2_GONGGONGXUNPAN;
        }

        return LoginSource.NULL;
    }

    /**
     * Description: crm_3-销售
     */
    public static String getCRM_3_source(String title) {
        // Only the quote, sample and order entries are checked here. A product or supplier title
        // returns NULL from this method and is handled by getCRM_4_source.
        if (MenuCRMEnumUtil.CRMSalesEnum.QUOTE_SALE.getName().equals(title)) {       // 报价
            return LoginSource.CRM_3_BAOJIA;
        } else if (MenuCRMEnumUtil.CRMSalesEnum.SAMPLE_SALE.getName().equals(title)) {  //样品
            return LoginSource.CRM_3_YANGPIN;
        } else if (MenuCRMEnumUtil.CRMSalesEnum.ORDER_SALE.getName().equals(title)) {          //订单
            return LoginSource.CRM_3_DINGDAN;
        }
        return LoginSource.NULL;
    }

    /**
     * Description: crm_4-产品
     */
    public static String getCRM_4_source(String title) {
        // Reuses CRMSalesEnum, but only PRODUCT_SALE and SUPPLIER_SALE match here. A title from
        // the quote, sample or order entries falls through to NULL.
        if (MenuCRMEnumUtil.CRMSalesEnum.PRODUCT_SALE.getName().equals(title)) {              // 产品
            return LoginSource.CRM_4_CHANPIN;
        } else if (MenuCRMEnumUtil.CRMSalesEnum.SUPPLIER_SALE.getName().equals(title)) {        //供应商
            return LoginSource.CRM_4_GONGYINGSHANG;
        }

        return LoginSource.NULL;
    }

    /**
     * Description: crm_5-数据
     */
    public static String getCRM_5_source(String title) {
        // A single comparison, so any title other than the USER_STATISTICS name returns NULL.
        if (MenuCRMEnumUtil.CRMStatisticsEnum.USER_STATISTICS.getName().equals(title)) {              // 数据
            return LoginSource.CRM_5_SHUJU;
        }

        return LoginSource.NULL;
    }

}
