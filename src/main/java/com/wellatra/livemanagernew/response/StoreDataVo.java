/*
 * Holds one page of store results with paging metadata: startIndex, totalCount, hasNext, pageSize,
 * countPage, totalPage and pageNum. The only constructor takes all eight values in that fixed
 * order, and every field then has a getter and setter. Nothing here checks that the values agree
 * with one another or with the list size.
 */
package com.wellatra.livemanagernew.response;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.livebase.base.vo.StoreNewVo;

import java.util.List;

public class StoreDataVo extends BaseVO {

    /**
     * 开始下标
     */
    public int startIndex;

    /**
     * 店铺集合
     */
    public List<StoreNewVo> results;

    /**
     * 数据总数
     */
    public int totalCount;

    /**
     * 判断是否有下一页
     */
    public boolean hasNext;

    /**
     * 每页显示数量
     */
    public int pageSize;

    /**
     * 是否统计总页数
     */
    public boolean countPage;
    /**
     * 总页数
     */
    public int totalPage;
    /**
     * 页数
     */
    public int pageNum;

    /**
     * Six of the arguments are int or boolean, so swapping two of the same type still compiles;
     * match the parameter order exactly. For example, new StoreDataVo(0, list, 25, true, 10, true,
     * 3, 1) records 25 stores over 3 pages of 10, on page 1.
     */
    public StoreDataVo(int startIndex, List<StoreNewVo> results, int totalCount, boolean hasNext, int pageSize, boolean countPage, int totalPage, int pageNum) {
        this.startIndex = startIndex;
        // The list is stored as given rather than copied, so later changes to it show through.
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

    public List<StoreNewVo> getResults() {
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

    public void setResults(List<StoreNewVo> results) {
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

    /**
     * results is printed through the list's own toString, so a large page gives long output.
     */
    @Override
    public String toString() {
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
