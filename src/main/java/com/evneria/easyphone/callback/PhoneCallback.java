/*
 * Receives call lifecycle events, which LinphoneContext's core listener forwards from Linphone
 * call-state changes. Every method is an empty default, so a subclass overrides only the events it
 * needs.
 */
package com.evneria.easyphone.callback;

import org.linphone.core.Call;
import org.linphone.core.Reason;

public abstract class PhoneCallback {

    /**
     * Called on the Released state, which follows End once the call object is freed.
     */
    public void callReleased() {

    }

    /**
     * 呼叫出错时
     *
     * @param reason 错误代码
     */
    public void callError(Reason reason) {

    }

    /**
     * 呼叫结束时
     */
    public void callEnd(Call.Status status) {

    }

    /**
     * Called after LinphoneContext has reset the new call to earpiece output with the mic on.
     */
    public void outgoingInit() {

    }

    /**
     * 呼叫接通时
     */
    public void callConnected(Call call) {

    }

    /**
     * 通话服务销毁时
     */
    public void callServiceDestroy() {

    }

    public void incomingCall(Call call) {

    }
}
