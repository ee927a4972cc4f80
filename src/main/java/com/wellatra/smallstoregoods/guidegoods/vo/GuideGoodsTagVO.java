/*
 * Carries the color and text of one tag, as held in GuideGoodsVO.tagList.
 */
package com.wellatra.smallstoregoods.guidegoods.vo;

import com.wellatra.base.vo.BaseVO;

import unnamed.StringUtils4;

public class GuideGoodsTagVO extends BaseVO {
   public String color;
   public String tagText;
    public String getColor() {
        return this.color;
    }

    /**
     * The text passes through StringUtils4.defaultIfNull, while getColor returns the stored value
     * as is.
     */
    public String getTagText() {
        return StringUtils4.defaultIfNull(this.tagText);
    }

    public void setColor(String str) {
        this.color = str;
    }

    public void setTagText(String str) {
        this.tagText = str;
    }

}
