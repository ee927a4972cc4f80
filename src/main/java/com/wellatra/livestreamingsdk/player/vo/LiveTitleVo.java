/*
 * Holds one mutable title string, null until set.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class LiveTitleVo extends BaseVO {
    public String title;
}
