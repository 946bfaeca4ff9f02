/*
 * Lists the inquiry list states, each carrying a state name equal to its constant name.
 */
package com.drasavel.crm.abker.activity.inquiry.enums;

/**
 * 询单列表的状态，待分配/待购买/已购买/已回收
 */
public enum InquiryStatusEnum {
    ALL("ALL"),
    WAIT_DISTRIBUTE("WAIT_DISTRIBUTE"),
    DISTRIBUTE("DISTRIBUTE"),//待领取
    WAIT_BUY("WAIT_BUY"),
    HAS_BUY("HAS_BUY"),
    RECYCLE("RECYCLE");

    private String stateName;

    InquiryStatusEnum(String stateName) {
        this.stateName = stateName;
    }

    public String getStateName() {
        return stateName;
    }

    /**
     * Linear scan of values() with a case-sensitive match: "HAS_BUY" gives HAS_BUY, while
     * "has_buy" or null gives null.
     */
    public static InquiryStatusEnum getEnumByState(String stateName) {
        for (InquiryStatusEnum iStateEnum : InquiryStatusEnum.values()) {
            if (iStateEnum.stateName.equals(stateName))
                return iStateEnum;
        }
        return null;
    }

}
