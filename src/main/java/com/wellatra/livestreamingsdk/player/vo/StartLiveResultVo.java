package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * Result of WMLive.liveRoom.StartLive: whether the server let the room change its state.
 */
public class StartLiveResultVo extends BaseVO {
    public boolean passed;
    public long stat;

    public boolean isPassed() {
        return passed;
    }

    public long getStat() {
        return stat;
    }
}
