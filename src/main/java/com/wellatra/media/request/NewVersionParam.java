/*
 * Carries the bizSign value sent when checking for a new app version.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.mvp.model.BaseParam;

 /**
 *
 * 获取新版本请求参数.
 *
 */
public class NewVersionParam extends BaseParam {

    public String bizSign = "XYLiveApp";

    /**
     * The field's initial value is assigned first and then replaced here, so a null argument
     * leaves bizSign null.
     */
    public NewVersionParam(String bizSign){
        this.bizSign = bizSign;
    }

    public String getBizSign() {
        return bizSign;
    }

    public void setBizSign(String bizSign) {
        this.bizSign = bizSign;
    }
}
