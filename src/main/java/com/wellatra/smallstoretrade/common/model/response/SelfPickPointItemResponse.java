/*
 * One pick-up site from a server list, with its id, name and BigDecimal coordinates. The fields
 * are public and also have getters and setters. The latitude and longitude use the same type as
 * the list request's coordinates, so values pass between them unchanged.
 */
package com.wellatra.smallstoretrade.common.model.response;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class SelfPickPointItemResponse extends BaseVO {
    public BigDecimal latitude;
    public BigDecimal longitude;
    public Long siteId;
    public String siteName;

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
