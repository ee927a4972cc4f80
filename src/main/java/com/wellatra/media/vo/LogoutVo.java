package com.wellatra.media.vo;

import com.wellatra.media.base.vo.BaseVo;

/**
 * 退出登录结果: true when the session was closed.
 */
public class LogoutVo extends BaseVo {
    public boolean result;

    public boolean isResult() {
        return result;
    }
}
