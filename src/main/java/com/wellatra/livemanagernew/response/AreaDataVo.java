/*
 * Wraps a list of AreaCodeVo entries. The list is stored as given rather than copied, and the only
 * constructor requires it.
 */
package com.wellatra.livemanagernew.response;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class AreaDataVo extends BaseVO {

    public List<AreaCodeVo> zoneInfoList;


    public AreaDataVo(List<AreaCodeVo> zoneInfoList) {
        this.zoneInfoList = zoneInfoList;
    }

    public List<AreaCodeVo> getZoneInfoList() {
        return zoneInfoList;
    }

    public void setZoneInfoList(List<AreaCodeVo> zoneInfoList) {
        this.zoneInfoList = zoneInfoList;
    }

    /**
     * Printing the list uses each entry's own toString, so regexp values do not appear, and a null
     * list prints as null.
     */
    @Override
    public String toString() {
        return "AreaDataVo{" +
                "zoneInfoList=" + zoneInfoList +
                '}';
    }
}
