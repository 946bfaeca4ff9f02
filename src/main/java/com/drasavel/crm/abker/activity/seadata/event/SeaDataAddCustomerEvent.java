package com.drasavel.crm.abker.activity.seadata.event;

/**
 * 添加客户 事件
 */
public class SeaDataAddCustomerEvent {
}
