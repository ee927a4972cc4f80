/*
 * Holds the phone number, country code and check code sent when requesting a verification code,
 * all supplied through the one constructor.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.mvp.model.BaseParam;

 /**
 *
 * 获取验证码请求参数.
 *
 */

public class ValidateCodeParam extends BaseParam {
    public String phone;
    public String countryCode;
    public String checkCode;

    /**
     * The argument order is phone, countryCode, checkCode. All three are String, so a swapped pair
     * still compiles.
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

    /**
     * Prints all three fields in quotes, and a null field shows as the text null.
     */
    @Override
    public String toString() {
        return "ValidateCodeParam{" +
                "phone='" + phone + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", checkCode='" + checkCode + '\'' +
                '}';
    }
}
