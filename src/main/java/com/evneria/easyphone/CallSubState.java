/*
 * Turns a linphone Call.Status, which describes how a call ended, into a fixed Chinese message
 * through one stateless static switch, with a generic unknown-state message for anything not
 * listed.
 */
package com.evneria.easyphone;

import org.linphone.core.Call;

public class CallSubState {

    public static String getStateValue(Call.Status state) {
        String value = "";
        // A null status throws NullPointerException here, as with any enum switch.
        switch (state) {
            case Aborted:
                value = "已挂断";
                break;
            case AcceptedElsewhere:
                value = "电话被另一台设备接通了";
                break;
            case DeclinedElsewhere:
                value = "另一台设备上的电话被拒绝";
                break;
            case Success:
                value = "通话结束";
                break;
            case EarlyAborted:
                value = "由于协议原因，调用在被发布到应用程序之前被终止";
                break;
            case Missed:
                value = "来电未接";
                break;
            case Declined:
                value = "呼叫被拒绝";
                break;
            // Any other Status constant lands here.
            default:
                value = "未知状态";
                break;

        }
        return value;
    }
}
