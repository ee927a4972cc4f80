/*
 * A self-pickup site: whether picking one is enabled, its latitude and longitude, id and name.
 * Four of these fields have the same names and types as fields in ConfirmBizInfoReqRequestVO, so
 * they can be copied across one by one. All values are boxed or objects and may be null.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class SelfPickUpSiteInfoVO extends BaseVO {
    public Boolean enableSelectSelfPickup;
    public BigDecimal latitude;
    public BigDecimal longitude;
    public Long selfPickupSiteId;
    public String selfPickupSiteName;

    public Boolean getEnableSelectSelfPickup() {
        return enableSelectSelfPickup;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public Long getSelfPickupSiteId() {
        return selfPickupSiteId;
    }

    public String getSelfPickupSiteName() {
        return selfPickupSiteName;
    }
}
