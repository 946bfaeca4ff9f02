package com.drasavel.crm.abker.widght.spiner;

/**
 * 下拉选择的一项：code为选项的值（如部门id、成员id、时间范围），name为显示的文字
 */
public class SpinnerBean {
    private int code;
    private String name;

    public SpinnerBean() {
    }

    public SpinnerBean(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
