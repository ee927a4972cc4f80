/*
 * Carries one success flag, false when never set.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class OrderAgainDeliveryVO extends BaseVO {
    public boolean success;

    public boolean isSuccess() {
        return success;
    }
}
