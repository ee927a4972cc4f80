/*
 * Holds an anchor's activity totals (comments, fans, live record count, watch count and total
 * sales) as a serializable bean with plain getters and setters. The counts are boxed Integer and
 * the sales total is BigDecimal, so each field is null when unset rather than defaulting to zero.
 */
package com.wellatra.livemanager.response;

import java.io.Serializable;
import java.math.BigDecimal;

public class AnchorActionInfoStatisticsResp implements Serializable {
    public Integer commentsNum;
    public Integer fansNum;
    public Integer liveRecordCount;
    /**
     * BigDecimal keeps the sales total as an exact decimal, so adding or comparing amounts avoids
     * binary floating-point rounding.
     */
    public BigDecimal totalSale;
    public Integer watchCount;

    public Integer getCommentsNum() {
        return commentsNum;
    }

    public Integer getFansNum() {
        return fansNum;
    }

    public Integer getLiveRecordCount() {
        return liveRecordCount;
    }

    public BigDecimal getTotalSale() {
        return totalSale;
    }

    public Integer getWatchCount() {
        return watchCount;
    }

    public void setCommentsNum(Integer commentsNum) {
        this.commentsNum = commentsNum;
    }

    public void setFansNum(Integer fansNum) {
        this.fansNum = fansNum;
    }

    public void setLiveRecordCount(Integer liveRecordCount) {
        this.liveRecordCount = liveRecordCount;
    }

    public void setTotalSale(BigDecimal totalSale) {
        this.totalSale = totalSale;
    }

    public void setWatchCount(Integer watchCount) {
        this.watchCount = watchCount;
    }
}
