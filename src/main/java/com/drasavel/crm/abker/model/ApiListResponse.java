/*
 * Holds one page of list results with its paging info, and reports whether it is empty, is the
 * first page, or has more pages.
 */
package com.drasavel.crm.abker.model;

import com.drasavel.crm.abker.utils.CollectionUtils;

import java.io.Serializable;
import java.util.List;

public class ApiListResponse<T> implements Serializable {
    public List<T> list;
    public PageInfo pages;

    public static class PageInfo implements Serializable {
        public int totalCount;
        public int totalPages;
        public int pageNum;
        public int pageSize;
    }

    public boolean isEmpty() {
        return this.list == null || this.list.size() == 0;
    }

    public boolean hasMore() {
        if (pages == null) {
            return false;
        }
        // Example: pageNum 2 with totalPages 3 gives true; pageNum 3 of 3 gives false.
        return pages.pageNum < pages.totalPages;
    }

    /**
     * Infers more pages from a full page: with pageSize 20, a page of 20 items gives true and a
     * page of 15 gives false.
     */
    public boolean hasMore1() {
        return pages != null && !CollectionUtils.isEmpty(this.list) && this.list.size()>=pages.pageSize;
    }

    public boolean isFirstPage(){
        return pages == null || pages.pageNum == 1;
    }
}
