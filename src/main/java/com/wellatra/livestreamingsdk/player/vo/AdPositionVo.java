/*
 * Holds an image source and its box as doubles: four edge values plus width and height, none of
 * which is computed from the others.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class AdPositionVo extends BaseVO{

    public double bottom;
    public double height;
    public double left;
    public double right;
    public String src;
    public double top;
    public double width;
}
