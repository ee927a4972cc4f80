/*
 * Groups the confirmation-side data returned for an order: comment, custom fields per delivery
 * method, delivery types, a freight switch, guide, overseas-goods flag, ID card, receiver
 * addresses and self-pickup site. Most parts are read through getters. customFieldMap and
 * deliverToAddress have none and are read as fields.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.GuideInfoVO;

import java.util.List;

public class ConfirmOrderBizInfoVO extends BaseVO {
    public String comment;
    public CustomFieldMapVO customFieldMap;
    /**
     * A boxed Boolean with no getter, so readers must handle null themselves.
     */
    public Boolean deliverToAddress;
    public List<DeliveryTypeListVO> deliveryTypeList;
    public boolean enableFreight;
    public GuideInfoVO guideInfo;
    /**
     * A primitive, so it reads as false when unset.
     */
    public boolean hasOverseaGoods;
    public IdCardInfoVo idCardInfo;
    public List<ReceiverAddressListVO> receiverAddressList;
    public SelfPickUpSiteInfoVO selfPickUpSiteInfo;

    public String getComment() {
        return comment;
    }

    public List<DeliveryTypeListVO> getDeliveryTypeList() {
        return deliveryTypeList;
    }

    public boolean isEnableFreight() {
        return enableFreight;
    }

    public GuideInfoVO getGuideInfo() {
        return guideInfo;
    }

    public boolean getHasOverseaGoods() {
        return hasOverseaGoods;
    }

    public IdCardInfoVo getIdCardInfo() {
        return idCardInfo;
    }

    public List<ReceiverAddressListVO> getReceiverAddressList() {
        return receiverAddressList;
    }

    public SelfPickUpSiteInfoVO getSelfPickUpSiteInfo() {
        return selfPickUpSiteInfo;
    }
}
