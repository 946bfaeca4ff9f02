/*
 * Event that reports one customer operation: eventType holds one of the codes below, and
 * customListBean stays null when the one-argument constructor is used.
 */
package com.drasavel.crm.abker.activity.customer.event;

import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;
import com.drasavel.crm.abker.modelbean.custombean.CustomListBean;

public class CustomerOperationEvent extends BaseMessageEvent {

     /**
      * Operation codes stored in eventType; the values do not follow declaration order, so ADD is
      * 2 and MODIFY is 1.
      */
     public static int ADD = 2;
     public static int MODIFY = 1;
     public static int ALLOCATION = 3;
     public static int REMOVE_SEA = 4;
     public static int SHARE = 5;
     public static int DELETE = 6;

    public int eventType;
    public CustomListBean customListBean;

    public CustomerOperationEvent(int eventType) {
        this.eventType = eventType;
    }

    public CustomerOperationEvent(int eventType, CustomListBean customListBean) {
        this.eventType = eventType;
        this.customListBean = customListBean;
    }
}
