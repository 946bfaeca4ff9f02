/*
 * A handler passes its result string back to the requesting side through this single-method
 * callback.
 */
package com.drasavel.crm.abker.widght.jsbridge;

/**
 * 回调函数，web css等JS返回函数,在该函数中做逻辑返回
 */
public interface CallBackFunction {

    void onCallBack(String data);

}
