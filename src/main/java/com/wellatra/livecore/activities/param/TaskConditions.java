/*
 * One serializable tier of a pull-new task. CampaignTaskParam and UpdatePullNewParam each hold a
 * list of these, and each tier holds its prizes as ConditionPrizes.
 */
package com.wellatra.livecore.activities.param;

import java.io.Serializable;
import java.util.List;

/**
 * 拉新任务的一个阶梯：邀请人数、奖励方式及奖品
 */
public class TaskConditions implements Serializable {
    public Integer phase;
    public Integer conditionValue;
    public Integer rewardType;
    public Integer winnerCount;
    public List<ConditionPrizes> conditionPrizes;
}
