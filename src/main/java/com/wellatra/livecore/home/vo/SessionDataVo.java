/*
 * Wraps one page of SessionVO results together with paging fields (pageNum, pageSize, totalCount,
 * hasNext) and the pid, storeId and solutionType values they were fetched for. All values come in
 * through the constructor and can be read either as public fields or through the matching getters
 * and setters. Nothing here computes paging state, so callers must keep the fields consistent
 * themselves.
 */
package com.wellatra.livecore.home.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class SessionDataVo extends BaseVO {

    public int pageNum;
    public int pageSize;
    public int totalCount;
    public boolean hasNext;
    public long pid;
    public long storeId;
    public int solutionType;
    public List<SessionVO> results;

    /**
     * Parameter order differs from field order, because totalCount comes last, after results.
     * hasNext is stored exactly as passed and is never derived from the other values, so pageNum
     * 2, pageSize 10 and totalCount 15 keep whatever hasNext the caller gave.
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

    /**
     * The fields are public as well, so these accessors and direct field access read and write the
     * same state, and no setter checks its value.
     */
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public int getSolutionType() {
        return solutionType;
    }

    public void setSolutionType(int solutionType) {
        this.solutionType = solutionType;
    }

    public List<SessionVO> getResults() {
        return results;
    }

    /**
     * The list is kept by reference, so later changes to the caller's list show through
     * getResults.
     */
    public void setResults(List<SessionVO> results) {
        this.results = results;
    }


    /**
     * results appears through the list's own toString, so the output grows with the number of
     * sessions held.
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
