/*
 * One page of task entries with its totals.
 */
package com.drasavel.crm.abker.model;

import java.util.List;

public class PythonPageResponse<T> {
    public List<T> task_list;
    public Integer total;
    public Integer current_page;
    public Integer total_pages;

    // 检查是否是最后一页
    public boolean isLastPage() {
        // Unboxes both Integers, so a null current_page or total_pages throws
        // NullPointerException. Page 4 of 3 also counts as last.
        return current_page >= total_pages;
    }
}
