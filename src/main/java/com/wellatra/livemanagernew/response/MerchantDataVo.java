/*
 * Holds one page of merchant results with its page number, page size and hasNext flag. It also
 * carries a jumpPageType, a second merchant list, a living room id and a flag for whether a live
 * room must be created. The constructor fills only the paging values, jumpPageType and results.
 * list, livingRoomId and isNeedCreateLive stay null, null and false until their setters run.
 */
package com.wellatra.livemanagernew.response;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.livebase.base.vo.MerchantVo;

import java.util.List;

public class MerchantDataVo extends BaseVO {

    /**
     * 页码
     */
    public int pageNum;

    /**
     * 每页显示的个数
     */
    public int pageSize;

    /**
     * 是否还有下一页
     */
    public boolean hasNext;

    /**
     * jumpPageType is a boxed Integer, but the constructor takes an int. After construction it is
     * therefore never null unless setJumpPageType(null) is called.
     */
    public Integer jumpPageType;

    public List<MerchantVo> results;

    public Integer getJumpPageType() {
        return jumpPageType;
    }

    /**
     * list and results are separate fields, and filling one does not fill the other.
     */
    public List<MerchantVo> getList() {
        return list;
    }

    public Long getLivingRoomId() {
        return livingRoomId;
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

    public void setLivingRoomId(Long livingRoomId) {
        this.livingRoomId = livingRoomId;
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

    /**
     * 商家集合
     */
    public List<MerchantVo> list;

    /**
     * 直播间ID
     */
    public Long livingRoomId;

    /**
     * 是否需要新建直播间
     */
    public boolean isNeedCreateLive;

    /**
     * This is the only constructor, so Java supplies no default one.
     */
    public MerchantDataVo(int pageNum, int pageSize, boolean hasNext, int jumpPageType, List<MerchantVo> results) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.hasNext = hasNext;
        this.jumpPageType = jumpPageType;
        this.results = results;
    }
}
