/*
 * Response listing a goods' delivery options. When the list is null, updateGoods leaves the saved
 * goods' delivery id and type lists unset.
 */
package com.wellatra.smallstoregoods.goods.model.response;

import com.wellatra.base.vo.BaseVO;
import java.util.List;

public class DeliveryTypeResponse extends BaseVO {
    public List<DeliveryTypeItemResponse> deliveryTypeList;

    public List<DeliveryTypeItemResponse> getDeliveryTypeList() {
        return deliveryTypeList;
    }

    public void setDeliveryTypeList(List<DeliveryTypeItemResponse> deliveryTypeList) {
        this.deliveryTypeList = deliveryTypeList;
    }
}
