/*
 * Carries a single source string for a live pause message; the constructor sets it and it stays
 * public for direct reads.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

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
