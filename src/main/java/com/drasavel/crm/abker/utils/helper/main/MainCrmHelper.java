/*
 * Supplies the fixed icon menus of the tools and CRM pages as lists of TabBean. Each entry pairs a
 * label taken from a menu enum with a drawable or mipmap resource. Some entries are built with the
 * TabBean constructor and others with the enum's createTabBean factory. Two lists include an entry
 * only when AuthUtils.isManager() is true, and guestBuildingList depends on a language flag, so
 * the size of these lists and the indexes of their later entries vary with those inputs. Every
 * method builds a fresh list on each call.
 */
package com.drasavel.crm.abker.utils.helper.main;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.user.AuthUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * CRM 页面的本地数据的显示 和获取
 */
public class MainCrmHelper {

    /**
     * All methods are static, so instances of this class carry no state.
     */
    public MainCrmHelper() {

    }

    /**
     * Three tool entries: world time, foreign price and email check.
     */
    public static List<TabBean> toolsLocalTab1List() {
        List<TabBean> list1 = new ArrayList<>();
        list1.add(new TabBean(MenuToolsEnumUtil.ToolsOneEnum.TOOLS_GLOBAL_TIME.getName(), R.drawable.tools_location_local_time_icon));
        list1.add(new TabBean(MenuToolsEnumUtil.ToolsOneEnum.TOOLS_FOREIGN_PRICE.getName(), R.drawable.tools_foreign_rate));
        list1.add(new TabBean(MenuToolsEnumUtil.ToolsOneEnum.TOOLS_EMAIL_CHECK.getName(), R.drawable.tools_email_check_icon));
        return list1;
    }

    /**
     * Three calculator entries: currency conversion, FOB and CIF.
     */
    public static List<TabBean> toolsLocalTab2List() {
        List<TabBean> list2 = new ArrayList<>();
        list2.add(new TabBean(MenuToolsEnumUtil.ToolsTwoEnum.TOOLS_CURRENCY_CONVERTER.getName(), R.drawable.tools_exchange_rate_conversion_icon));
        list2.add(new TabBean(MenuToolsEnumUtil.ToolsTwoEnum.TOOLS_FOB.getName(), R.drawable.tools_fob_calculate_icon));
        list2.add(new TabBean(MenuToolsEnumUtil.ToolsTwoEnum.TOOLS_CIF.getName(), R.drawable.tools_cif_calculate));
        return list2;
    }

    /**
     * Has five entries for non-managers and six for managers.
     */
    public static List<TabBean> crmLocalTab1List() {
        List<TabBean> list1 = new ArrayList<>();
        list1.add(new TabBean(MenuCRMEnumUtil.CRMCustomerEnum.CUSTOMER.getName(), R.drawable.crm_customer_icon));
        list1.add(new TabBean(MenuCRMEnumUtil.CRMCustomerEnum.FOLLOW_CUSTOMER.getName(), R.drawable.crm_customer_follow_icon));
        list1.add(new TabBean(MenuCRMEnumUtil.CRMCustomerEnum.POOL_CUSTOMER.getName(), R.drawable.crm_customer_sea_pool_icon));
        // 管理者显示成员客户，其他人不显示
        if (AuthUtils.isManager()) {
            // The member entry is inserted at index 3. With it, repeated check and settings sit at
            // 4 and 5; without it, they sit at 3 and 4.
            list1.add(new TabBean(MenuCRMEnumUtil.CRMCustomerEnum.MEMBER_CUSTOMER.getName(), R.drawable.crm_email_members_icon));
        }
        list1.add(new TabBean(MenuCRMEnumUtil.CRMCustomerEnum.REPEATED_CHECK_CUSTOMER.getName(), R.drawable.crm_customer_conflict_icon));
        list1.add(new TabBean(MenuCRMEnumUtil.CRMCustomerEnum.SETTING_CUSTOMER.getName(), R.drawable.crm_customer_setting));
        return list1;
    }

    /**
     * Email tools come first, then customs data, then the clue and inquiry entries built through
     * the enum factories. The list has ten entries, or eleven for a manager.
     */
    public static List<TabBean> crmLocalTab2List() {
        List<TabBean> list2 = new ArrayList<>();
        list2.add(new TabBean(MenuCRMEnumUtil.CRMEmailEnum.NORMAL_EMAIL.getName(), R.drawable.crm_email_icon));
        list2.add(new TabBean(MenuCRMEnumUtil.CRMEmailEnum.MARKETING_EMAIL.getName(), R.drawable.crm_email_market));
        list2.add(new TabBean(MenuCRMEnumUtil.CRMEmailEnum.BIND_EMAIL.getName(), R.drawable.crm_email_bind_icon));
        // 成员邮箱仅管理者显示
        if (AuthUtils.isManager()) {

            // When present, the member email entry takes index 3 and pushes customs data from 3 to
            // 4. Every later entry shifts by one as well.
            list2.add(new TabBean(MenuCRMEnumUtil.CRMEmailEnum.MEMBER_EMAIL.getName(), R.drawable.crm_email_members_icon));
        }
        list2.add(new TabBean(MenuCRMEnumUtil.CRMEmailEnum.CUSTOMS_DATA.getName(), R.mipmap.ic_customs));
        // These entries come from createTabBean, so how their label is set is decided by the enum
        // rather than by calling getName() here.
        list2.add(MenuCRMEnumUtil.CRMClueEnum.createTabBean(MenuCRMEnumUtil.CRMClueEnum.EMAIL_SEARCH, R.mipmap.clue_search_email));
        list2.add(MenuCRMEnumUtil.CRMClueEnum.createTabBean(MenuCRMEnumUtil.CRMClueEnum.MINING, R.mipmap.clue_smart_mining));
        list2.add(MenuCRMEnumUtil.CRMClueEnum.createTabBean(MenuCRMEnumUtil.CRMClueEnum.CLUE, R.mipmap.clue_my_clue));
        list2.add(MenuCRMEnumUtil.CRMClueEnum.createTabBean(MenuCRMEnumUtil.CRMClueEnum.CUSTOMER_SEARCH, R.mipmap.clue_search_custom));
        list2.add(MenuCRMEnumUtil.CRMInquiryEnum.createTabBean(MenuCRMEnumUtil.CRMInquiryEnum.MY, R.mipmap.ic_inquiry_my));
        list2.add(MenuCRMEnumUtil.CRMInquiryEnum.createTabBean(MenuCRMEnumUtil.CRMInquiryEnum.PUBLIC, R.mipmap.ic_inquiry_public));
        return list2;
    }

