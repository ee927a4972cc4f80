/*
 * Wraps a single integer configuration type, set through the constructor, on top of BaseParam.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class LoginConfigParam extends BaseParam {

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
