/*
 * Event payload that carries only the name of a modified customer.
 */
package com.drasavel.crm.abker.activity.customer.event;

public class CustomerModifyEvent {
    public String customerName;

    public CustomerModifyEvent(String customerName) {
        this.customerName = customerName;
    }
}
