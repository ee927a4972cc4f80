/*
 * Holds a goods' available stock count as a nullable Integer, along with two flags, canEdit and
 * limitLength, each read through a get-prefixed getter.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;

public class GoodsTotalStockVO extends BaseVO {
    /**
     * Stays null until set, so unboxing it straight into an int throws a NullPointerException.
     */
    public Integer availableStockNum;
    public boolean canEdit;
    public boolean limitLength;

    public Integer getAvailableStockNum() {
        return availableStockNum;
    }

    public void setAvailableStockNum(Integer availableStockNum) {
        this.availableStockNum = availableStockNum;
    }

    public boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean getLimitLength() {
        return limitLength;
    }

    public void setLimitLength(boolean limitLength) {
        this.limitLength = limitLength;
    }
}
