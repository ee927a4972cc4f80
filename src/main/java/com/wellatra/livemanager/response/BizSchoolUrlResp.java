/*
 * Carries one string, the business-school page URL, in a serializable bean with a getter and
 * setter.
 */
package com.wellatra.livemanager.response;

import java.io.Serializable;

public class BizSchoolUrlResp implements Serializable {

    public String businessSchoolUrl;

    public String getBusinessSchoolUrl() {
        return businessSchoolUrl;
    }

    public void setBusinessSchoolUrl(String businessSchoolUrl) {
        this.businessSchoolUrl = businessSchoolUrl;
    }
}
