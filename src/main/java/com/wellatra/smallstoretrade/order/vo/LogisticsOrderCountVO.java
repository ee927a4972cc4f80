/*
 * Holds a single int quantity, which reads 0 when never set.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class LogisticsOrderCountVO extends BaseVO {
    public int quantity;

    public int getQuantity() {
        return quantity;
    }
}
