/*
 * A single mutable pageOperationState string is this class's only content.
 */
package com.drasavel.crm.abker.activity.guest.event;

public class ClueEmailCheckEvent {
    public String pageOperationState;
}
