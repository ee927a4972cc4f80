/*
 * Carries one page of merchant results along with what should happen next: page number, page size,
 * whether more pages follow, a jump-page type, a create-live flag and live-room data. The only
 * constructor fills the paging fields, jumpPageType and results. The fields list, livingRoomId,
 * livingRoomIdWos and isNeedCreateLive keep their defaults of null or false until their setters
 * run.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.livebase.base.vo.MerchantVo;

import java.util.List;

/**
 * 商家信息列表数据
 *
 */
public class MerchantDataVo extends BaseVO {
    /**
     * Filled by the constructor; list is a separate field with its own accessors, so setting one
     * leaves the other untouched.
     */
    public List<MerchantVo> results;
    /**
     * 跳转页面类型
     */
    public Integer jumpPageType;
    /**
     * 是否需要创建直播间
     */
    public boolean isNeedCreateLive;
    /**
     * 直播间信息
     */
    public LivingRoomIdVo livingRoomIdWos;
    public Long livingRoomId;
    public int pageNum;
    public int pageSize;
    public boolean hasNext;
    public List<MerchantVo> list;


    public MerchantDataVo(int pageNum, int pageSize, boolean hasNext, int jumpPageType, List<MerchantVo> results) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.hasNext = hasNext;
        // The int argument is autoboxed into the Integer field, so an object built here starts
        // with a non-null jumpPageType, although setJumpPageType can set null later.
        this.jumpPageType = jumpPageType;
        this.results = results;
    }

    public Integer getJumpPageType() {
        return jumpPageType;
    }

    public List<MerchantVo> getList() {
        return list;
    }

    public Long getLivingRoomId() {
        return livingRoomId;
    }

    public LivingRoomIdVo getLivingRoomIdWos() {
        return livingRoomIdWos;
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

    public void setLivingRoomIdWos(LivingRoomIdVo livingRoomIdWos) {
        this.livingRoomIdWos = livingRoomIdWos;
    }

    /**
     * Paired with isNeedCreateLive, this setter makes bean-based mappers see the property as
     * needCreateLive.
     */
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
