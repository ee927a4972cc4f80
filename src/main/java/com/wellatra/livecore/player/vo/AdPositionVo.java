/*
 * Stores one box as six independent doubles plus an image source; nothing keeps width equal to
 * right minus left or height equal to bottom minus top.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

//广告标识的位图坐标  box 坐标点
public class AdPositionVo extends BaseVO {

    public double bottom;
    public double height;
    public double left;
    public double right;
    public double top;
    public double width;
    public String src;

}
