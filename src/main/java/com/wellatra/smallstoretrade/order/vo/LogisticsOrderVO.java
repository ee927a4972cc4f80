package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class LogisticsOrderVO extends BaseVO {
    public String expectDeliveryTime;
    public boolean needRepeatDelivery;
    public String packageName;
    public int packageNum;
    public Integer packageStatus;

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
