/*
 * One dialing-zone entry: the zone code, a display name and a zone name, each a public String that
 * is also exposed through plain getters and setters. It is the element type of the list held by
 * AreaDataVo.
 */
package com.wellatra.media.vo;

import com.wellatra.media.base.vo.BaseVo;

/**
 * @description 区号实体
 **/
public class AreaCodeVo extends BaseVo {

    /**
     * 区号
     */
    public String zone;
    /**
     * 展现名称
     */
    public String displayName;
    /**
     * 区域名称
     */
    public String zoneName;

    /**
     * All three values are stored as given, with no check for null or empty strings.
     */
    public AreaCodeVo(String zone, String displayName, String zoneName) {
        this.zone = zone;
        this.displayName = displayName;
        this.zoneName = zoneName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getZone() {
        return zone;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    @Override
    public String toString() {
        return "AreaCodeVo{" +
                "zone='" + zone + '\'' +
                ", displayName='" + displayName + '\'' +
                ", zoneName='" + zoneName + '\'' +
                '}';
    }
}
