/*
 * Carries a page code and a long time value in its own fields, leaving BaseEvent's inherited slots
 * unset.
 */
package com.drasavel.crm.abker.eventbus;

// 上报页面消息
public class UploadPageInfoEvent extends BaseEvent{
    public String currentPageCode;
    public long time;

    public UploadPageInfoEvent(String currentPageCode, long time) {
        this.currentPageCode = currentPageCode;
        this.time = time;
    }
}
