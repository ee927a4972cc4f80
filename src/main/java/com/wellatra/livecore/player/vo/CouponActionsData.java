/*
 * Holds one page of coupon results together with the paging counters that describe it.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

//列表数据

public class CouponActionsData extends BaseVO {
    public int totalCount;
    public int startIndex ;
    public int totalPage;
    public int pageNum;
    public boolean countPage;
    /**
     * May be null when unset; toString delegates each element to CouponActiveVo.toString, so one
     * log line can grow long.
     */
    public List<CouponActiveVo> results;

    @Override
    public String toString() {
        return "CouponActionsData{" +
                "totalCount=" + totalCount +
                ", startIndex=" + startIndex +
                ", totalPage=" + totalPage +
                ", pageNum=" + pageNum +
                ", countPage=" + countPage +
                ", results=" + results +
                '}';
    }
}
