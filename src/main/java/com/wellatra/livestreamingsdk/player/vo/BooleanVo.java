/*
 * Wraps one success flag in a BaseVO, and toString prints it as BooleanVo{successd=true} or
 * BooleanVo{successd=false}.
 */
package com.wellatra.livestreamingsdk.player.vo;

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
