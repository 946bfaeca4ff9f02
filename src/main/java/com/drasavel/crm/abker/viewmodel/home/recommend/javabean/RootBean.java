package com.drasavel.crm.abker.viewmodel.home.recommend.javabean;

import java.io.Serializable;

/**
 * Envelope of the recommendation (bigdata) replies: code 100 is success; subMsg tells why when it is not.
 */
public class RootBean<T> implements Serializable {
    public int code;
    public String message;
    public String subMsg;
    public boolean success;
    public T result;
}
