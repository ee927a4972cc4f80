/*
 * Carries a remaining-data notice: a type code, preformatted remaining-amount text and a second
 * count, with public fields and matching accessors.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class FluxMsgVo extends BaseVO {

    /**
     * Values for type. Compare them with equals, because the field is a plain String and may hold
     * any text, including null.
     */
    public final static String TYPE_ENOUGH="enough";//够
    public final static String TYPE_EMPTY="empty";//没流量
    public final static String TYPE_NOT_ENOUGH="not_enough";//不够


    public String leftFluxString;
    public int second;
    public String type;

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
