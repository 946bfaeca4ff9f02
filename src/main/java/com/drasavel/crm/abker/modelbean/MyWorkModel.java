/*
 * Carries four dashboard counters for the current member. Each starts at 0, so a model not yet
 * filled from a response shows zero counts instead of needing null checks.
 */
package com.drasavel.crm.abker.modelbean;

public class MyWorkModel {
    private int myCustom = 0;   //我的客户
    private int myFuCustom = 0; //跟进客户
    private int noReadEmail =0; //未读邮件
    private int todayCustom = 0;//今日新增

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
