/*
 * Carries the URL of the cooperation agreement H5 page as one serializable string field with a
 * getter and setter.
 */
package com.wellatra.livemanagernew.response;

import java.io.Serializable;

public class CooperationAgreementResp implements Serializable {

    /**
     * 合作协议H5地址
     */
    public String htmlUrl;

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }
}
