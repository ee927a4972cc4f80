/*
 * One package of CycleOrderInfoVO's list: cycle number, expected delivery time as text, package
 * name and status code.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class CyclePackageVO extends BaseVO {
    /**
     * Primitive int, so an absent value reads 0, while an absent packageStatus stays null.
     */
    public int cycleNum;
    public String expectDeliveryTime;
    public String packageName;
    public Integer packageStatus;

    public int getCycleNum() {
        return cycleNum;
    }

    public String getExpectDeliveryTime() {
        return expectDeliveryTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getPackageStatus() {
        return packageStatus;
    }
}
