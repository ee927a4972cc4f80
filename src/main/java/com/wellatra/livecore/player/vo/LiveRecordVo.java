package com.wellatra.livecore.player.vo;

import androidx.annotation.Keep;

import com.wellatra.base.vo.BaseVO;

/**
 * 录制结果vo
 */
@Keep
public class LiveRecordVo extends BaseVO {
    /**
     * 录制ID
     */
    public long recordId;
}
