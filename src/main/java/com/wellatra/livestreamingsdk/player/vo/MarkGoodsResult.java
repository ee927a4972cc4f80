/*
 * Two flags, markResult and ingResult, both false until set.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class MarkGoodsResult extends BaseVO {
    public boolean markResult;
    /**
     * 是否正在标记
     */
    public boolean ingResult;
}
