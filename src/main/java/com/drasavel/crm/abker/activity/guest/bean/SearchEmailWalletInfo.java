/*
 * Plain holder for wallet values returned by the email-search service: auth and paid flags, a
 * deadLine, point and email-check counts each with a free counterpart, and two long values for the
 * first point and first email check. It has no logic beyond accessors.
 */
package com.drasavel.crm.abker.activity.guest.bean;

public class SearchEmailWalletInfo {

    private boolean auth;
    private int deadLine;
    private int emailCheck;
    /**
     * Both first-time fields are long while the counts are int. Callers should keep the long type
     * when copying these fields.
     */
    private long emailCheckFirstTime;
    private int freeEmailCheck;
    private int freePoint;
    private boolean paid;
    private int point;
    private long pointFirstTime;

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setDeadLine(int deadLine) {
        this.deadLine = deadLine;
    }

    public int getDeadLine() {
        return deadLine;
    }

    public void setEmailCheck(int emailCheck) {
        this.emailCheck = emailCheck;
    }

    public int getEmailCheck() {
        return emailCheck;
    }

    public long getEmailCheckFirstTime() {
        return emailCheckFirstTime;
    }

    public void setEmailCheckFirstTime(long emailCheckFirstTime) {
        this.emailCheckFirstTime = emailCheckFirstTime;
    }

    public void setFreeEmailCheck(int freeEmailCheck) {
        this.freeEmailCheck = freeEmailCheck;
    }

    public int getFreeEmailCheck() {
        return freeEmailCheck;
    }

    public void setFreePoint(int freePoint) {
        this.freePoint = freePoint;
    }

    public int getFreePoint() {
        return freePoint;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getPoint() {
        return point;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public long getPointFirstTime() {
        return pointFirstTime;
    }

    public void setPointFirstTime(long pointFirstTime) {
        this.pointFirstTime = pointFirstTime;
    }
}
