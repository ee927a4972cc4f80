/*
 * Holds the merchant's authorization status as a boxed Integer, null when absent.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

public class MerchantInfoVO extends BaseVO {
    public Integer authorizationStatus;

    public Integer getAuthorizationStatus() {
        return authorizationStatus;
    }
}
