/*
 * Holds three int player settings: fluency, definition and display position.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

public class SettingVo extends BaseVO {

    //流畅
    public int fluency;
    //清晰度
    public int definition;
    //位置
    public int showPosition;
}
