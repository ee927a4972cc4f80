/*
 * Carries an anchor's activity statistics (comment, fan, live-session and total-watch counts plus
 * total sales) as a serializable response object. Each value is a public field that also has a
 * matching getter and setter.
 */
package com.wellatra.livemanagernew.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Description: 主播行为统计数据--实体
 */
public class AnchorActionInfoStatisticsResp implements Serializable {

    /**
     * 评论数
     */
    public Integer commentsNum;

    /**
     * 粉丝数
     */
    public Integer fansNum;

    /**
     * 直播次数
     */
    public Integer liveRecordCount;

    /**
     * 总带货
     */
    public BigDecimal totalSale;

    /**
     * 直播总观看数
     */
    public Integer watchCount;

    /**
     * The counts are boxed Integer values, so any of them stays null until its setter runs.
     * Callers doing arithmetic on them must check for null first.
     */
    public Integer getCommentsNum() {
        return commentsNum;
    }

    public Integer getFansNum() {
        return fansNum;
    }

    public Integer getLiveRecordCount() {
        return liveRecordCount;
    }

    /**
     * Sales are held as a BigDecimal so decimal amounts stay exact. The value is null until
     * setTotalSale is called.
     */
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
