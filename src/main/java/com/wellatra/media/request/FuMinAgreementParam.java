/*
 * Holds the single flag templateFlag for the agreement request this class names; the flag is false
 * until setTemplateFlag or a field write sets it.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.request.LiveBaseParam;

/**
 * 获取扶明合作协议参数.
 *
 */

public class FuMinAgreementParam  extends LiveBaseParam {


    /**
     * templateFlag : true
     */

    public boolean templateFlag;

    public boolean isTemplateFlag() {
        return templateFlag;
    }

    public void setTemplateFlag(boolean templateFlag) {
        this.templateFlag = templateFlag;
    }
}
