/*
 * Carries a single count as a string, so numeric use needs parsing.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

//讲解商品数量
public class GoodCountVo extends BaseVO {

    public String count;

}
