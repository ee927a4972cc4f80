/*
 * Holds one activity choice: a price, a status flag, display text and a boxed type number, all
 * read through getters only.
 */
package com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class ActivityChooseInfoVO extends BaseVO {
    public BigDecimal price;
    public boolean status;
    public String text;
    public Integer type;

    public BigDecimal getPrice() {
        return price;
    }

    public boolean isStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public Integer getType() {
        return type;
    }
}
