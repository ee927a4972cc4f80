/*
 * Holds one page of store results with full paging metadata: start index, the page's stores, total
 * count and total pages, page number and size, a next-page flag and a countPage flag. All values
 * come in through the constructor and are then exposed by getters and setters. None is derived
 * from another here, so they agree with each other only if the caller supplies them that way.
 */
package com.wellatra.media.vo;

import com.wellatra.media.base.vo.BaseVo;

import java.util.List;

/**
 * @description 店铺数据列表实体
 **/
public class StoreDataVo extends BaseVo {

    public int startIndex;
    /**
     * Held by reference as passed; it may be null or empty, and toString then prints null or []
     * for it.
     */
    public List<StoreVo> results;
    public int totalCount;
    public boolean hasNext;
    public int pageSize;
    public boolean countPage;
    public int totalPage;
    public int pageNum;

    /**
     * The arguments follow the field declaration order. Because totalCount, pageSize, totalPage
     * and pageNum are all ints, swapping two of them, for example pageSize and totalCount, still
     * compiles.
     */
    public StoreDataVo(int startIndex, List<StoreVo> results, int totalCount, boolean hasNext, int pageSize,
                       boolean countPage, int totalPage, int pageNum) {
        this.startIndex = startIndex;
        this.results = results;
        this.totalCount = totalCount;
        this.hasNext = hasNext;
        this.pageSize = pageSize;
        this.countPage = countPage;
        this.totalPage = totalPage;
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<StoreVo> getResults() {
        return results;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isCountPage() {
        return countPage;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setCountPage(boolean countPage) {
        this.countPage = countPage;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResults(List<StoreVo> results) {
        this.results = results;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public String toString() {
        // The results list is printed through its own toString, which for standard lists calls
        // StoreVo.toString on each element.
        return "StoreDataVo{" +
                "startIndex=" + startIndex +
                ", results=" + results +
                ", totalCount=" + totalCount +
                ", hasNext=" + hasNext +
                ", pageSize=" + pageSize +
                ", countPage=" + countPage +
                ", totalPage=" + totalPage +
                ", pageNum=" + pageNum +
                '}';
    }
}
