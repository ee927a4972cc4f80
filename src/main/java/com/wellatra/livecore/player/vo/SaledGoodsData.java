/*
 * Holds one page of sold-goods results together with paging figures: total pages, total count,
 * current page number and page size.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class SaledGoodsData extends BaseVO {

    public int totalPage;
    public int totalCount;
    public int pageNum;
    public int pageSize;
    /**
     * Null until set, so callers must check for null before iterating.
     */
    public List<SaledGoodsVo> results;

    @Override
    public String toString() {
        return "SaledGoodsData{" +
                "totalPage=" + totalPage +
                ", totalCount=" + totalCount +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", results=" + results +
                '}';
    }
}
