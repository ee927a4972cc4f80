package com.wellatra.smallstoregoods.goods.model.request;

import com.wellatra.base.vo.BaseVO;
import java.util.List;

public class AddSkuValueForSkuParam extends BaseVO {
    public Long categoryId;
    public List<SkuValueParam> attrValueList;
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
