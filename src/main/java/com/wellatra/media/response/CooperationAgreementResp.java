/*
 * Holds the cooperation agreement's HTML page address as one string, stored and returned without
 * checks.
 */
package com.wellatra.media.response;

import java.io.Serializable;

public class CooperationAgreementResp implements Serializable {
    //html协议地址
    public String htmlUrl;

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }
}
