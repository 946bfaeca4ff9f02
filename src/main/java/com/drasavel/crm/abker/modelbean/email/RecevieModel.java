/*
 * Wraps one public String sMsg, read directly or through its accessors.
 */
package com.drasavel.crm.abker.modelbean.email;

public class RecevieModel {

    public String sMsg;

    public String getSMsg() {
        return sMsg;
    }

    public void setSMsg(String sMsg) {
        this.sMsg = sMsg;
    }
}
