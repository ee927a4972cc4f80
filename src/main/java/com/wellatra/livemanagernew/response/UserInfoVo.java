/*
 * Holds user information as strings: account card number, ID card value, account ID number, nick
 * name, wid, account phone and head image. Each field is public and also has a getter and setter,
 * and nothing here links or checks the values.
 */
package com.wellatra.livemanagernew.response;

import com.wellatra.base.vo.BaseVO;

/**
 * 用户信息
 */
public class UserInfoVo extends BaseVO{

    /**
     * accountCardNo, idCard and accountIdnum are three separate fields; setting one leaves the
     * others unchanged.
     */
    public String accountCardNo;
    public String idCard;
    public String accountIdnum;
    public String nickName;
    /**
     * wid is a String here but a long in UserManagedInfoResp, so values moved between the two need
     * converting.
     */
    public String wid;
    public String accountPhone;
    public String headImg;

    public String getAccountCardNo() {
        return accountCardNo;
    }

    public String getAccountIdnum() {
        return accountIdnum;
    }

    public String getAccountPhone() {
        return accountPhone;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getNickName() {
        return nickName;
    }

    public String getWid() {
        return wid;
    }

    public void setAccountCardNo(String accountCardNo) {
        this.accountCardNo = accountCardNo;
    }

    public void setAccountIdnum(String accountIdnum) {
        this.accountIdnum = accountIdnum;
    }

    public void setAccountPhone(String accountPhone) {
        this.accountPhone = accountPhone;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }
}
