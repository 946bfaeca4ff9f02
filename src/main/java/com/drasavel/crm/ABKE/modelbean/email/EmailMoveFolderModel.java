/*
 * Holds two text values, MoveEmailIMAPResult and sMsg, behind plain getters and setters; both
 * start empty, so reading before any set gives "" rather than null.
 */
package com.drasavel.crm.ABKE.modelbean.email;

public class EmailMoveFolderModel {
    private String MoveEmailIMAPResult = "";
    private String sMsg = "";

    public String getMoveEmailIMAPResult() {
        return MoveEmailIMAPResult;
    }

    public void setMoveEmailIMAPResult(String moveEmailIMAPResult) {
        MoveEmailIMAPResult = moveEmailIMAPResult;
    }

    public String getsMsg() {
        return sMsg;
    }

    public void setsMsg(String sMsg) {
        this.sMsg = sMsg;
    }
}
