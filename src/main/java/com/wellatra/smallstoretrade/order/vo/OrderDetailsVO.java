/*
 * Full detail of one order: delivery detail and amounts, invoice flags and amounts, ID card data,
 * goods, key-value rows, operations, a package, payment info and receiver fields. It has no
 * setters; the only writes in it come from findCollectGoodsInfoByDeliveryType, which fills
 * pickGoodsPerson and phone from the delivery mode that deliveryDetail.deliveryType selects, so
 * those two hold the copied values only after that call. seaNaughty reads idCardExtraInfo and
 * changes nothing.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailsVO extends BaseVO {
    public DeliveryDetailVO deliveryDetail;
    /**
     * Amounts are BigDecimal to keep exact decimals; any may be null, since nothing here sets a
     * default.
     */
    public BigDecimal deliveryDiscountAmount;
    public BigDecimal deliveryPaymentAmount;
    public boolean existingInvoice;
    public String flagContent;
    /**
     * Primitive int, 0 when never set.
     */
    public int flagRank;
    public GoodsPromotionVO goodsPromotionInfo;
    public IdCardExtraInfoVO idCardExtraInfo;
    public String idNumber;
    public BigDecimal invoiceTexDiscountAmount;
    public BigDecimal invoiceTexPaymentAmount;
    public List<GoodsVO> itemList;
    public List<NestWrapKeyValue> keyValues;
    public String logisticsMessage;
    public Integer logisticsMessageType;
    /**
     * A single NestWrapKeyValue, not a list like keyValues.
     */
    public NestWrapKeyValue modificationPriceKeyValues;
    public BigDecimal operationAmount;
    public List<OrderOperationVO> operationList;
    /**
     * Primitive long, so it is never null and reads 0 when absent.
     */
    public long orderNo;
    public PackageVO orderPackageItem;
    public String orderStatusName;
    public OrderPaymentInfoVO paymentInfo;
    public String phone;
    public String pickGoodsPerson;
    public String receiverZip;
    /**
     * Separate from deliveryDetail.splitPackage; nothing here keeps the two equal.
     */
    public boolean splitPackage;
    public BigDecimal unchangeDeliveryAmount;

    public DeliveryDetailVO getDeliveryDetail() {
        return deliveryDetail;
    }

    public BigDecimal getDeliveryDiscountAmount() {
        return deliveryDiscountAmount;
    }

    public BigDecimal getDeliveryPaymentAmount() {
        return deliveryPaymentAmount;
    }

    public boolean isExistingInvoice() {
        return existingInvoice;
    }

    public String getFlagContent() {
        return flagContent;
    }

    public int getFlagRank() {
        return flagRank;
    }

    public GoodsPromotionVO getGoodsPromotionInfo() {
        return goodsPromotionInfo;
    }

    public IdCardExtraInfoVO getIdCardExtraInfo() {
        return idCardExtraInfo;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public BigDecimal getInvoiceTexDiscountAmount() {
        return invoiceTexDiscountAmount;
    }

    public BigDecimal getInvoiceTexPaymentAmount() {
        return invoiceTexPaymentAmount;
    }

    public List<GoodsVO> getItemList() {
        return itemList;
    }

    public List<NestWrapKeyValue> getKeyValues() {
        return keyValues;
    }

    public String getLogisticsMessage() {
        return logisticsMessage;
    }

    public Integer getLogisticsMessageType() {
        return logisticsMessageType;
    }

    public NestWrapKeyValue getModificationPriceKeyValues() {
        return modificationPriceKeyValues;
    }

    public BigDecimal getOperationAmount() {
        return operationAmount;
    }

    public List<OrderOperationVO> getOperationList() {
        return operationList;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public PackageVO getOrderPackageItem() {
        return orderPackageItem;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public OrderPaymentInfoVO getPaymentInfo() {
        return paymentInfo;
    }

    public String getPhone() {
        return phone;
    }

    public String getPickGoodsPerson() {
        return pickGoodsPerson;
    }

    public String getReceiverZip() {
        return receiverZip;
    }

    public boolean isSplitPackage() {
        return splitPackage;
    }

    public BigDecimal getUnchangeDeliveryAmount() {
        return unchangeDeliveryAmount;
    }

    /**
     * Copies the consignee of the chosen delivery (1 merchant delivery, 2 city delivery, 3 self
     * pick-up) into pickGoodsPerson and phone.
     */
    public void findCollectGoodsInfoByDeliveryType() {
        // Without deliveryDetail nothing is copied, and pickGoodsPerson and phone keep whatever
        // they held.
        if (deliveryDetail == null) {
            return;
        }
        DeliveryModeDetailVO detail;
        // getDeliveryType returns a boxed Integer and == against an int literal unboxes it, so
        // deliveryType must be set before this call or a NullPointerException is thrown.
        if (deliveryDetail.getDeliveryType() == 3) {
            detail = deliveryDetail.getSelfPickupDetail();
        } else if (deliveryDetail.getDeliveryType() == 2) {
            detail = deliveryDetail.getCityDeliveryDetail();
        } else {
            // Every other code falls through here: 1, but also 0 or 4, picks
            // logisticsDeliveryDetail.
            detail = deliveryDetail.getLogisticsDeliveryDetail();
        }
        // A missing slot leaves the two fields unchanged rather than cleared: type 2 with a null
        // cityDeliveryDetail keeps the earlier phone.
        if (detail != null) {
            pickGoodsPerson = detail.getReceiverName();
            phone = detail.getReceiverMobile();
        }
    }

    /**
     * Cross-border orders carry the buyer's ID card.
     */
    public boolean seaNaughty() {
        // Only presence counts: an IdCardExtraInfoVO whose images are both null still gives true,
        // and idNumber is not read.
        return idCardExtraInfo != null;
    }
}
