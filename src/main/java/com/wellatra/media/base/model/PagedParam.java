/*
 * The page index and page size are set through the setters before the param is sent; nothing here
 * bounds them, so callers choose both values.
 */
package com.wellatra.media.base.model;

import com.wellatra.media.base.mvp.model.BaseParam;

/**
 * 分页请求参数: the page (from 1) and its size.
 */
public class PagedParam extends BaseParam {
    public int pageIndex;
    public int pageSize;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
