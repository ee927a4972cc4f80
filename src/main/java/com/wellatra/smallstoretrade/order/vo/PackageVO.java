/*
 * One package of an order: delivery company, number, method, remark and times, goods, key-value
 * rows, logistics message, sender and status, operations, package name, number and status, and
 * ids. Getters return fields as stored; setters cover only the delivery company code and name,
 * delivery number, goods list and key values, plus one for receiver key-value rows.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;

import java.io.Serializable;
import java.util.List;

public class PackageVO extends BaseVO {
    /**
     * Primitive boolean, false when never set, as is needRepeatDelivery.
     */
    public boolean containDistributionGoods;
    public String deliveryCompanyCode;
    public String deliveryCompanyName;
    public Integer deliveryMethod;
    public String deliveryNo;
    public String deliveryRemark;
    /**
     * Both times are Strings here, while DeliveryModeDetailVO and OrderVO hold expectDeliveryTime
     * as a Long.
     */
    public String deliveryTime;
    public String expectDeliveryTime;
    /**
     * Boxed Long, null when absent.
     */
    public Long id;
    public List<GoodsVO> itemList;
    public List<NestWrapKeyValue> keyValues;
    public String logisticsMessage;
    /**
     * Typed only as Serializable, so a reader must check and cast it to a concrete type;
     * getLogisticsSender returns it unchanged.
     */
    public Serializable logisticsSender;
    public Integer logisticsStatus;
    public boolean needRepeatDelivery;
    public List<OperationVO> operationList;
    public String packageName;
    /**
     * Boxed Integer here, primitive int in LogisticsOrderVO: absent reads null here, 0 there.
     */
    public Integer packageNum;
    public Integer packageStatus;
    public List<NestWrapKeyValue> receiverInfoKeyValues;
    public List<NestWrapKeyValue> receiverInfokeyValues;
    /**
     * A Long here but a String in LogisticsOrderList.
     */
    public Long referId;

    public boolean isContainDistributionGoods() {
        return containDistributionGoods;
    }

    public String getDeliveryCompanyCode() {
        return deliveryCompanyCode;
    }

    public String getDeliveryCompanyName() {
        return deliveryCompanyName;
    }

    public Integer getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getDeliveryRemark() {
        return deliveryRemark;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getExpectDeliveryTime() {
        return expectDeliveryTime;
    }

    public Long getId() {
        return id;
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

    public Serializable getLogisticsSender() {
        return logisticsSender;
    }

    public Integer getLogisticsStatus() {
        return logisticsStatus;
    }

    public boolean isNeedRepeatDelivery() {
        return needRepeatDelivery;
    }

    public List<OperationVO> getOperationList() {
        return operationList;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getPackageNum() {
        return packageNum;
    }

    public Integer getPackageStatus() {
        return packageStatus;
    }

    public List<NestWrapKeyValue> getReceiverInfoKeyValues() {
        return receiverInfoKeyValues;
    }

    public Long getReferId() {
        return referId;
    }

    public void setDeliveryCompanyCode(String deliveryCompanyCode) {
        this.deliveryCompanyCode = deliveryCompanyCode;
    }

    public void setDeliveryCompanyName(String deliveryCompanyName) {
        this.deliveryCompanyName = deliveryCompanyName;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    /**
     * Keeps the caller's list without copying; changes to either show in both.
     */
    public void setItemList(List<GoodsVO> itemList) {
        this.itemList = itemList;
    }

    /**
     * Same for keyValues: the reference is stored as given.
     */
    public void setKeyValues(List<NestWrapKeyValue> keyValues) {
        this.keyValues = keyValues;
    }

    public void setReceiverInfokeyValues(List<NestWrapKeyValue> receiverInfokeyValues) {
        this.receiverInfoKeyValues = receiverInfokeyValues;
    }
}
