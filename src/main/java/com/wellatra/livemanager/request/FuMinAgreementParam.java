/*
 * Carries one boolean template flag, which stays false until setTemplateFlag or a direct field
 * write changes it.
 */
package com.wellatra.livemanager.request;

import com.wellatra.livebase.http.model.LiveBaseParam;

public class FuMinAgreementParam extends LiveBaseParam {

    /**
     * 模板标识
     */
    public boolean templateFlag;

    public boolean isTemplateFlag() {
        return templateFlag;
    }

    public void setTemplateFlag(boolean templateFlag) {
        this.templateFlag = templateFlag;
    }
}
