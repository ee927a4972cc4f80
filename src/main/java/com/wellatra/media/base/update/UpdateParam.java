/*
 * Request parameters for the update check, carrying a business sign string that is set in the
 * constructor and can be changed later.
 */
package com.wellatra.media.base.update;

import com.wellatra.media.base.mvp.model.BaseParam;

public class UpdateParam extends BaseParam {

    //业务唯一标识
    public String bizSign;

    public UpdateParam(String bizSign) {
        this.bizSign = bizSign;
    }

    public String getBizSign() {
        return bizSign;
    }

    public void setBizSign(String bizSign) {
        this.bizSign = bizSign;
    }
}
