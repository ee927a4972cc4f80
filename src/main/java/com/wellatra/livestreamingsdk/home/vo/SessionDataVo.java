/*
 * Holds one page of live sessions plus paging data (page number, size, hasNext, totalCount) and
 * the store and plan it belongs to. LiveListPresenter passes the whole object to the view for list
 * loads and takes only the first results entry for a single-session lookup.
 */
package com.wellatra.livestreamingsdk.home.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class SessionDataVo extends BaseVO {
    public int pageNum;	           //页码
    public int pageSize;	           //每页条数
    public boolean hasNext;
    public long pid;
    public long storeId;               //店铺id
    public int solutionType; //直播方案类型
    /**
     * results can be empty. getSingleSession checks its size before reading index 0, so an empty
     * page sends nothing to the view.
     */
    public List<SessionVO> results;
    public int totalCount;

    /**
     * Each parameter is stored into the field of the same name in declaration order, and results
     * keeps the caller's list reference without copying it.
     */
    public SessionDataVo(int pageNum, int pageSize, boolean hasNext, long pid, long storeId, int solutionType, List<SessionVO> results, int totalCount) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.hasNext = hasNext;
        this.pid = pid;
        this.storeId = storeId;
        this.solutionType = solutionType;
        this.results = results;
        this.totalCount = totalCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getPid() {
        return pid;
    }

    public List<SessionVO> getResults() {
        return results;
    }

    public int getSolutionType() {
        return solutionType;

    }

    public long getStoreId() {
        return storeId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * hasNext is a stored flag that nothing here works out from pageNum, pageSize or totalCount,
     * so it only changes through this object's setter or constructor.
     */
    public boolean isHasNext() {
        return hasNext;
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

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setResults(List<SessionVO> results) {
        this.results = results;
    }

    public void setSolutionType(int solutionType) {
        this.solutionType = solutionType;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * The output includes results through the list's own toString, so it prints every session on
     * the page and grows with the page size.
     */
    @Override
    public String toString() {
        return "SessionDataVo{" +
                "pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", hasNext=" + hasNext +
                ", pid=" + pid +
                ", storeId=" + storeId +
                ", solutionType=" + solutionType +
                ", results=" + results +
                ", totalCount=" + totalCount +
                '}';
    }
}
