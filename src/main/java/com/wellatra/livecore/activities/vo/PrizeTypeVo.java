package com.wellatra.livecore.activities.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * One choice of prize type: its label and the prizeType code (4 coupon, 0 physical item,
 * -1 "thanks for participating").
 */
public class PrizeTypeVo extends BaseVO {
    public String name;
    public int type;

    public PrizeTypeVo(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