    /**
     * Two sales entries: samples, then orders.
     */
    public static List<TabBean> crmLocalTab3List() {
        List<TabBean> list3 = new ArrayList<>();
        list3.add(new TabBean(MenuCRMEnumUtil.CRMSalesEnum.SAMPLE_SALE.getName(), R.drawable.crm_product_sample_icon));
        list3.add(new TabBean(MenuCRMEnumUtil.CRMSalesEnum.ORDER_SALE.getName(), R.drawable.crm_product_order_icon));

        return list3;
    }

    /**
     * Two entries: products, then suppliers.
     */
    public static List<TabBean> crmLocalTab4List() {
        List<TabBean> list4 = new ArrayList<>();
        list4.add(new TabBean(MenuCRMEnumUtil.CRMSalesEnum.PRODUCT_SALE.getName(), R.drawable.crm_product_icon));
        list4.add(new TabBean(MenuCRMEnumUtil.CRMSalesEnum.SUPPLIER_SALE.getName(), R.drawable.crm_product_supplier));
        return list4;
    }

    /**
     * One entry, for user statistics.
     */
    public static List<TabBean> crmLocalTab5List() {
        List<TabBean> list5 = new ArrayList<>();
        list5.add(new TabBean(MenuCRMEnumUtil.CRMStatisticsEnum.USER_STATISTICS.getName(), R.drawable.crm_user_statistics));

        return list5;
    }

    /**
     * Two overview entries, analysis and report, each with its own mipmap icon.
     */
    public static List<TabBean> guestOverviewList() {
        List<TabBean> list = new ArrayList<>();
        list.add(MenuCRMEnumUtil.CRMOverviewEnum.createTabBean(MenuCRMEnumUtil.CRMOverviewEnum.ANALYSIS, R.mipmap.build_traffic));
        list.add(MenuCRMEnumUtil.CRMOverviewEnum.createTabBean(MenuCRMEnumUtil.CRMOverviewEnum.REPORT, R.mipmap.build_report));
        return list;
    }

    /**
     * isEnglish is unboxed by the if, so passing null throws NullPointerException. The description
     * entry always comes first; true adds only the quick entry (two in total), and false adds
     * website, inquiry, traffic and service (five in total).
     */
    public static List<TabBean> guestBuildingList(Boolean isEnglish) {
        List<TabBean> list = new ArrayList<>();
        list.add(MenuCRMEnumUtil.CRMBuildingEnum.createTabBean(MenuCRMEnumUtil.CRMBuildingEnum.DESC, R.mipmap.build_desc));
        if (isEnglish) {
            list.add(MenuCRMEnumUtil.CRMBuildingEnum.createTabBean(MenuCRMEnumUtil.CRMBuildingEnum.QUICK, R.mipmap.build_quick));
        } else {
            list.add(MenuCRMEnumUtil.CRMBuildingEnum.createTabBean(MenuCRMEnumUtil.CRMBuildingEnum.WEBSITE, R.mipmap.build_website));
            list.add(MenuCRMEnumUtil.CRMBuildingEnum.createTabBean(MenuCRMEnumUtil.CRMBuildingEnum.INQUIRY, R.mipmap.build_inquiry));
            list.add(MenuCRMEnumUtil.CRMBuildingEnum.createTabBean(MenuCRMEnumUtil.CRMBuildingEnum.TRAFFIC, R.mipmap.build_traffic));
            list.add(MenuCRMEnumUtil.CRMBuildingEnum.createTabBean(MenuCRMEnumUtil.CRMBuildingEnum.SERVICE, R.mipmap.build_service));
        }
        return list;
    }

    /**
     * Five knowledge entries in a fixed order, all using the same build_report icon, so the icon
     * alone cannot tell them apart.
     */
    public static List<TabBean> guestKnowledgeList() {
        List<TabBean> list = new ArrayList<>();
        list.add(MenuCRMEnumUtil.CRMKnowledgeEnum.createTabBean(MenuCRMEnumUtil.CRMKnowledgeEnum.PRODUCT_SERVICE, R.mipmap.build_report));
        list.add(MenuCRMEnumUtil.CRMKnowledgeEnum.createTabBean(MenuCRMEnumUtil.CRMKnowledgeEnum.SOLUTION, R.mipmap.build_report));
        list.add(MenuCRMEnumUtil.CRMKnowledgeEnum.createTabBean(MenuCRMEnumUtil.CRMKnowledgeEnum.DEMAND_INSIGHT, R.mipmap.build_report));
        list.add(MenuCRMEnumUtil.CRMKnowledgeEnum.createTabBean(MenuCRMEnumUtil.CRMKnowledgeEnum.FAQ, R.mipmap.build_report));
        list.add(MenuCRMEnumUtil.CRMKnowledgeEnum.createTabBean(MenuCRMEnumUtil.CRMKnowledgeEnum.KNOWLEDGE_ATOM, R.mipmap.build_report));
        return list;
    }
}
