package com.wellatra.livestreamingsdk.base.model;

/**
 * A paged live request: page pageIndex (from 1) of pageSize rows.
 */
public class PagedParam extends LsBaseParam {
    public int pageIndex = 1;
    public int pageSize = 10;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
