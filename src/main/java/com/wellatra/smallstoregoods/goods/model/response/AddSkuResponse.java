/*
 * Result of adding an attribute, carrying the new attribute's id.
 */
package com.wellatra.smallstoregoods.goods.model.response;

import com.wellatra.base.vo.BaseVO;

public class AddSkuResponse extends BaseVO {
    public Long attrId;

    public Long getAttrId() {
        return attrId;
    }

    public void setAttrId(Long attrId) {
        this.attrId = attrId;
    }
}
