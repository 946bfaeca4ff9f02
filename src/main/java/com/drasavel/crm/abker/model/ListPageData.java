/*
 * One page of T with its paging counts.
 */
package com.drasavel.crm.abker.model;

import java.util.List;

public class ListPageData<T> {
    public List<T> list;
    public int totalCount;
    public int totalPages;
    public int pageNum;
    public int pageSize;

    /**
     * This is the last page when there are no pages at all or pageNum equals totalPages, e.g. 3 of
     * 3.
     */
    public boolean isLastPage() {
        return totalPages == 0 || totalPages == pageNum;
    }
}
