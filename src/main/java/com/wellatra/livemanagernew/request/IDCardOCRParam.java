/*
 * Carries a user name, an id number, a verify type, a phone number and the addresses of the front
 * and back id-card photos.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class IDCardOCRParam extends LiveNewBaseParam {

    /**
     * userName : string
     * userIdNumber : string
     * verifyType : 0
     * idcardstrPositive : string
     * idcardstrNegative : string
     */

    public String  userName;
    public String  userIdNumber;
    /**
     * Defaults to 0 until setVerifyType is called.
     */
    public int     verifyType;
    public String  phone;
    //身份证正面照片地址
    public String  idcardstrNegative;
    //身份证反面照片地址
    public String  idcardstrPositive;

    /**
     * Argument order is front, back, phone. The front address goes into idcardstrNegative and the
     * back into idcardstrPositive, matching the field comments above.
     */
    public IDCardOCRParam(String idcardstrPositive, String idcardstrNegative, String phone){
        this.idcardstrNegative = idcardstrPositive;
        this.idcardstrPositive = idcardstrNegative;
        this.phone = phone;
    }

    public void setIdCardNegativeUrl(String idcardstrNegativeUrl) {
        this.idcardstrPositive = idcardstrNegativeUrl;
    }

    /**
     * Each Positive accessor uses idcardstrNegative and each Negative accessor uses
     * idcardstrPositive. A value therefore round-trips through a matching set/get pair, but code
     * touching the fields directly must use the crossed names.
     */
    public void setIdCardPositiveUrl(String idcardstrPositiveUrl) {
        this.idcardstrNegative = idcardstrPositiveUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public String getIdCardPositiveUrl() {
        return idcardstrNegative;
    }

    public String getIdCardNegativeUrl() {
        return idcardstrPositive;
    }

    public String getPhone() {
        return phone;
    }


    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserIdNumber(String userIdNumber) {
        this.userIdNumber = userIdNumber;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }


    public String getUserName() {
        return userName;
    }

    public String getUserIdNumber() {
        return userIdNumber;
    }

    public int getVerifyType() {
        return verifyType;
    }

}
