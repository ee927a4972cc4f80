/*
 * Holds a user's account data as value fields with plain getters and setters. Three constructors
 * fill different subsets: the seven-argument one sets token, wid, phone, nickName, headImg,
 * countryCode and isNewWid, the three-argument one sets only token, wid and phone, and the empty
 * one sets nothing. Fields a constructor leaves out keep Java defaults until a setter assigns
 * them: null for strings, 0 for longs and false for isNewWid.
 */
package com.wellatra.livebase.base.vo;

import com.wellatra.base.vo.BaseVO;

public class AccountVo extends BaseVO{
    public String token;//访问令牌
    public String refreshToken;//刷新令牌（可选）
    public String signSalt;
    /**
     * expiresIn and timestamp are primitive longs, so an unset value reads as 0, not null.
     */
    public long expiresIn;//过期时间(可选)
    public long timestamp;//签名时间戳
    public long wid;//用户WID
    public String phone;//用户手机号
    public String nickName;//昵称
    public String headImg;//头像
    public String countryCode;//国家码
    public boolean isNewWid;//是否是新WID
    public String dynamicKey;

    /**
     * refreshToken, signSalt, expiresIn, timestamp and dynamicKey are left for setters.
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

    public AccountVo(String token, long wid, String phone) {

        this.token = token;
        this.wid = wid;
        this.phone = phone;

    }
    public AccountVo(){}
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getSignSalt() {
        return signSalt;
    }

    public void setSignSalt(String signSalt) {
        this.signSalt = signSalt;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getWid() {
        return wid;
    }

    public void setWid(long wid) {
        this.wid = wid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * The accessor pair for isNewWid is named isNewWid and setNewWid, and the setter drops the is
     * prefix.
     */
    public boolean isNewWid() {
        return isNewWid;
    }

    public void setNewWid(boolean newWid) {
        isNewWid = newWid;
    }

    public String getDynamicKey() {
        return dynamicKey;
    }

    public void setDynamicKey(String dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    /**
     * Lists all twelve fields in declaration order; strings are wrapped in single quotes and print
     * 'null' when unset, while numbers and the boolean print bare.
     */
    @Override
    public String toString() {
        return "AccountVo{" +
                "token='" + token + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", signSalt='" + signSalt + '\'' +
                ", expiresIn=" + expiresIn +
                ", timestamp=" + timestamp +
                ", wid=" + wid +
                ", phone='" + phone + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headImg='" + headImg + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", isNewWid=" + isNewWid +
                ", dynamicKey='" + dynamicKey + '\'' +
                '}';
    }
}
