/*
 * Wraps an order-detail response as msg, a String code and an OrderDetailModel payload, each kept
 * exactly as set.
 */
package com.drasavel.crm.abker.bean;

import com.drasavel.crm.abker.modelbean.order.OrderDetailModel;

public class OrderListDetailBean {

    private String msg;
    /**
     * Unlike the other envelopes, code is a String here, so callers compare its text.
     */
    private String code;
    private OrderDetailModel data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(OrderDetailModel data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public OrderDetailModel getData() {
        return data;
    }
}
