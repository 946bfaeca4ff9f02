/*
 * Carries only a public, mutable pageOperationState string and has no behaviour.
 */
package com.drasavel.crm.abker.activity.guest.event;

public class ClueEmailAddCustomerEvent {
    public String pageOperationState;
}
