/*
 * Holds front and back ID card image strings with getters and setters; OrderDetailsVO.seaNaughty
 * tests only that such an object exists, not what the strings hold.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class IdCardExtraInfoVO extends BaseVO {
    public String behindImg;
    public String frontImg;

    public String getBehindImg() {
        return behindImg;
    }

    public String getFrontImg() {
        return frontImg;
    }

    public void setBehindImg(String behindImg) {
        this.behindImg = behindImg;
    }

    public void setFrontImg(String frontImg) {
        this.frontImg = frontImg;
    }
}
