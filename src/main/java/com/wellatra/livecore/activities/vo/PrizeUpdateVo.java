/*
 * Value object extending BaseVO whose only field is a Long activityId.
 */
package com.wellatra.livecore.activities.vo;

import com.wellatra.base.vo.BaseVO;

public class PrizeUpdateVo extends BaseVO {
    public Long activityId;//活动id
}
