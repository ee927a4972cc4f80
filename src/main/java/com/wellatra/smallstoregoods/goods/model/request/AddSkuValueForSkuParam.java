/*
 * Request parameters that add values to an existing attribute of a category. They carry the
 * category id, the attribute id and a list of values, each one a SkuValueParam holding one string.
 */
package com.wellatra.smallstoregoods.goods.model.request;

import com.wellatra.smallstorepublic.vo.EcBaseParam;
import java.util.List;

public class AddSkuValueForSkuParam extends EcBaseParam {
    public Long categoryId;
    public List<SkuValueParam> attrValueList;
    /**
     * Names the attribute that the listed values are added to.
     */
    public Long attrId;

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public List<SkuValueParam> getAttrValueList() {
        return attrValueList;
    }

    public void setAttrValueList(List<SkuValueParam> attrValueList) {
        this.attrValueList = attrValueList;
    }

    public Long getAttrId() {
        return attrId;
    }

    public void setAttrId(Long attrId) {
        this.attrId = attrId;
    }
}
