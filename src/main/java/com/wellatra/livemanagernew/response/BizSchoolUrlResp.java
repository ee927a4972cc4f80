/*
 * Carries a single business-school link string in a serializable response. The public field also
 * has a getter and setter.
 */
package com.wellatra.livemanagernew.response;

import java.io.Serializable;

/**
 * Description: 商学院跳转链接 - 实体
 */
public class BizSchoolUrlResp implements Serializable {

    /**
     * 商学院链接
     */
    public String businessSchoolUrl;

    public String getBusinessSchoolUrl() {
        return businessSchoolUrl;
    }

    public void setBusinessSchoolUrl(String businessSchoolUrl) {
        this.businessSchoolUrl = businessSchoolUrl;
    }
}
