/*
 * Parameters for a same-city timed delivery: order and package ids, expected delivery time, a
 * logistics message, a receiver key-value list and several flags. Build one with create() and
 * chained setters, e.g.
 * CityLimitTimeDeliveryParamsVO.create().setOrderNo(no).setPackageId(id).setSelfDelivery(true).
 * Each setter returns the same object. Ids, texts and the list stay null until set, while the int
 * and booleans read 0 and false.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstorepublic.vo.EcBaseVO;

import java.util.List;

public class CityLimitTimeDeliveryParamsVO extends BaseVO {
    public String expectDeliveryTime;
    /**
     * An int entry marker, 0 unless set; it has a setter but no getter.
     */
    public int fromActivityEntry;
    public String logisticsMessage;
    /**
     * needRepeatDelivery has a setter but no getter, unlike recreate and selfDelivery.
     */
    public boolean needRepeatDelivery;
    public Long orderNo;
    public Long packageId;
    public List<EcBaseVO> receiverInfoKeyValueList;
    public boolean recreate;
    public boolean selfDelivery;

    public String getExpectDeliveryTime() {
        return expectDeliveryTime;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public Long getPackageId() {
        return packageId;
    }

    public boolean isRecreate() {
        return recreate;
    }

    public boolean isSelfDelivery() {
        return selfDelivery;
    }

    public CityLimitTimeDeliveryParamsVO setExpectDeliveryTime(String expectDeliveryTime) {
        this.expectDeliveryTime = expectDeliveryTime;
        return this;
    }

    public CityLimitTimeDeliveryParamsVO setFromActivityEntry(int fromActivityEntry) {
        this.fromActivityEntry = fromActivityEntry;
        return this;
    }

    public CityLimitTimeDeliveryParamsVO setLogisticsMessage(String logisticsMessage) {
        this.logisticsMessage = logisticsMessage;
        return this;
    }

    public CityLimitTimeDeliveryParamsVO setNeedRepeatDelivery(boolean needRepeatDelivery) {
        this.needRepeatDelivery = needRepeatDelivery;
        return this;
    }

    public CityLimitTimeDeliveryParamsVO setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public CityLimitTimeDeliveryParamsVO setPackageId(Long packageId) {
        this.packageId = packageId;
        return this;
    }

    /**
     * The list is stored as passed in, not copied.
     */
    public CityLimitTimeDeliveryParamsVO setReceiverInfoKeyValueList(List<EcBaseVO> receiverInfoKeyValueList) {
        this.receiverInfoKeyValueList = receiverInfoKeyValueList;
        return this;
    }

    public CityLimitTimeDeliveryParamsVO setRecreate(boolean recreate) {
        this.recreate = recreate;
        return this;
    }

    public CityLimitTimeDeliveryParamsVO setSelfDelivery(boolean selfDelivery) {
        this.selfDelivery = selfDelivery;
        return this;
    }

    /**
     * Same as the constructor, and lets a setter chain start from a static call.
     */
    public static CityLimitTimeDeliveryParamsVO create() {
        return new CityLimitTimeDeliveryParamsVO();
    }
}
