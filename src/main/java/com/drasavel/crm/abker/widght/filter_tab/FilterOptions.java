package com.drasavel.crm.abker.widght.filter_tab;

/**
 * 筛选项中的一个选项：key为提交的值，value为显示的文字，isSelect为是否选中
 */
public class FilterOptions {
    private String key;
    private String value;
    public boolean isSelect;

    public FilterOptions(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
