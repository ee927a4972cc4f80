/*
 * Holds a member's details: a numeric id, a guide-binding flag, phone, nickname, head image URL
 * and the bound guide's name and id, each with a plain getter and setter.
 */
package com.wellatra.smallstorepublic.vo;

import com.wellatra.base.vo.BaseVO;

public class VipDetailsVO extends BaseVO {
    public long wid;
    public boolean bindGuide;
    public String mobileNo;
    public String nickname;
    public String headurl;
    public String guideName;
    /**
     * Boxed Long, unlike the primitive wid, so it may be null; assigning getGuideWid() to a long
     * while it is null throws NullPointerException.
     */
    public Long guideWid;

    public long getWid() {
        return wid;
    }

    public void setWid(long wid) {
        this.wid = wid;
    }

    public boolean getBindGuide() {
        return bindGuide;
    }

    public void setBindGuide(boolean bindGuide) {
        this.bindGuide = bindGuide;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getGuideName() {
        return guideName;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public Long getGuideWid() {
        return guideWid;
    }

    public void setGuideWid(Long guideWid) {
        this.guideWid = guideWid;
    }
}
