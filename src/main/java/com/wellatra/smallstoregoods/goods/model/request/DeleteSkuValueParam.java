package com.wellatra.smallstoregoods.goods.model.request;

import com.wellatra.base.vo.BaseVO;

public class DeleteSkuValueParam extends BaseVO {
    public Long categoryId;
    public Long attrId;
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
