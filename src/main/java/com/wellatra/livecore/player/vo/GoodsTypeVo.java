/*
 * Pairs a description with a toolId; no no-argument constructor is declared, so the only
 * constructor needs both values, and toString prints them for logs.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

//商品类型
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
