/*
 * Describes a cycle order: current cycle number, cycle type name and one CyclePackageVO per
 * package. currentCycleNum is a boxed Integer and may be null, unlike the int
 * CyclePackageVO.cycleNum.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class CycleOrderInfoVO extends BaseVO {
    public Integer currentCycleNum;
    public List<CyclePackageVO> cyclePackageList;
    public String cycleTypeName;

    public Integer getCurrentCycleNum() {
        return currentCycleNum;
    }

    public List<CyclePackageVO> getCyclePackageList() {
        return cyclePackageList;
    }

    public String getCycleTypeName() {
        return cycleTypeName;
    }
}
