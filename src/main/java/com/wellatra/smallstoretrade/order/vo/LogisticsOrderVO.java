/*
 * Package fields that LogisticsOrderList extends: expected delivery time as text, a
 * repeat-delivery flag that reads false unless set, package name, number and status, and an id.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class LogisticsOrderVO extends BaseVO {
    public String expectDeliveryTime;
    public boolean needRepeatDelivery;
    public String packageName;
    /**
     * Primitive int here but a boxed Integer in PackageVO: an absent value reads 0 here and null
     * there.
     */
    public int packageNum;
    public Integer packageStatus;
    /** The package's id (the city delivery page re-ships a package by it). */
    public Long id;

    public Long getId() {
        return id;
    }

    public String getExpectDeliveryTime() {
        return expectDeliveryTime;
    }

    public boolean isNeedRepeatDelivery() {
        return needRepeatDelivery;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPackageNum() {
        return packageNum;
    }

    public Integer getPackageStatus() {
        return packageStatus;
    }
}
