/*
 * Generic response envelope that pairs a numeric status code and a message with a payload whose
 * type D is fixed by the caller.
 */
package com.wellatra.media.resp;

import java.io.Serializable;

/**
 * <p>
 *
 */
public class BaseResponse<D> implements Serializable {
    /**
     * 响应状态码
     */
    public long code;

    /**
     * 响应数据
     */
    public D data;

    /**
     * 响应提示信息
     */
    public String msg;

    /**
     * The code is a primitive long, so it reads 0 when never set, unlike data and msg, which stay
     * null.
     */
    public long getCode() {
        return code;
    }

    public D getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setData(D data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
