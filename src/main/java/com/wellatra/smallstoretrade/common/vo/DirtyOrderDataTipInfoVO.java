/*
 * Carries one server message string, read through getMsg.
 */
package com.wellatra.smallstoretrade.common.vo;

import com.wellatra.base.vo.BaseVO;

public class DirtyOrderDataTipInfoVO extends BaseVO {
    public String msg;

    public String getMsg() {
        return msg;
    }
}
