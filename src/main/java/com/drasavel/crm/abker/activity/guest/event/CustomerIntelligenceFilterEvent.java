/*
 * Holds only a public, mutable pageOperationState string and adds no behaviour.
 */
package com.drasavel.crm.abker.activity.guest.event;

/**
 * 接收客户情报列表筛选的广播
 */
public class CustomerIntelligenceFilterEvent {
    public String pageOperationState;
}
