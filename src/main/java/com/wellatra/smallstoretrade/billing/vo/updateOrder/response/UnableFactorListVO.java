/*
 * One reason text explaining why an order cannot be committed.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

public class UnableFactorListVO extends BaseVO {
    public String unableCommitReason;
}
