/*
 * Holds the filter's mixed list as List<Object>. RetailGoodsFilterPresenter replaces its raw map
 * entries with ScreenTitleVO and ScreenOneLevelVO objects.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;
import java.util.List;

public class ScreenDataVO extends BaseVO {
    public List<Object> mergeScreenList;

    public List<Object> getMergeScreenList() {
        return mergeScreenList;
    }

    public void setMergeScreenList(List<Object> mergeScreenList) {
        this.mergeScreenList = mergeScreenList;
    }
}
