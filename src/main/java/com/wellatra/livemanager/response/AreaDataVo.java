/*
 * Wraps the list of AreaCodeVo zone entries for one response. The list is set through the
 * constructor or the setter.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

/**
 * 区号列表数据信息
 *
 */
public class AreaDataVo extends BaseVO {
    public List<AreaCodeVo> zoneInfoList;

    public AreaDataVo(List<AreaCodeVo> zoneInfoList) {
        this.zoneInfoList = zoneInfoList;
    }

    /**
     * Returns the held list reference itself, so a caller that modifies the list changes this
     * object's contents.
     */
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
