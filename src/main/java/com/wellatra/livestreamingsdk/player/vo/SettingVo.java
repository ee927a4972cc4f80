package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * 视频设置vo
 */
public class SettingVo extends BaseVO {

    /**
     * 清晰度
     */
    public int definition;

    /**
     * 流畅度
     */
    public int fluency;

    /**
     * 画面显示位置
     */
    public int showPosition;
}
