/*
 * Holds capacity total and usage both as raw strings and as display strings, plus an int warning
 * flag and a warning message.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

public class CapacityVo extends BaseVO {
    public String capacityTotal;
    public String capacityTotalStr;
    public String capacityUse;
    public String capacityUseStr;
    public int warningFlag;
    public String warningMsg;
}
