package com.drasavel.crm.abker.activity.seadata.event;

/**
 * 添加客户 事件
 */
public class SeaDataAddCustomerEvent {
    /** Id of the company that was added. */
    public String id;

    public SeaDataAddCustomerEvent(String id) {
        this.id = id;
    }
}
