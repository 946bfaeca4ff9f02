/*
 * Plain mutable holder for one list entry: five private fields, each read and written through a
 * matching getter and setter with no checks or conversion.
 */
package com.drasavel.crm.abker.modelbean.followrecord;

public class FollowListBean {

    private long tm;
    private int fuId;
    private String content;
    private String kindDescp;
    /**
     * isAnnex is a boxed Integer, so it stays null until set, and unboxing it into an int before
     * then throws NullPointerException; the int fuId instead reads 0.
     */
    private Integer isAnnex;

    public long getTm() {
        return tm;
    }

    public void setTm(long tm) {
        this.tm = tm;
    }

    public int getFuId() {
        return fuId;
    }

    public void setFuId(int fuId) {
        this.fuId = fuId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getKindDescp() {
        return kindDescp;
    }

    public void setKindDescp(String kindDescp) {
        this.kindDescp = kindDescp;
    }

    public Integer getIsAnnex() {
        return isAnnex;
    }

    public void setIsAnnex(Integer isAnnex) {
        this.isAnnex = isAnnex;
    }
}
