/*
 * Holds the showAddTip flag; MultiSkuSetContract$Presenter.buildSkuList takes it along with the
 * attribute list.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;

public class AddSkuVO extends BaseVO {
    public boolean showAddTip;

    public boolean getShowAddTip() {
        return showAddTip;
    }

    public void setShowAddTip(boolean showAddTip) {
        this.showAddTip = showAddTip;
    }
}
