/*
 * Carries a single business sign string on top of BaseParam.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class NewVersionParam extends BaseParam {

    public String bizSign = "XYLiveApp";

    /**
     * The only constructor overwrites the field initializer, so the "XYLiveApp" default is never
     * kept, even when the argument is null.
     */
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
