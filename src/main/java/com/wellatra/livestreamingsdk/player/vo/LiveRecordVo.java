/*
 * Holds one record id; @Keep stops code shrinking from removing it.
 */
package com.wellatra.livestreamingsdk.player.vo;

import androidx.annotation.Keep;

import com.wellatra.base.vo.BaseVO;

@Keep
public class LiveRecordVo extends BaseVO {
    public long recordId;
}
