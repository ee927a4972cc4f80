/*
 * Describes one area code entry: its zone value, display name, zone name and a regexp string. The
 * four values are set together through the constructor and can be read or replaced through the
 * accessors, and AreaDataVo gathers these entries into a list.
 */
package com.wellatra.livemanagernew.response;

import com.wellatra.base.vo.BaseVO;

public class AreaCodeVo extends BaseVO {

    public String zone;
    public String displayName;
    public String zoneName;
    public String regexp;

    /**
     * This is the only constructor the class declares, so Java provides no no-argument one. All
     * four values must be passed, although null is accepted for any of them.
     */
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

    public void setZone(String code) {
        this.zone = code;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * regexp is left out of this text, so two entries that differ only in regexp print the same.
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
