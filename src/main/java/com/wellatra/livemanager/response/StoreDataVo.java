/*
 * Holds one page of StoreVo results with the paging metadata that goes with it. The class declares
 * only an eight-argument constructor, so Java gives it no no-argument constructor and every
 * instance starts from those eight values. Setters then let each field change on its own. toString
 * prints all eight fields.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.livebase.base.vo.StoreVo;

import java.util.List;

public class StoreDataVo extends BaseVO {

    public int pageNum;

    public int pageSize;

    public int startIndex;

    public int totalCount;

    public int totalPage;

    public List<StoreVo> results;

    public boolean countPage;

    public boolean hasNext;


    /**
     * The parameters come in a different order from the field declarations: startIndex, results,
     * totalCount, hasNext, pageSize, countPage, totalPage, pageNum. Five of them are ints, so
     * swapped arguments still compile; for example, passing pageNum where startIndex belongs is
     * accepted without error.
     */
    public StoreDataVo(int startIndex, List<StoreVo> results, int totalCount, boolean hasNext, int pageSize, boolean countPage, int totalPage, int pageNum) {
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
        // results is printed through the list's own toString, so each StoreVo's toString shapes
        // that part of the output.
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
