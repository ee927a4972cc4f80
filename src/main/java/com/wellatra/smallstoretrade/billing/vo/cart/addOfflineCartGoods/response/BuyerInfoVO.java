/*
 * Holds the buyer's wid as a boxed Integer that may be null.
 */
package com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response;

import com.wellatra.base.vo.BaseVO;

public class BuyerInfoVO extends BaseVO {
    public Integer wid;

    public Integer getWid() {
        return wid;
    }
}
