/*
 * Result of checking a discount activity: a success flag, the message text, and a type number that
 * is boxed and may be null.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

public class DiscountActivityValidResultVO extends BaseVO {
    public String validBizInfo;
    public Integer validBizType;
    public boolean validSuccess;

    public String getValidBizInfo() {
        return validBizInfo;
    }

    public Integer getValidBizType() {
        return validBizType;
    }

    public boolean isValidSuccess() {
        return validSuccess;
    }
}
