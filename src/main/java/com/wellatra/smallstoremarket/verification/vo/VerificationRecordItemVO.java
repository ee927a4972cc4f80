/*
 * Holds one row of a verification record list: a code, the date group it was consumed in and a
 * flag for drawing an underline, each with a plain getter and setter that read and write the
 * public field directly.
 */
package com.wellatra.smallstoremarket.verification.vo;

import com.wellatra.base.vo.BaseVO;

public class VerificationRecordItemVO extends BaseVO {
    public String code;
    public String consumeDateGroup;
    public boolean showUnderLine;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getConsumeDateGroup() {
        return consumeDateGroup;
    }

    public void setConsumeDateGroup(String consumeDateGroup) {
        this.consumeDateGroup = consumeDateGroup;
    }

    public boolean getShowUnderLine() {
        return showUnderLine;
    }

    public void setShowUnderLine(boolean showUnderLine) {
        this.showUnderLine = showUnderLine;
    }
}
