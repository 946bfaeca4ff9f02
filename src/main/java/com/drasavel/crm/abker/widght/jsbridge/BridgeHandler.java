/*
 * Base type for native handlers: each receives request data and answers through the given
 * callback.
 */
package com.drasavel.crm.abker.widght.jsbridge;

import android.content.Context;

public abstract class BridgeHandler {

    public abstract void handler( Context context,String data, CallBackFunction function);

}
