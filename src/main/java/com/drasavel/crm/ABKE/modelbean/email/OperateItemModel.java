/*
 * Pairs an int layout value with an operateName string, both set by the only constructor and
 * changeable later through setters.
 */
package com.drasavel.crm.ABKE.modelbean.email;

/**
 * 收件箱ItemOperateListPopupWindow adapter初始化数据model
 */

public class OperateItemModel {

    private int layout;
    private String operateName;

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    /**
     * No no-argument constructor exists, so every instance must be built with both values.
     */
    public OperateItemModel(int layout, String operateName) {
        this.layout = layout;
        this.operateName = operateName;
    }
}
