/*
 * Tells receivers what kind of data was just added, as one of the TYPE_ constants: customer, email
 * or mining.
 */
package com.drasavel.crm.abker.activity.seadata.event;

public class SeaDataAddDataEvent {

    public static final int TYPE_CUSTOMER = 1;          // 添加客户
    public static final int TYPE_EMAIL = 2;             // 邮件
    public static final int TYPE_MINING = 3;            // 挖掘

    /**
     * 添加类型 ==== 数字
     **/
    public int addType;

    public SeaDataAddDataEvent(int addType) {
        this.addType = addType;
    }
}
