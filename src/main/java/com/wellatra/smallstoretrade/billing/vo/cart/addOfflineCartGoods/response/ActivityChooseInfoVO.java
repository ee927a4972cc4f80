package com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class ActivityChooseInfoVO extends BaseVO {
    public BigDecimal price;
    public Integer status;
    public String text;
    public Integer type;

    public BigDecimal getPrice() {
        return price;
    }

    public Integer isStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public Integer getType() {
        return type;
    }
}
