/*
 * Describes one dialing zone by its code, display name, zone name and a regular expression string,
 * all set together through the only constructor. Because a constructor with arguments is declared,
 * Java generates no no-argument constructor for this class.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;

/**
 * 区号信息
 *
 */
public class AreaCodeVo extends BaseVO {
    public String zone;
    public String displayName;
    public String zoneName;
    /**
     * Stored as text only; nothing in this class compiles or applies the pattern, so matching is
     * left to callers.
     */
    public String regexp;

    public AreaCodeVo(String zone, String displayName, String zoneName, String regexp) {
        this.zone = zone;
        this.displayName = displayName;
        this.zoneName = zoneName;
        this.regexp = regexp;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getRegexp() {
        return regexp;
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

    public void setRegexp(String regexp) {
        this.regexp = regexp;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * Leaves regexp out of the output, so two instances that differ only in their pattern print
     * identically.
     */
    @Override
    public String toString() {
        return "AreaCodeVo{" +
                "zone='" + zone + '\'' +
                ", displayName='" + displayName + '\'' +
                ", zoneName='" + zoneName + '\'' +
                '}';
    }
}
