/*
 * Carries the data for binding a shop's bank card: account card number, holder name, ID number and
 * reserved phone, and the bank's province, city and area as code-and-name pairs. It also holds
 * front and back ID-card values, card start and end dates, a home address, professional and
 * professionalName, and two booleans, longTerm and bankAgreement. All fields are public strings or
 * booleans with plain accessors. Nothing checks format or consistency, so callers must keep each
 * code matched with its name.
 */
package com.wellatra.livemanager.request;

import com.wellatra.livebase.http.model.LiveBaseParam;

public class ShopBindCardParam extends LiveBaseParam {

    /**
     * 银行账号
     */
    public String accountCardNo;

    /**
     * 银行账号身份证号
     */
    public String accountIdnum;

    /**
     * 银行账户名
     */
    public String accountName;

    /**
     * 银行卡预留手机号
     */
    public String accountPhone;

    /**
     * 银行区县
     */
    public String areaCode;

    /**
     * 银行区县Name
     */
    public String areaName;

    /**
     * 到期时间
     */
    public String cardEndDate;

    /**
     * 开始时间
     */
    public String cardStartDate;

    /**
     * 银行城市
     */
    public String cityCode;

    /**
     * 银行城市
     */
    public String cityName;

    public String homeAddr;

    /**
     * 身份证反面
     */
    public String idCardBack;

    /**
     * 身份证正面
     */
    public String idCardFront;

    /**
     * Defaults to false and is set through setLongTerm and read through isLongTerm; cardStartDate
     * and cardEndDate stay plain strings whatever its value.
     */
    public boolean longTerm;

    /**
     * Set independently of professionalName; neither setter touches the other field.
     */
    public String professional;

    public String professionalName;

    /**
     * 银行省
     */
    public String provinceCode;

    /**
     * 银行省Name
     */
    public String provinceName;

    /**
     * 银行协议
     */
    public boolean bankAgreement;

    /**
     * getAccountCardno and setAccountCardno share the accountCardNo field with getAccountCardNo
     * and setAccountCardNo further down, so a write through either setter shows through both
     * getters.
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

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCardEndDate() {
        return cardEndDate;
    }

    public String getCardStartDate() {
        return cardStartDate;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getHomeAddr() {
        return homeAddr;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getProfessional() {
        return professional;
    }

    public String getProfessionalName() {
        return professionalName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * Returns false on a fresh instance until setBankAgreement(true) or a direct field write
     * changes it.
     */
    public boolean isBankAgreement() {
        return bankAgreement;
    }

    public boolean isLongTerm() {
        return longTerm;
    }

    public void setAccountCardno(String accountCardno) {
        this.accountCardNo = accountCardno;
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

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBankAgreement(boolean bankAgreement) {
        this.bankAgreement = bankAgreement;
    }

    public void setCardEndDate(String cardEndDate) {
        this.cardEndDate = cardEndDate;
    }

    public void setCardStartDate(String cardStartDate) {
        this.cardStartDate = cardStartDate;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setHomeAddr(String homeAddr) {
        this.homeAddr = homeAddr;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setLongTerm(boolean longTerm) {
        this.longTerm = longTerm;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public void setProfessionalName(String professionalName) {
        this.professionalName = professionalName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Reads the same field as getAccountCardno above; the two method names differ only in letter
     * case.
     */
    public String getAccountCardNo() {
        return accountCardNo;
    }

    /**
     * Writes the same field as setAccountCardno; its parameter keeps the lower-case spelling.
     */
    public void setAccountCardNo(String accountCardno) {
        this.accountCardNo = accountCardno;
    }


}
