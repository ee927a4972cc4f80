/*
 * Reports remaining traffic: type holds one of the three TYPE_ constants, leftFluxString carries
 * text to show, and second carries a duration.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

public class FluxMsgVo extends BaseVO {
    /**
     * type is a String, so compare it with these constants using equals; writing
     * TYPE_ENOUGH.equals(type) gives false rather than an exception when type is null.
     */
    public final static String TYPE_ENOUGH = "enough"; //正常
    public final static String TYPE_NOT_ENOUGH = "not_enough"; //流量不足
    public final static String TYPE_EMPTY = "empty"; //流量已用完
    /**
     * 状态
     */
    public String type;
    /**
     * 剩余流量字符串
     */
    public String leftFluxString;
    /**
     * 剩余流量描述时长
     */
    public int second;

    public String getLeftFluxString() {
        return leftFluxString;
    }

    public int getSecond() {
        return second;
    }

    public String getType() {
        return type;
    }

    public void setLeftFluxString(String leftFluxString) {
        this.leftFluxString = leftFluxString;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setType(String type) {
        this.type = type;
    }
}
