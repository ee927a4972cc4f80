/*
 * Holds a single link to the merchant basic-rules page, stored and returned as is with no check of
 * its form.
 */
package com.wellatra.media.response;

import java.io.Serializable;

public class BizSchoolUrlResp implements Serializable {
    //商家基础规则地址链接
    public String businessSchoolUrl;

    public void setBusinessSchoolUrl(String businessSchoolUrl) {
        this.businessSchoolUrl = businessSchoolUrl;
    }

    public String getBusinessSchoolUrl() {
        return businessSchoolUrl;
    }
}
