/*
 * Carries an anchor's activity statistics, three counters and one sales total, as a serializable
 * holder whose public fields are read and written directly by the accessors with no checks.
 */
package com.wellatra.media.response;

import java.io.Serializable;
import java.math.BigDecimal;

public class AnchorActionInfoStatisticsResp implements Serializable {
    //评论数
    public Integer commentsNum;
    //直播销售额
    public BigDecimal totalSale;
    //粉丝数
    public Integer fansNum;
    //累计开播次数
    public Integer liveRecordCount;

    public AnchorActionInfoStatisticsResp() {
    }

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
}
