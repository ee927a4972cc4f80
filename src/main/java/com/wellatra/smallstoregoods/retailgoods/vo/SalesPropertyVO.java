package com.wellatra.smallstoregoods.retailgoods.vo;

import com.wellatra.base.vo.BaseVO;
import java.math.BigDecimal;

public class SalesPropertyVO extends BaseVO {
    public BigDecimal salePrice;

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }
}
