/*
 * Settings for the self-pickup form: custom labels and preset values for the mobile and user-name
 * fields, and flags for whether the name is shown and whether the name or mobile is required.
 * Everything is read through getters.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

public class SelfPickUpVO extends BaseVO {
    public String customSelfMobileName;
    public String customSelfMobileValue;
    public String customSelfUserName;
    public String customSelfUserValue;
    /**
     * The three flags are primitives, so any flag left unset reads as false, meaning not required
     * and not shown.
     */
    public boolean mustSelfUserName;
    public boolean mustShowMobile;
    public boolean showSelfUserName;

    public String getCustomSelfMobileName() {
        return customSelfMobileName;
    }

    public String getCustomSelfMobileValue() {
        return customSelfMobileValue;
    }

    public String getCustomSelfUserName() {
        return customSelfUserName;
    }

    public String getCustomSelfUserValue() {
        return customSelfUserValue;
    }

    public boolean isMustSelfUserName() {
        return mustSelfUserName;
    }

    public boolean isMustShowMobile() {
        return mustShowMobile;
    }

    public boolean isShowSelfUserName() {
        return showSelfUserName;
    }
}
