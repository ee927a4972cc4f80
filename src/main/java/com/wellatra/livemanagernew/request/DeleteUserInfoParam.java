/*
 * Holds the id card, account id number and bank card values, plus an Integer type taking one of
 * the DEL_ constants below.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class DeleteUserInfoParam extends LiveNewBaseParam {


    public String accountIdnum;
    public String bankCard;
    public String idCard;
    /**
     * Boxed, so it stays null until setType is called.
     */
    public Integer type;

    /**
     * Values for type: 0 for DEL_ALL, then 1 to 3 for the other constants in declaration order.
     */
    public static final int DEL_ALL = 0;
    public static final int DEL_AUTH_ID = 1;
    public static final int DEL_BANK_ID = 2;
    public static final int DEL_BANK_CARD = 3;

    public String getAccountIdnum() {
        return accountIdnum;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getIdCard() {
        return idCard;
    }


    public Integer getType() {
        return type;
    }


    public void setAccountIdnum(String accountIdnum) {
        this.accountIdnum = accountIdnum;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }



    public void setType(Integer type) {
        this.type = type;
    }

}
