/*
 * Holds a phone number, a country code and an entered check code, all set together by the
 * constructor.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class ValidateCodeParam extends BaseParam {

    public String phone;
    public String countryCode;
    public String checkCode;

    /**
     * All three arguments are Strings, in the order phone, countryCode, checkCode, so a swapped
     * order still compiles.
     */
    public ValidateCodeParam(String phone, String countryCode, String checkCode) {
        this.phone = phone;
        this.countryCode = countryCode;
        this.checkCode = checkCode;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // Lists the three fields in declaration order, each in quotes; a null field prints as null
        // inside the quotes.
        return "ValidateCodeParam{" +
                "phone='" + phone + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", checkCode='" + checkCode + '\'' +
                '}';
    }
}
