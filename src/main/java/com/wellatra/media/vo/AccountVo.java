/*
 * Holds the result of a login: a token, the numeric wid and the phone, plus optional profile
 * fields and a flag marking a new wid. The fields are public and also reachable through getters
 * and setters, so both paths read and write the same state. toString prints every field.
 */
package com.wellatra.media.vo;

import com.wellatra.media.base.vo.BaseVo;

/**
 * @description 登录信息实体
 **/
public class AccountVo extends BaseVo {

    public String token;
    public long wid;
    public String phone;
    public String nickName;
    public String headImg;
    public String countryCode;
    public boolean isNewWid;

    /**
     * Three-argument form for callers that only have token, wid and phone; nickName, headImg and
     * countryCode stay null and isNewWid stays false until a setter fills them.
     */
    public AccountVo(String token, long wid, String phone) {
        this.token = token;
        this.wid = wid;
        this.phone = phone;
    }

    /**
     * Fills every field at once, taking the arguments in the same order as the field declarations.
     */
    public AccountVo(String token, long wid, String phone, String nickName, String headImg, String countryCode, boolean isNewWid) {
        this.token = token;
        this.wid = wid;
        this.phone = phone;
        this.nickName = nickName;
        this.headImg = headImg;
        this.countryCode = countryCode;
        this.isNewWid = isNewWid;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getWid() {
        return wid;
    }

    public void setWid(long wid) {
        this.wid = wid;
    }

    /**
     * The getter isNewWid and setter setNewWid give a bean property named newWid, while the field
     * itself is isNewWid.
     */
    public boolean isNewWid() {
        return isNewWid;
    }

    public void setNewWid(boolean newWid) {
        isNewWid = newWid;
    }

    @Override
    public String toString() {
        return "AccountVo{" +
                "token='" + token + '\'' +
                ", wid=" + wid +
                ", phone='" + phone + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headImg='" + headImg + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", isNewWid=" + isNewWid +
                '}';
    }
}
