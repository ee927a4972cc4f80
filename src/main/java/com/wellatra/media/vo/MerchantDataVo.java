/*
 * Holds one page of merchant results with its paging state: page number and size, a next-page
 * flag, a jump page type and two merchant lists, results and list. The constructor fills only
 * results. list and isNeedCreateLive are set afterwards through their setters.
 */
package com.wellatra.media.vo;

import com.wellatra.media.base.vo.BaseVo;

import java.util.List;

/**
 * @description 商户数据实体
 **/
public class MerchantDataVo extends BaseVo {

    public int pageNum;
    public int pageSize;
    public boolean hasNext;
    /**
     * Boxed, so the setter can store null; the constructor takes a primitive int, so it is never
     * null on that path.
     */
    public Integer jumpPageType;
    public List<MerchantVo> results;
    public List<MerchantVo> list;

    /**
     * Starts false, and only setNeedCreateLive changes it.
     */
    public boolean isNeedCreateLive;

    /**
     * After this constructor list is still null, so getList returns null until setList is called.
     */
    public MerchantDataVo(int pageNum, int pageSize, boolean hasNext, int jumpPageType, List<MerchantVo> results) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.hasNext = hasNext;
        this.jumpPageType = jumpPageType;
        this.results = results;
    }

    public Integer getJumpPageType() {
        return jumpPageType;
    }

    public List<MerchantVo> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<MerchantVo> getResults() {
        return results;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public boolean isNeedCreateLive() {
        return isNeedCreateLive;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setJumpPageType(Integer jumpPageType) {
        this.jumpPageType = jumpPageType;
    }

    public void setList(List<MerchantVo> list) {
        this.list = list;
    }

    public void setNeedCreateLive(boolean needCreateLive) {
        isNeedCreateLive = needCreateLive;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResults(List<MerchantVo> results) {
        this.results = results;
    }

}
