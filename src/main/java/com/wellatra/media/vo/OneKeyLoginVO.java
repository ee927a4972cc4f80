/*
 * Holds the reply to a one-key login request as four strings: an inner status code, its
 * description, a message and a token. Unlike the other value objects here, it implements
 * Serializable directly rather than extending BaseVo. It has no explicit constructor, so all four
 * fields start null.
 */
package com.wellatra.media.vo;

import java.io.Serializable;

public class OneKeyLoginVO implements Serializable {

    /**
     * 响应状态码
     */
    public String innerCode;
    /**
     * 响应描述
     */
    public String innerDesc;
    /**
     * 消息
     */
    public String message;
    /**
     * token
     */
    public String token;

    public String getInnerCode() {
        return innerCode;
    }

    public String getInnerDesc() {
        return innerDesc;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public void setInnerCode(String innerCode) {
        this.innerCode = innerCode;
    }

    public void setInnerDesc(String innerDesc) {
        this.innerDesc = innerDesc;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
