/*
 * Extends BaseParam with a currency sign, a currency unit and a store id, each a plain field with
 * a getter and a setter.
 */
package com.wellatra.smallstorepublic.vo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class EcBaseParam extends BaseParam {
    /**货币符号*/
    public String currencySign;
    /**货币单位*/
    public String currencyUnit;

    /**
     * Boxed Long, so the store id can be null when none is set.
     */
    public Long storeId;//门店id

    public String getCurrencySign() {
        return currencySign;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setCurrencySign(String currencySign) {
        this.currencySign = currencySign;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
