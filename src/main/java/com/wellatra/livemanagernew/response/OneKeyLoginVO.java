package com.wellatra.livemanagernew.response;

import java.io.Serializable;

/**
 * All four values are strings kept as received, innerCode included. Compare codes as text, not as
 * numbers.
 */
public class OneKeyLoginVO implements Serializable {
    public String innerCode;
    public String innerDesc;
    public String message;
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
