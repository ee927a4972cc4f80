/*
 * One delivery option of a goods: an int type and its id. When saving,
 * UpdateGoodsPresenter.updateGoods keeps only the items whose type is 1.
 */
package com.wellatra.smallstoregoods.goods.model.response;

import com.wellatra.base.vo.BaseVO;

public class DeliveryTypeItemResponse extends BaseVO {
    public int deliveryType;
    public Long deliveryId;

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public Long getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(Long deliveryId) {
        this.deliveryId = deliveryId;
    }
}
