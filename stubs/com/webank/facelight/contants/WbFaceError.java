package com.webank.facelight.contants;

import java.io.Serializable;

/**
 * Stand-in for the webank face SDK's error (part of an SDK no registry serves): where it arose
 * (domain), its code, and what is shown and why.
 */
public class WbFaceError implements Serializable {
    public String domain;
    public String code;
    public String desc;
    public String reason;

    public WbFaceError() {
    }

    public WbFaceError(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return domain + " " + code + " " + desc + " " + reason;
    }
}
