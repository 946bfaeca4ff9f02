package com.drasavel.crm.abker.global_phone.eventbus;

import com.drasavel.crm.abker.eventbus.BaseEvent;

/**
 *  全球通驱动
 */
public class GlobalBindPhoneEvent extends BaseEvent {

}
