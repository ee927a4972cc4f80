/*
 * Carries a shop's bound bank-account details together with a status code, a disclaimer text and a
 * failure message; it extends BaseVo and its accessors only read and write the public fields.
 */
package com.wellatra.media.response;

import com.wellatra.media.base.vo.BaseVo;

public class ShopBindCardInfoVO extends BaseVo{

    /**
     * Primitive int, so an unset status reads 0; the meaning of each code is not defined in this
     * class.
     */
    public int accountstatus;

    public String accountIdnum;

    public String accountName;

    /**
     * Card number, ID number and phone are strings, so leading zeros and formatting characters
     * survive.
     */
    public String  accountCardNo;

    public String  accountPhone;

    public String disclaimer;

    /**
     * Free text kept apart from the status code; nothing here keeps the two consistent.
     */
    public String failMsg;

    public int getAccountstatus() {
        return accountstatus;
    }

    public String getAccountIdnum() {
        return accountIdnum;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountCardno() {
        return accountCardNo;
    }

    public String getAccountPhone() {
        return accountPhone;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public void setAccountstatus(int accountstatus) {
        this.accountstatus = accountstatus;
    }

    public void setAccountIdnum(String accountIdnum) {
        this.accountIdnum = accountIdnum;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountCardno(String accountCardNo) {
        this.accountCardNo = accountCardNo;
    }

    public void setAccountPhone(String accountPhone) {
        this.accountPhone = accountPhone;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }
}
