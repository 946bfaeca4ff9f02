/*
 * Holds the same five fields as FollowListBean with plain accessors, except that tm is a String
 * here rather than a long, so no numeric conversion happens on the way in or out.
 */
package com.drasavel.crm.abker.modelbean.followrecord;

public class FuListBean {

    private String tm;
    private int fuId;
    private String content;
    private String kindDescp;
    /**
     * Boxed, so it reads null until set, unlike the int fuId, which reads 0.
     */
    private Integer isAnnex;

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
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
