/*
 * Basic client profile holding an avatar URL, nickname, phone and a numeric wid.
 */
package com.wellatra.smallstorepublic.vo;

import com.wellatra.base.vo.BaseVO;

import unnamed.StringUtils;

/**
 * IM-我的客户--基本信息
 */
public class MyClientBaseInfoVO extends BaseVO {

    public String headUrl;
    public String nickname;
    public String phone;
    /**
     * Primitive long, so a missing value reads as 0.
     */
    public long wid;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickname() {
        // The nickname goes through StringUtils.convert when read, so the getter can differ from
        // the stored field, which the setter stores as given.
        return StringUtils.convert(this.nickname);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getWid() {
        return wid;
    }

    public void setWid(long wid) {
        this.wid = wid;
    }
}
