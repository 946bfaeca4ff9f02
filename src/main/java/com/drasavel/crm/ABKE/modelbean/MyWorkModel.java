/*
 * Carries four int counters that each start at 0 and change only through their setters, with
 * nothing adding them up or keeping them non-negative, so a never-set count looks the same as a
 * real zero.
 */
package com.drasavel.crm.ABKE.modelbean;

public class MyWorkModel {

    private int myCustom = 0;
    private int myFuCustom = 0;
    private int noReadEmail = 0;
    private int todayCustom = 0;

    public int getMyCustom() {
        return myCustom;
    }

    public void setMyCustom(int myCustom) {
        this.myCustom = myCustom;
    }

    public int getMyFuCustom() {
        return myFuCustom;
    }

    public void setMyFuCustom(int myFuCustom) {
        this.myFuCustom = myFuCustom;
    }

    public int getNoReadEmail() {
        return noReadEmail;
    }

    public void setNoReadEmail(int noReadEmail) {
        this.noReadEmail = noReadEmail;
    }

    public int getTodayCustom() {
        return todayCustom;
    }

    public void setTodayCustom(int todayCustom) {
        this.todayCustom = todayCustom;
    }
}
