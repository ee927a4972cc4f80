/*
 * Holds two boolean flags, ingResult and markResult, both false until set.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

public class MarkGoodsResult extends BaseVO {

    public boolean ingResult;
    public boolean markResult;
}
