/*
 * Holds a goods' sale price range as two BigDecimals, maxSalePrice and minSalePrice, plus a
 * canEdit flag read through getCanEdit.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;
import java.math.BigDecimal;

public class GoodsPriceVO extends BaseVO {
    public BigDecimal maxSalePrice;
    public BigDecimal minSalePrice;
    /**
     * The setters store the prices exactly as given, with no check that minSalePrice stays at or
     * below maxSalePrice.
     */
    public boolean canEdit;

    public BigDecimal getMaxSalePrice() {
        return maxSalePrice;
    }

    public void setMaxSalePrice(BigDecimal maxSalePrice) {
        this.maxSalePrice = maxSalePrice;
    }

    public BigDecimal getMinSalePrice() {
        return minSalePrice;
    }

    public void setMinSalePrice(BigDecimal minSalePrice) {
        this.minSalePrice = minSalePrice;
    }

    public boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }
}
