/*
 * Result holder that, unlike the livemanager LogoutVo, also has a setter, so it can be filled in
 * code.
 */
package com.wellatra.livemanagernew.response;

import java.io.Serializable;

/**
 * 退出登录（及日志上报）的结果
 */
public class LogoutVo implements Serializable {
    public boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
