/*
 * Request body for changing a coupon template's stock, built by CouponListPresenter.updateStock
 * from a template id and a change amount.
 */
package com.wellatra.smallstoremarket.coupon.requestvo;

import com.wellatra.smallstorepublic.vo.EcBaseParam;

public class CouponStockParam extends EcBaseParam {

    public Long cardTemplateId;
    /**
     * Copied as given from updateStock; nothing here checks its sign or range.
     */
    public int stockChange;

    public Long getCardTemplateId() {
        return cardTemplateId;
    }

    public int getStockChange() {
        return stockChange;
    }

    public void setCardTemplateId(Long cardTemplateId) {
        this.cardTemplateId = cardTemplateId;
    }

    public void setStockChange(int stockChange) {
        this.stockChange = stockChange;
    }

}
