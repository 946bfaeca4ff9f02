package com.drasavel.crm.abker.http;

/**
 * 通用返回体，用于 HRetrofitNetHelper.RetrofitCallBack
 */
public class BaseResp<D> {
    public int code;
    public String msg;
    public D data;
}
