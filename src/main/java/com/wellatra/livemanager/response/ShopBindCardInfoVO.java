/*
 * Carries a shop's payout bank-card binding record: card number, holder name, id number and
 * reserved phone, account status, failure message, disclaimer, home address, id-card images,
 * validity dates, and region and industry as code/name pairs. Every field is public and also has a
 * getter and setter that read or write it directly, with no checks, trimming or conversion. The
 * strings stay null until set, while accountstatus and longTerm are primitives that default to 0
 * and false.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;

/**
 * 收款账户相关key
 *
 */
public class ShopBindCardInfoVO extends BaseVO {
    /**
     * 银行卡卡号
     */
    public String accountCardNo;
    /* 提现账户证件号*/
    public String accountIdnum;
    /* 提现账户姓名*/
    public String accountName;
    /* 提现账户预留手机号*/
    public String accountPhone;
    /**
     * 账户状态
     */
    public int accountstatus;
    /**
     * 所在地区编码
     */
    public String areaCode;
    /**
     * 所在地区
     */
    public String areaName;
    /**
     * 证件有效期结束时间
     */
    public String cardEndDate;
    /**
     * 证件有效期开始时间
     */
    public String cardStartDate;
    /**
     * 所在市编码
     */
    public String cityCode;
    /**
     * 所在市名称
     */
    public String cityName;
    /**
     * 声明
     */
    public String disclaimer;
    /**
     * 失败描述
     */
    public String failMsg;
    /**
     * 家庭住址
     */
    public String homeAddr;
    /**
     * 身份证照片反面
     */
    public String idCardBack;
    /**
     * 身份证照片正面
     */
    public String idCardFront;
    /**
     * 证件期限是否长期
     */
    public boolean longTerm;
    /**
     * 所在行业编码
     */
    public String professional;
    /**
     * 所在行业名称
     */
    public String professionalName;
    /**
     * 所在省份编码
     */
    public String provinceCode;
    /**
     * 所在省份
     */
    public String provinceName;

    public String getAccountCardNo() {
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

    /**
     * The accessor pair uses the lowercase spelling getAccountstatus and setAccountstatus, so
     * bean-based mappers see a property named accountstatus. Because the field is an int, an unset
     * status reads as 0 and cannot be told apart from an explicit 0.
     */
    public int getAccountstatus() {
        return accountstatus;
    }

    /**
     * Area, city, province and industry each come as a separate code and name. Nothing in this
     * class keeps a code and its name in step, so setting one leaves the other as it was.
     */
    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * The validity dates are plain strings with no parsing or format check, and no method compares
     * the start date with the end date.
     */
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

    public String getDisclaimer() {
        return disclaimer;
    }

    /**
     * Returned as stored; every setter touches only its own field, so this message is not cleared
     * when accountstatus changes.
     */
    public String getFailMsg() {
        return failMsg;
    }

    public String getHomeAddr() {
        return homeAddr;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    /**
     * Returns the stored reference for the card-front image as given; this class neither loads nor
     * verifies the image.
     */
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
     * Uses the is prefix because the field is a primitive boolean. It reads false when never set,
     * and no method ties it to cardEndDate.
     */
    public boolean isLongTerm() {
        return longTerm;
    }

    public void setAccountCardNo(String accountCardNo) {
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

    public void setAccountstatus(int accountstatus) {
        this.accountstatus = accountstatus;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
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

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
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
}
