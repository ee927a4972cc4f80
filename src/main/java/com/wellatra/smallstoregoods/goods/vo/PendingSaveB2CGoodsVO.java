/*
 * Holds the extra fields that PendingSaveGoodsVO nests under b2cGoods: a goods type, two
 * delivery-type lists and a freight template id.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;
import java.util.List;

public class PendingSaveB2CGoodsVO extends BaseVO {
    public int b2cGoodsType;
    /**
     * Both delivery-type lists are raw List, so their elements are not type-checked and readers
     * must cast them.
     */
    public List deliveryTypeIdList;
    public List deliveryTypeList;
    public Long freightTemplateId;

    public int getB2cGoodsType() {
        return b2cGoodsType;
    }

    public void setB2cGoodsType(int b2cGoodsType) {
        this.b2cGoodsType = b2cGoodsType;
    }

    public List getDeliveryTypeIdList() {
        return deliveryTypeIdList;
    }

    public void setDeliveryTypeIdList(List deliveryTypeIdList) {
        this.deliveryTypeIdList = deliveryTypeIdList;
    }

    public List getDeliveryTypeList() {
        return deliveryTypeList;
    }

    public void setDeliveryTypeList(List deliveryTypeList) {
        this.deliveryTypeList = deliveryTypeList;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }
}
