/*
 * code is a String, so callers must compare by value, e.g. "0".equals(code), not with ==.
 */
package com.wellatra.livemanagernew.response;

import java.io.Serializable;

/**
 * 删除个人信息的结果：code 为 "0" 成功，"3" 失败，其它时 msg 为服务端的说明
 */
public class DeleteUserInfoVo implements Serializable {
    public String code;
    public String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
