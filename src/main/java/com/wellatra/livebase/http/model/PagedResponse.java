/*
 * Holds one page of a paged result: the page number and size, the total count across all pages,
 * and this page's items, in public fields with getters only.
 */
package com.wellatra.livebase.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * 分页结果：当前页码、总条数与本页数据
 */
public class PagedResponse<T> implements Serializable {
    public int pageNum;
    public int pageSize;
    public int totalCount;
    public List<T> pageList;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<T> getPageList() {
        return pageList;
    }
}
