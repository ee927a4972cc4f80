package com.wellatra.base.vo;

import java.util.List;

/**
 * One page of a paged list: the rows and the total over all pages.
 */
public class ListPage<T> extends BaseVO {
    public List<T> pageList;
    public int pageNum;
    public int totalCount;

    public List<T> getPageList() {
        return pageList;
    }

    public void setPageList(List<T> pageList) {
        this.pageList = pageList;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
