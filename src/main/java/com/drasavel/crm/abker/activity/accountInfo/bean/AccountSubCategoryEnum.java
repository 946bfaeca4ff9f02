/*
 * Names the account sub-categories and ties each one to the purchase type used to buy more of it,
 * with a lookup from a raw name string.
 */
package com.drasavel.crm.abker.activity.accountInfo.bean;

public enum AccountSubCategoryEnum {
    CALL("全球电话", BuyTypeEnum.GLOBAL_CALL),
    EMAIL("营销邮件", BuyTypeEnum.EMAIL),
    STORAGE("存储空间", BuyTypeEnum.STORAGE),
    UN_KNOWN("UN_KNOWN", BuyTypeEnum.OTHER);

    private String aliasName;
    private BuyTypeEnum buyTypeEnum;

    AccountSubCategoryEnum(String aliasName, BuyTypeEnum buyTypeEnum) {
        this.aliasName = aliasName;
        this.buyTypeEnum = buyTypeEnum;
    }

    public String getAliasName() {
        return aliasName;
    }

    public BuyTypeEnum getBuyTypeEnum() {
        return buyTypeEnum;
    }

    /**
     * Matches the exact, case-sensitive constant name; null, "call" or any unknown string falls
     * back to UN_KNOWN, whose purchase type is OTHER.
     */
    public static AccountSubCategoryEnum getEnumByName(String name){
        for(AccountSubCategoryEnum orderState : AccountSubCategoryEnum.values()){
            if(orderState.name().equals(name)){
                return orderState;
            }
        }
        return UN_KNOWN;
    }
}
