/*
 * Holds memId, isShare, name, id and purview in a mutable bean with plain accessors and no
 * validation; name starts as null and the int fields start at 0, apart from purview.
 */
package com.drasavel.crm.ABKE.modelbean.custombean;

public class SearchCustomModel {

    private int memId;
    private int isShare;
    private String name;
    private int id;
    /**
     * Starts at 1, not 0, so a new instance already returns 1 from getPurview.
     */
    private int purview = 1;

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
