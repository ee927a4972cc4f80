/*
 * Holds the account card number, ID number, holder name, phone and an agreement flag for binding a
 * bank card. Only accountCardNo carries a SerializedName, which maps it to the JSON key
 * accountCardno; the other fields use their own names as keys.
 */
package com.wellatra.media.request;

import com.google.gson.annotations.SerializedName;
import com.wellatra.media.base.request.LiveBaseParam;

/**
 * description:绑定银行卡参数.
 */

public class ShopBindCardParam extends LiveBaseParam {


    /**
     * accountCardno : string
     * accountIdnum : string
     * accountName : string
     * accountPhone : string
     * bankAgreement : true
     */

    @SerializedName("accountCardno")
    public String accountCardNo;
    public String accountIdnum;
    public String accountName;
    public String accountPhone;
    /**
     * bankAgreement defaults to false when it is never set.
     */
    public boolean bankAgreement;

    /**
     * The getter and setter use the key's spelling accountCardno while the field is accountCardNo,
     * so accessor calls and direct field access use different casing.
     */
    public String getAccountCardno() {
        return accountCardNo;
    }

    public String getAccountIdnum() {
        return accountIdnum;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountPhone() {
        return accountPhone;
    }

    public boolean isBankAgreement() {
        return bankAgreement;
    }

    public void setAccountCardno(String accountCardNo) {
        this.accountCardNo = accountCardNo;
    }

    public void setAccountIdnum(String accountIdnum) {
        this.accountIdnum = accountIdnum;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountPhone(String accountPhone) {
        this.accountPhone = accountPhone;
    }

    public void setBankAgreement(boolean bankAgreement) {
        this.bankAgreement = bankAgreement;
    }
}
