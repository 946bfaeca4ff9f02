/*
 * Response envelope: status code, message and a list payload.
 */
package com.drasavel.crm.ABKE.model;

import java.util.List;

public class ListModel<T> {
    public Integer code;
    public String msg;
    public List<T> data;
}
