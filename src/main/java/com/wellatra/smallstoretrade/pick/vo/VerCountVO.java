/*
 * Returns the counts of charged-off and not yet charged-off records for a user.
 */
package com.wellatra.smallstoretrade.pick.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * 查询用户相关核销数量返回值vo
 */
public class VerCountVO extends BaseVO{

    public int chargedOffNum;
    /**
     * Both counts are ints that start at 0, and no total is stored, so callers add the two
     * themselves.
     */
    public int unChargedOffNum;

    public int getChargedOffNum() {
        return chargedOffNum;
    }

    public int getUnChargedOffNum() {
        return unChargedOffNum;
    }

    public void setChargedOffNum(int chargedOffNum) {
        this.chargedOffNum = chargedOffNum;
    }

    public void setUnChargedOffNum(int unChargedOffNum) {
        this.unChargedOffNum = unChargedOffNum;
    }
}
