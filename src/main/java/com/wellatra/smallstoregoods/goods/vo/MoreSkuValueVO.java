/*
 * Holds a position, skuIndex, and a showMoreArrow flag; skuIndex is a primitive int and reads 0
 * until it is set.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;

public class MoreSkuValueVO extends BaseVO {
    public int skuIndex;
    public boolean showMoreArrow;

    public int getSkuIndex() {
        return skuIndex;
    }

    public void setSkuIndex(int skuIndex) {
        this.skuIndex = skuIndex;
    }

    public boolean getShowMoreArrow() {
        return showMoreArrow;
    }

    public void setShowMoreArrow(boolean showMoreArrow) {
        this.showMoreArrow = showMoreArrow;
    }
}
