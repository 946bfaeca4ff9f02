/*
 * Event object that holds the tab index to refresh, set by its constructor.
 */
package com.drasavel.crm.abker.activity.message.bean;

public class MessageRefreshEvent {

    public int  nowRefreshTab = 0;

    public MessageRefreshEvent(int  refreshTab){
        this.nowRefreshTab = refreshTab;
    }
}
