/*
 * One item's price change: item id, merchant discount amount and updated amount as BigDecimal, set
 * through setters with no getters.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class UpdateAmountUnitVO extends BaseVO {
    public Long itemId;
    public BigDecimal merchantDiscountAmount;
    /**
     * No check here ties the two amounts together or rejects null or negative values.
     */
    public BigDecimal updatedAmount;

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setMerchantDiscountAmount(BigDecimal merchantDiscountAmount) {
        this.merchantDiscountAmount = merchantDiscountAmount;
    }

    public void setUpdatedAmount(BigDecimal updatedAmount) {
        this.updatedAmount = updatedAmount;
    }
}
