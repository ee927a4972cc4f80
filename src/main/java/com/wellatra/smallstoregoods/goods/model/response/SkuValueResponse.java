/*
 * One attribute value, a Long key with its text, plus three fields ending in OfUINeed: an int
 * index, a selected flag and a parent id.
 */
package com.wellatra.smallstoregoods.goods.model.response;

import com.wellatra.base.vo.BaseVO;

public class SkuValueResponse extends BaseVO {
    public Long key;
    public String value;
    /**
     * A primitive int, 0 until set.
     */
    public int skuIndexOfUINeed;
    /**
     * False until set.
     */
    public boolean alreadySelectedOfUINeed;
    /**
     * Boxed Long, null until set.
     */
    public Long parentIdOfUINeed;

    public Long getKey() {
        return key;
    }

    public void setKey(Long key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getSkuIndexOfUINeed() {
        return skuIndexOfUINeed;
    }

    public void setSkuIndexOfUINeed(int skuIndexOfUINeed) {
        this.skuIndexOfUINeed = skuIndexOfUINeed;
    }

    public boolean isAlreadySelectedOfUINeed() {
        return alreadySelectedOfUINeed;
    }

    public void setAlreadySelectedOfUINeed(boolean alreadySelectedOfUINeed) {
        this.alreadySelectedOfUINeed = alreadySelectedOfUINeed;
    }

    public Long getParentIdOfUINeed() {
        return parentIdOfUINeed;
    }

    public void setParentIdOfUINeed(Long parentIdOfUINeed) {
        this.parentIdOfUINeed = parentIdOfUINeed;
    }
}
