/*
 * Holds a single success flag, which is false until a value is assigned.
 */
package com.wellatra.smallstorepublic.set.vo;

import com.wellatra.base.vo.BaseVO;

public class TicketSettingResultVO extends BaseVO {
    public boolean isSuccess;
}
