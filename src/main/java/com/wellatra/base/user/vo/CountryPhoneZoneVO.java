/*
 * Phone country-code entry with three string fields, a JSON export through Gson, and value
 * equality over all three fields.
 */
package com.wellatra.base.user.vo;

import com.google.gson.Gson;
import com.wellatra.base.vo.BaseVO;

/**
 *
 * @describe 手机国家代码
 */

public class CountryPhoneZoneVO extends BaseVO{
    public String zone;
    public String zoneName;
    public String displayName;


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

    public String toJson(){
        // Passing the class fixes the serialized type, so fields a subclass adds would not appear
        // in the output.
        return new Gson().toJson(this,CountryPhoneZoneVO.class);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals this one even with
        // identical fields.
        if (o == null || CountryPhoneZoneVO.class != o.getClass()) {
            return false;
        }

        CountryPhoneZoneVO that = (CountryPhoneZoneVO) o;

        // Null-safe comparison: two nulls count as equal, but a null and a value do not.
        if (zone != null ? !zone.equals(that.zone) : that.zone != null) {
            return false;
        }
        if (zoneName != null ? !zoneName.equals(that.zoneName) : that.zoneName != null) {
            return false;
        }
        return displayName != null ? displayName.equals(that.displayName) : that.displayName == null;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, counts null as 0 and combines them with a factor
        // of 31, so equal objects always get the same hash.
        int result = zone != null ? zone.hashCode() : 0;
        result = 31 * result + (zoneName != null ? zoneName.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        return result;
    }
}
