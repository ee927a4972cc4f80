/*
 * Summarises a finished live recording with boxed counters, a BigDecimal turnover and a list of
 * key-value statistics. Every field starts as null, not zero, so readers must null-check before
 * unboxing.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;
import java.util.List;

public class RecordDataResult extends BaseVO {

    public Long commentNum;
    public Long addPurchaseNum;
    public Long agreeNum;
    //商品销售数量
    public Long goodsSalesNum;
    //交易金额
    public BigDecimal turnoverNum;
    //时长
    public Long liveTime;
    //分享人数
    public Long shareNum;
    //新增粉丝数
    public Long newFansNum;
    //观众数
    public Long sumMan;
    //统计列表
    public List<KeyValueVo> statisticsList;

    @Override
    public String toString() {
        // Concatenates each field, so a missing value prints as null, and the list is rendered
        // through its own toString.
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
