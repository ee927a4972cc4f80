/*
 * Result of a member status check: whether it can be used, an error type, and tips text.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

public class OfflineMemberStatusCheckVO extends BaseVO {
    public boolean canUse;
    public Integer errorType;
    public String showTips;
}
