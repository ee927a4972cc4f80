/*
 * Full result of an order update: buyer, commit switches, item and gift lines, a notice,
 * confirmation data, a confirm key, amounts, merchant, payment, business check result and a
 * zero-buy flag. The getters return the fields as they are, with no defaults, so any part may be
 * null. This differs from UpdateOrderRequestVO, whose getters create missing parts.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.BuyerInfoVO;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.ValidBizResultVO;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.PaymentInfoVO;

import java.math.BigDecimal;
import java.util.List;

public class UpdateOrderDataVO extends BaseVO {
    public BuyerInfoVO buyerInfo;
    public CommitOrderSwitchesVO commitOrderSwitches;
    public List<CommodityVO> commodity;
    public String commodityNoticeText;
    public ConfirmOrderBizInfoVO confirmOrderBizInfo;
    public String confirmOrderKey;
    /**
     * Gifts share CommodityVO with the regular item lines.
     */
    public List<CommodityVO> giftList;
    public BigDecimal goodsAmount;
    /**
     * goodsTotalNum and orderAmount have no getters and are read as fields.
     */
    public Integer goodsTotalNum;
    public MerchantInfoVO merchantInfo;
    public BigDecimal orderAmount;
    public PaymentInfoVO paymentInfo;
    public ValidBizResultVO validBizResult;
    /**
     * A primitive, so it reads as false when unset.
     */
    public boolean zeroBuy;

    public BuyerInfoVO getBuyerInfo() {
        return buyerInfo;
    }

    public CommitOrderSwitchesVO getCommitOrderSwitches() {
        return commitOrderSwitches;
    }

    public List<CommodityVO> getCommodity() {
        return commodity;
    }

    public String getCommodityNoticeText() {
        return commodityNoticeText;
    }

    public ConfirmOrderBizInfoVO getConfirmOrderBizInfo() {
        return confirmOrderBizInfo;
    }

    public String getConfirmOrderKey() {
        return confirmOrderKey;
    }

    public List<CommodityVO> getGiftList() {
        return giftList;
    }

    public BigDecimal getGoodsAmount() {
        return goodsAmount;
    }

    public MerchantInfoVO getMerchantInfo() {
        return merchantInfo;
    }

    public PaymentInfoVO getPaymentInfo() {
        return paymentInfo;
    }

    public ValidBizResultVO getValidBizResult() {
        return validBizResult;
    }

    public boolean isZeroBuy() {
        return zeroBuy;
    }
}
