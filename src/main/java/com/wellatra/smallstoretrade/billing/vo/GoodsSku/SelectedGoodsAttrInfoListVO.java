/*
 * Pairs one attribute's id and name with the list of values offered for it.
 */
package com.wellatra.smallstoretrade.billing.vo.GoodsSku;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

/**
 * 已选商品属性信息
 */
public class SelectedGoodsAttrInfoListVO extends BaseVO {
    /**
     * 属性名称
     */
    public String name;

    public List<AttrValueListVO> attrValueList;
    public long attributeId;
}
