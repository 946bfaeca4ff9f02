package com.drasavel.crm.abker.widght.filter_tab;

import java.util.List;

/**
 * 筛选栏中的一项：标题、选项列表和选择方式（单选/多选）
 */
public class FilterItem {
    private String title;
    private List<FilterOptions> options;
    private FilterStyle style;

    public FilterItem(String title, List<FilterOptions> options, FilterStyle style) {
        this.title = title;
        this.options = options;
        this.style = style;
    }

    public String getTitle() {
        return title;
    }

    public List<FilterOptions> getOptions() {
        return options;
    }

    public FilterStyle getStyle() {
        return style;
    }
}
