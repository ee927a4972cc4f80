/*
 * Pairs a description with a tool id, both set by the constructor; toString prints them, for
 * example as GoodsTypeVo{toolTypeDesc='x', toolId=2}.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class GoodsTypeVo extends BaseVO {

    public String toolTypeDesc;
    public int toolId;

    public GoodsTypeVo(String toolTypeDesc, int toolId) {
        this.toolTypeDesc = toolTypeDesc;
        this.toolId = toolId;
    }

    @Override
    public String toString() {
        return "GoodsTypeVo{" +
                "toolTypeDesc='" + toolTypeDesc + '\'' +
                ", toolId=" + toolId +
                '}';
    }
}
