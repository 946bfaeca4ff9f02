/*
 * Payment states of a recharge order with display labels; the lookup matches exact constant names
 * and treats null or any unrecognised status as UN_PAY.
 */
package com.drasavel.crm.abker.activity.accountInfo.bean;

public enum PayStateEnum {
    UN_PAY("未支付"),
    PAID("已支付"),
    PART_PAID("部分支付"),
    FAIL("支付失败");

    private String aliasName;

    PayStateEnum(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getAliasName() {
        return aliasName;
    }

    public static PayStateEnum getEnumByName(String name){
        for(PayStateEnum orderState : PayStateEnum.values()){
            if(orderState.name().equals(name)){
                return orderState;
            }
        }
        return UN_PAY;
    }
}
