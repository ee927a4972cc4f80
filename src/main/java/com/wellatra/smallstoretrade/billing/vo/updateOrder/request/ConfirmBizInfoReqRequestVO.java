package com.wellatra.smallstoretrade.billing.vo.updateOrder.request;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class ConfirmBizInfoReqRequestVO extends BaseVO {
    public Boolean enableSelectSelfPickup;
    public BigDecimal latitude;
    public BigDecimal longitude;
    public Long selfPickupSiteId;

    public void setEnableSelectSelfPickup(Boolean enableSelectSelfPickup) {
        this.enableSelectSelfPickup = enableSelectSelfPickup;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public void setSelfPickupSiteId(Long selfPickupSiteId) {
        this.selfPickupSiteId = selfPickupSiteId;
    }
}
