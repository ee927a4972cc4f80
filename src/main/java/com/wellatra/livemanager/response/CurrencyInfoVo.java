/*
 * Describes one currency by its code, name, sign, unit, parent id, active flag and status, all
 * held as strings. Each field is exposed through a plain getter and setter. No method here
 * interprets, converts or validates any of the values.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;

/**
 * 币种
 *
 */
public class CurrencyInfoVo extends BaseVO {
    /**
     * 是否启用 1是 0否
     */
    public String active;
    /**
     * 币种代码
     */
    public String code;
    /**
     * 币种名称
     */
    public String currencyName;
    /**
     * 币种符号
     */
    public String currencySign;

    /**
     * 币种单位
     */
    public String currencyUnit;
    /**
     * 币种父节点
     */
    public String pid;
    /**
     * An ordinary public String instance field with its own getter and setter, so it travels as
     * data like the other fields; it is not a static final long, which is what Java serialization
     * reads as a class version.
     */
    public String serialVersionUID;
    /**
     * 币种状态
     */
    public String status;

    /**
     * Returns the enabled flag as text, so checks against it must compare strings, for example
     * "1".equals(getActive()), rather than a number or a boolean.
     */
    public String getActive() {
        return active;
    }

    public String getCode() {
        return code;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencySign() {
        return currencySign;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public String getPid() {
        return pid;
    }

    public String getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getStatus() {
        return status;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setCurrencySign(String currencySign) {
        this.currencySign = currencySign;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSerialVersionUID(String serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
