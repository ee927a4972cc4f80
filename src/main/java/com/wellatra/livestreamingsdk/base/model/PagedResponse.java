package com.wellatra.livestreamingsdk.base.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a live list: the rows of page pageNum and the number of rows in all pages.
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
