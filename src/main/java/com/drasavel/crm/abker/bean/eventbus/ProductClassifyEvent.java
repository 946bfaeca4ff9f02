package com.drasavel.crm.abker.bean.eventbus;

import com.drasavel.crm.abker.bean.product.ProductClassifyBean;

import java.util.List;

/**
 * Product categories picked on the classify screen. The type names the screen that opened it, so
 * only that screen applies the result.
 */
public class ProductClassifyEvent extends BaseMessageEvent<Object> {

    public enum EventType {
        ADD_CUSTOMER,
        MODIFY_CUSTOMER,
        CUSTOMER_FILTER,
        ADD_PRODUCT,
        MODIFY_PRODUCT,
        PRODUCT_FILTER
    }

    private EventType eventType;
    private List<ProductClassifyBean> collections;

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public List<ProductClassifyBean> getCollections() {
        return collections;
    }

    public void setCollections(List<ProductClassifyBean> collections) {
        this.collections = collections;
    }
}
