/*
 * Declares an event whose BaseEvent payload type is String, adding no members.
 */
package com.drasavel.crm.abker.activity.guest.mining.event;

import com.drasavel.crm.abker.eventbus.BaseEvent;

public class MiningCustomersConvertEvent extends BaseEvent<String> {

}
