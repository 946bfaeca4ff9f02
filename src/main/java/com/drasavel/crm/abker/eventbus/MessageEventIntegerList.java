package com.drasavel.crm.abker.eventbus;

import java.util.List;

/**
 * Carries a list of ids, e.g. the members a customer is shared with.
 */
public class MessageEventIntegerList {

    public final List<Integer> list;

    public MessageEventIntegerList(List<Integer> list) {
        this.list = list;
    }
}
