/*
 * Holds the configStatus returned for login configuration. It is a boxed Integer, so null means it
 * was never set.
 */
package com.wellatra.livemanagernew.response;

import com.wellatra.base.vo.BaseVO;

/**
 * Description: 登录配置 - 实体
 */
public class LoginConfigVo extends BaseVO {
    /**
     * 登录获取配置
     */
    public Integer configStatus;

    public Integer getConfigStatus() {
        return configStatus;
    }

    public void setConfigStatus(Integer configStatus) {
        this.configStatus = configStatus;
    }
}
