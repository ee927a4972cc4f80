/*
 * Serializable prize entry of one task tier, held in TaskConditions.conditionPrizes.
 */
package com.wellatra.livecore.activities.param;

import java.io.Serializable;

/**
 * 拉新任务某一阶梯的奖品：类型（4 为优惠券）、名称、份数、增发、剩余、券库存、中奖概率
 */
public class ConditionPrizes implements Serializable {
    /**
     * The boxed Integer fields can be null, unlike the two boolean flags, which default to false.
     */
    public Integer prizeType;
    public String prizeName;
    public Integer sendNum;
    public Integer addNum;
    public Integer remainingNum;
    public Integer couponStock;
    public boolean stockUnlimited;
    public String couponTemplateId;
    public String odds;
    public boolean isShowOver;
}
