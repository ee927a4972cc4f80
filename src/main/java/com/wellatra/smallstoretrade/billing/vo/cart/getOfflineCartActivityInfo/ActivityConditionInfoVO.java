/*
 * Holds a single string, fullSendInfo, read through its getter.
 */
package com.wellatra.smallstoretrade.billing.vo.cart.getOfflineCartActivityInfo;

import com.wellatra.base.vo.BaseVO;

public class ActivityConditionInfoVO extends BaseVO {
    public String fullSendInfo;

    public String getFullSendInfo() {
        return fullSendInfo;
    }
}
