/*
 * A page of T is treated as last when result is null, empty or holds fewer than pageSize items,
 * e.g. 7 of 10.
 */
package com.drasavel.crm.abker.model;

import java.util.List;

public class ListPageData1<T> {
    public List<T> result;
    public int pageNum;
    public int pageSize;

    public boolean isLastPage() {
        return result == null || result.isEmpty() || result.size() < pageSize;
    }
}
