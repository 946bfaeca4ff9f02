/*
 * Declares an event that uses BaseEvent without a type argument and adds no members.
 */
package com.drasavel.crm.abker.activity.guest.mining.event;

import com.drasavel.crm.abker.eventbus.BaseEvent;

public class MiningTaskRefreshEvent extends BaseEvent {

}
