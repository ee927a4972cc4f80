/*
 * Carries a phone number, country code and check code for validating a verification code. The
 * constructor sets all three, and each is exposed through a plain getter and setter.
 */
package com.wellatra.livemanager.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class ValidateCodeParam extends BaseParam {

    /**
     * 手机号
     */
    public String phone;

    /**
     * 区号
     */
    public String countryCode;

    /**
     * 验证码
     **/
    public String checkCode;

    /**
     * Arguments go phone, countryCode, checkCode; all are strings, so swapped arguments still
     * compile.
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
        // Prints all three fields, including the check code, as name='value' pairs; a null field
        // appears as the text null.
        return "ValidateCodeParam{" +
                "phone='" + phone + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", checkCode='" + checkCode + '\'' +
                '}';
    }
}
