/*
 * Holds just one public pageOperationState string, with no other data.
 */
package com.drasavel.crm.abker.activity.guest.event;

public class ClueEmailBuyEvent {
    public String pageOperationState;
}
