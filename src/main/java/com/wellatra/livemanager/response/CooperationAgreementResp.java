/*
 * Returns the link to the cooperation agreement's HTML page as a single serializable string field.
 */
package com.wellatra.livemanager.response;

import java.io.Serializable;

public class CooperationAgreementResp implements Serializable {

    public String htmlUrl;

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }
}
