/*
 * Carries only an int livePushType, which toString reports in the form PkFinishVO{livePushType=n}.
 */
package com.wellatra.livecore.player.vo;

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
