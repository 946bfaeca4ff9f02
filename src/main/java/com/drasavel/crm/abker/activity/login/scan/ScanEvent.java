/*
 * EventBus event for scan login; ScanLoginActivity closes itself on any ScanEvent, whatever its
 * type.
 */
package com.drasavel.crm.abker.activity.login.scan;

import com.drasavel.crm.abker.eventbus.BaseEvent;

public class ScanEvent extends BaseEvent {

    public static final int LOGIN_SUCCESS = 1;


    public ScanEvent(int type) {
        super(type);
    }
}
