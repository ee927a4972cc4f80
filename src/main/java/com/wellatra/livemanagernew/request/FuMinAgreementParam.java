/*
 * Carries a single template flag on top of LiveBaseParam; the flag defaults to false.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveBaseParam;

public class FuMinAgreementParam extends LiveBaseParam {

    public boolean templateFlag; // 模板标记

    public boolean isTemplateFlag() {
        return templateFlag;
    }

    public void setTemplateFlag(boolean templateFlag) {
        this.templateFlag = templateFlag;
    }
}
