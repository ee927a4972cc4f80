/*
 * Wraps the level-two conditions loaded for one level-one condition, which the filter presenter
 * hands to its view unchanged.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;
import java.util.List;

public class ScreenTwoLevelDataVO extends BaseVO {
    public List<ScreenTwoLevelVO> subConditionList;

    public List<ScreenTwoLevelVO> getSubConditionList() {
        return subConditionList;
    }

    public void setSubConditionList(List<ScreenTwoLevelVO> subConditionList) {
        this.subConditionList = subConditionList;
    }
}
