/*
 * Request parameters for deleting one value of an attribute, identified by category id, attribute
 * id and the value's key.
 */
package com.wellatra.smallstoregoods.goods.model.request;

import com.wellatra.smallstorepublic.vo.EcBaseParam;

public class DeleteSkuValueParam extends EcBaseParam {
    public Long categoryId;
    public Long attrId;
    /**
     * A Long, the same type as SkuValueResponse.key.
     */
    public Long key;

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getAttrId() {
        return attrId;
    }

    public void setAttrId(Long attrId) {
        this.attrId = attrId;
    }

    public Long getKey() {
        return key;
    }

    public void setKey(Long key) {
        this.key = key;
    }
}
