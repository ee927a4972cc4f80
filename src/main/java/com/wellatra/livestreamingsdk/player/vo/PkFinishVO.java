/*
 * Carries only the push type of a finished PK, which stays 0 until set.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class PkFinishVO extends BaseVO {
    public int livePushType;

    @Override
    public String toString() {
        return "PkFinishVO{" +
                "livePushType=" + livePushType +
                '}';
    }
}
