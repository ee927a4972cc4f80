/*
 * Holds a cart activity's validity: a flag, a reason string and nested condition info, each read
 * through a getter; the two objects are null until set.
 */
package com.wellatra.smallstoretrade.billing.vo.cart.getOfflineCartActivityInfo;

import com.wellatra.base.vo.BaseVO;

public class GetCartActivityInfoDataVO extends BaseVO {
    public ActivityConditionInfoVO activityConditionInfo;
    public String invalidReason;
    public boolean validStatus;

    public ActivityConditionInfoVO getActivityConditionInfo() {
        return activityConditionInfo;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public boolean isValidStatus() {
        return validStatus;
    }
}
