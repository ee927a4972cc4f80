/*
 * Carries a single login configuration status code as a boxed Integer, which stays null when the
 * value was never set.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;

/**
 * 登录配置信息
 *
 */
public class LoginConfigVo extends BaseVO {
    /**
     * 登录配置状态
     */
    public Integer configStatus;

    public Integer getConfigStatus() {
        return configStatus;
    }

    public void setConfigStatus(Integer configStatus) {
        this.configStatus = configStatus;
    }
}
