/*
 * Wraps a single success flag, which reads false until set; toString prints it for logs.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

public class BooleanVo extends BaseVO {
    public boolean successd;

    @Override
    public String toString() {
        return "BooleanVo{" +
                "successd=" + successd +
                '}';
    }
}
