/*
 * Reply wrapper whose data field carries a list of T, alongside a code and message texts.
 */
package com.drasavel.crm.abker.model;

import java.util.List;

public class ListModel<T> {

    public Integer code;
    public String message;
    public List<T> data;

    public String msg;
}
