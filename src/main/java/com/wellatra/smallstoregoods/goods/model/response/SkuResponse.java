/*
 * One sale attribute with its id, name, int custom flag and list of values. It also has three
 * fields whose names end in OfUINeed: a selected-values list, a show-more flag and nothing else
 * server-named.
 */
package com.wellatra.smallstoregoods.goods.model.response;

import com.wellatra.base.vo.BaseVO;
import java.util.List;

public class SkuResponse extends BaseVO {
    /**
     * UpdateGoodsPresenter.initSaleAttr sets this to attrValueList itself when it is empty, so
     * both then refer to the same list.
     */
    public List<SkuValueResponse> selectedAttrValueListOfUINeed;
    public Long attributeId;
    public List<SkuValueResponse> attrValueList;
    /**
     * Read through both isAlreadyShowMoreSkuValueOfUINeed and getAlreadyShowMoreSkuValueOfUINeed;
     * the two return the same field.
     */
    public boolean alreadyShowMoreSkuValueOfUINeed;
    public String name;
    /**
     * An int rather than a boolean; its values are not fixed in this class.
     */
    public int isCustomDefined;

    public List<SkuValueResponse> getSelectedAttrValueListOfUINeed() {
        return selectedAttrValueListOfUINeed;
    }

    public void setSelectedAttrValueListOfUINeed(List<SkuValueResponse> selectedAttrValueListOfUINeed) {
        this.selectedAttrValueListOfUINeed = selectedAttrValueListOfUINeed;
    }

    public Long getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(Long attributeId) {
        this.attributeId = attributeId;
    }

    public List<SkuValueResponse> getAttrValueList() {
        return attrValueList;
    }

    public void setAttrValueList(List<SkuValueResponse> attrValueList) {
        this.attrValueList = attrValueList;
    }

    public boolean isAlreadyShowMoreSkuValueOfUINeed() {
        return alreadyShowMoreSkuValueOfUINeed;
    }
    public boolean getAlreadyShowMoreSkuValueOfUINeed() {
        return alreadyShowMoreSkuValueOfUINeed;
    }

    public void setAlreadyShowMoreSkuValueOfUINeed(boolean alreadyShowMoreSkuValueOfUINeed) {
        this.alreadyShowMoreSkuValueOfUINeed = alreadyShowMoreSkuValueOfUINeed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsCustomDefined() {
        return isCustomDefined;
    }

    public void setIsCustomDefined(int isCustomDefined) {
        this.isCustomDefined = isCustomDefined;
    }
}
