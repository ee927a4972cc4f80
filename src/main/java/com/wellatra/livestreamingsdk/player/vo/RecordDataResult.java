/*
 * Collects a finished live session's statistics: comments, new buyers, likes, sales, turnover,
 * duration, shares, new fans, total viewers and extra key-value metrics. Every count is a boxed
 * Long, so any of them may be null when unset.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;
import java.util.List;

public class RecordDataResult extends BaseVO {
    /**
     * 新增评论数
     */
    public Long commentNum;
    /**
     * 新增购买用户数
     */
    public Long addPurchaseNum;
    /**
     * 点赞数
     */
    public Long agreeNum;
    /**
     * 商品销量
     */
    public Long goodsSalesNum;
    /**
     * 成交数额，单位元
     */
    public BigDecimal turnoverNum;
    /**
     * 直播时长，单位秒
     */
    public Long liveTime;
    /**
     * 分享人次
     */
    public Long shareNum;
    /**
     * 新增粉丝数
     */
    public Long newFansNum;
    /**
     * 总观看人数
     */
    public Long sumMan;
    /**
     * 扩展指标数据
     */
    public List<KeyValueVo> statisticsList;

    /**
     * A null field prints as the word null, since string concatenation turns null into that text.
     */
    @Override
    public String toString() {
        return "RecordDataResult{" +
                "commentNum=" + commentNum +
                ", addPurchaseNum=" + addPurchaseNum +
                ", agreeNum=" + agreeNum +
                ", goodsSalesNum=" + goodsSalesNum +
                ", turnoverNum=" + turnoverNum +
                ", liveTime=" + liveTime +
                ", shareNum=" + shareNum +
                ", newFansNum=" + newFansNum +
                ", sumMan=" + sumMan +
                ", statisticsList=" + statisticsList +
                '}';
    }
}
