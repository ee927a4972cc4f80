package com.wellatra.smallstorepublic.common;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

/**
 * One page of a list reply: the rows, the page number and the total over all pages.
 */
public class BaseListVO<T> extends BaseVO {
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
