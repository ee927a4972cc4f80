/*
 * Holds one value of a SKU attribute with its check and disable flags and its parent attribute id.
 */
package com.wellatra.smallstoretrade.billing.vo.GoodsSku;

import com.wellatra.base.vo.BaseVO;

import java.util.HashSet;

/**
 * 商品sku属性值实体类
 */
public class AttrValueListVO extends BaseVO {
    /**
     * Starts empty, never null.
     */
    public HashSet<AttrValueListVO> attrValueShow = new HashSet<>();
    /**
     * 是否被选中
     */
    public boolean isCheck;
    /**
     * 是否不可用
     */
    public boolean isDisable;
    public Long key;
    /**
     * 属性值
     */
    public String value;
    /**
     * 上一级别的属性id
     */
    public long parentAttrId;
}
