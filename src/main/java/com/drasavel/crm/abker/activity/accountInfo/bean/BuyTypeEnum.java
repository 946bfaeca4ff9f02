/*
 * Lists the purchasable product types and gives each a display label, an operation text, the order
 * type sent when an order is created, and a package kind. The account-center view model sends a
 * constant's name() to the server as the commodity category, so renaming a constant changes what
 * is requested.
 */
package com.drasavel.crm.abker.activity.accountInfo.bean;

public enum BuyTypeEnum {
    CRM("CRM套餐", "续费/升级", "COMMODITY", RequestBuyPackageType.PACKAGE),
    CUSTOMER_SEARCH("客户智搜", "续费/升级", "COMMODITY", RequestBuyPackageType.PACKAGE),
    CUSTOMS_DATA("海关数据", "续费/升级", "COMMODITY", RequestBuyPackageType.PACKAGE),
    EMAIL_SEARCH("全球搜索", "续费/升级", "COMMODITY", RequestBuyPackageType.PACKAGE),
    GLOBAL_SEARCH_PACKAGE("全球搜索", "续费/升级", "COMMODITY", RequestBuyPackageType.PACKAGE),
    INTELLIGENT_CUSTOMER_DIG("智能挖掘", "续费/升级", "COMMODITY", RequestBuyPackageType.PACKAGE),
    INQUIRY_PACKAGE("询盘速递", "充值", "RECHARGE", RequestBuyPackageType.ALL),
    PUBLIC_INQUIRY("公共询盘", "充值", "COMMODITY", RequestBuyPackageType.ALL),
    INQUIRY_PACKAGE_RECHARGE("专属询盘", "充值", "COMMODITY", RequestBuyPackageType.ALL),
    GLOBAL_CALL("全球电话", "增加余额", "COMMODITY", RequestBuyPackageType.ALL),
    STORAGE("存储空间", "增加内存", "COMMODITY", RequestBuyPackageType.ALL),
    EMAIL("营销邮件", "增加数量", "COMMODITY", RequestBuyPackageType.ALL),
    EMAIL_CHECK("邮箱检测", "充值", "COMMODITY", RequestBuyPackageType.ALL),
    INQUIRY_SERVICE("询盘服务", "", "RECHARGE", RequestBuyPackageType.PACKAGE),
    BRAND_MARKETING("品牌营销", "", "RECHARGE", RequestBuyPackageType.PACKAGE),
    AI_RECOMMEND("智能推荐", "", "COMMODITY", RequestBuyPackageType.PACKAGE),
    CLUE("客户推荐", "", "COMMODITY", RequestBuyPackageType.PACKAGE),
    INTEGRATED("综合服务", "", "COMMODITY", RequestBuyPackageType.PACKAGE),
    OTHER("OTHER", "", "COMMODITY", RequestBuyPackageType.PACKAGE);

    private String aliasName;
    //下单类型：确认下单（COMMODITY、RECHARGE）
    private String createOrderType;
    //续费充值/增加数量
    private String operationBuyStr;
    //请求套餐的类型
    private RequestBuyPackageType requestBuyPackageType;

    /**
     * The second argument is the operation text and the third is the order type, the reverse of
     * the field declaration order; each constant lists them as label, operation, order type,
     * package kind.
     */
    BuyTypeEnum(String aliasName, String operationBuyStr, String createOrderType, RequestBuyPackageType requestBuyPackageType) {
        this.aliasName = aliasName;
        this.createOrderType = createOrderType;
        this.operationBuyStr = operationBuyStr;
        this.requestBuyPackageType = requestBuyPackageType;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getCreateOrderType() {
        return createOrderType;
    }

    public String getOperationBuyStr() {
        return operationBuyStr;
    }

    public RequestBuyPackageType getRequestBuyPackageType() {
        return requestBuyPackageType;
    }

    /**
     * Exact name match on the constant; null or an unknown string returns OTHER, never null.
     */
    public static BuyTypeEnum getEnumByState(String state) {
        for (BuyTypeEnum orderState : BuyTypeEnum.values()) {
            if (orderState.name().equals(state)) {
                return orderState;
            }
        }
        return OTHER;
    }


    /**
     * Each constant above carries one of these two values: the seven constants from
     * INQUIRY_PACKAGE through EMAIL_CHECK carry ALL, every other constant carries PACKAGE.
     */
    public enum RequestBuyPackageType {
        ALL, //全部充值包
        PACKAGE;

    }
}
