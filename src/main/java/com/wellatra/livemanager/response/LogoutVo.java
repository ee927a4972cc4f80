/*
 * Logout result read through isResult; result is false until set.
 */
package com.wellatra.livemanager.response;

import java.io.Serializable;

/**
 * 退出登录的结果
 */
public class LogoutVo implements Serializable {
    public boolean result;

    public boolean isResult() {
        return result;
    }
}
