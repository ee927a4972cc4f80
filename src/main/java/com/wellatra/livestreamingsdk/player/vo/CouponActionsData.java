/*
 * One page of CouponActiveVo results with its paging counters: total count, start index, total
 * pages, page number and a countPage flag. toString shows every field, and the results part relies
 * on the list's own toString, so a null list prints as null.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class CouponActionsData extends BaseVO {

    public int totalCount;
    public int startIndex;
    public int totalPage;
    public int pageNum;
    public boolean countPage;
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
