/*
 * Request parameters for adding an attribute to a category, holding its name, int type code and
 * category id with plain getters and setters.
 */
package com.wellatra.smallstoregoods.goods.model.request;

import com.wellatra.smallstorepublic.vo.EcBaseParam;

public class AddSkuParam extends EcBaseParam {
    public String attrName;
    /**
     * A primitive int, so it is 0 when never set.
     */
    public int attrType;
    public Long categoryId;

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public int getAttrType() {
        return attrType;
    }

    public void setAttrType(int attrType) {
        this.attrType = attrType;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }
}
