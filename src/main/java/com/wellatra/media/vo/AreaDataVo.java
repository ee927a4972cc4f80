/*
 * Wraps a list of zone entries behind a getter and setter; toString prints the whole list.
 */
package com.wellatra.media.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

/**
 * @description 区号列表实体
 **/
public class AreaDataVo extends BaseVO {

    public List<AreaCodeVo> zoneInfoList;

    public AreaDataVo(List<AreaCodeVo> zoneInfoList) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // through here.
        this.zoneInfoList = zoneInfoList;
    }

    public List<AreaCodeVo> getZoneInfoList() {
        return zoneInfoList;
    }

    public void setZoneInfoList(List<AreaCodeVo> zoneInfoList) {
        this.zoneInfoList = zoneInfoList;
    }

    @Override
    public String toString() {
        return "AreaDataVo{" +
                "zoneInfoList=" + zoneInfoList +
                '}';
    }
}
