/*
 * Describes a currency by name, ISO code, sign and unit, plus active, pid, status and
 * serialVersionUID values, all held as strings. Each field is public and also has a plain getter
 * and setter, and no value is checked or converted.
 */
package com.wellatra.livemanagernew.response;

import com.wellatra.base.vo.BaseVO;

/**
* 功能描述：货币信息
*/
public class CurrencyInfoVo extends BaseVO{
    /**
     * 货币名称
     */
    public String currencyName;

    /**
     * ISO货币代码
     */
    public String code;

    /**
     * 货币符号
     */
    public String currencySign;

    /**
     * 货币单位
     */
    public String currencyUnit;

    /**
     * active is a String rather than a boolean, so callers compare its text instead of testing it
     * as a flag.
     */
    public String active;

    public String pid;

    public String status;

    /**
     * Java serialization reads a class version only from a static final long field of this name.
     * This instance String field is therefore ordinary data, carried like the other fields.
     */
    public String serialVersionUID;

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
