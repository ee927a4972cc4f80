/*
 * Carries a single int config type, supplied to the constructor and changeable later through
 * setConfigType.
 */
package com.wellatra.livemanager.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class LoginConfigParam extends BaseParam {
    /**
     * 配置类型
     */
    public int configType;

    public LoginConfigParam(int configType) {
        this.configType = configType;
    }

    public int getConfigType() {
        return configType;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }
}
