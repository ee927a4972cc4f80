package com.wellatra.smallstoremarket.materialCenter.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * 素材活动内容
 */
public class MaterialActiveListVO extends BaseVO {
    /**
     * 活动头图片
     */
    public String activeAvatar;
    /**
     * 活动标题
     */
    public String activeTitle;
    /**
     * 活动描述
     */
    public String activeDescription;
    /**
     * 活动分享
     */
    public String share;
}
