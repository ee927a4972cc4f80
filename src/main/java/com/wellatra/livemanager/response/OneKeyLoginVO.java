/*
 * Holds the result of a one-key login call as four strings in a serializable bean: an inner code,
 * an inner description, a message and a token.
 */
package com.wellatra.livemanager.response;

import java.io.Serializable;

public class OneKeyLoginVO implements Serializable {

    public String innerCode;
    public String innerDesc;
    public String message;
    public String token;

    public String getInnerCode() {
        return innerCode;
    }

    public void setInnerCode(String innerCode) {
        this.innerCode = innerCode;
    }

    public String getInnerDesc() {
        return innerDesc;
    }

    public void setInnerDesc(String innerDesc) {
        this.innerDesc = innerDesc;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    /**
     * The token is stored and returned exactly as set; no method here reads or checks it.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
