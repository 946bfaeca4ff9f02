/*
 * Holds a single sMsg string, which is null until setsMsg is called.
 */
package com.drasavel.crm.ABKE.modelbean.email;

public class RecevieModel {
    private String sMsg;

    public String getsMsg() {
        return sMsg;
    }

    public void setsMsg(String sMsg) {
        this.sMsg = sMsg;
    }
}
