/*
 * Carries one string, source, naming why live playback paused; the constructor stores it
 * unchanged, null included.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * 直播画面暂停的原因 (系统,用户切换横竖屏)
 */
public class LivePauseMsgVo extends BaseVO {
    public String source;

    public LivePauseMsgVo(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return "LivePauseMsgVo{" +
                "source='" + source + '\'' +
                '}';
    }
}
