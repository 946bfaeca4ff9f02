/*
 * One customer search hit: customer id and name, owning member, share flag and permission level.
 * Plain setters fill it, and getters read it back unchanged.
 */
package com.drasavel.crm.abker.modelbean.custombean;

/**
 *{
 "id": 520686,
 "memId": 193,
 "isShare": 1   //是否是分享 0 不是 1 是
 }
 */
public class SearchCustomModel {
   private int id; //客户id
    private String name;  //客户名
    private int memId; //成员id
    /**
     * An int that defaults to 0, the "not shared" value in the sample, when the result omits it.
     */
    private int isShare;
    /**
     * Starts at 1, unlike the other ints, which start at 0, so a result that never sets it still
     * reads as permission level 1.
     */
    private int purview=1;  //  客户权限

    public int getPurview() {
        return purview;
    }

    public void setPurview(int purview) {
        this.purview = purview;
    }

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
