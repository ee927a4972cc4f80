/*
 * Carries one bizSign string. The field has an initial value, but the only constructor overwrites
 * it with its argument, so passing null leaves it null.
 */
package com.wellatra.livemanager.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

/**
 * @description 版本升级
 */
public class NewVersionParam extends BaseParam {

    /**
     * 标识
     */
    public String bizSign = "XYLiveApp";

    public NewVersionParam(String bizSign) {
        this.bizSign = bizSign;
    }

    public String getBizSign() {
        return bizSign;
    }

    public void setBizSign(String bizSign) {
        this.bizSign = bizSign;
    }
}
