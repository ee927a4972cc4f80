/*
 * Holds the outcome of a business check: whether it passed, the message text, and whether that
 * message is meant for a dialog-style display.
 */
package com.wellatra.smallstoretrade.billing.vo.commitOrder;

import com.wellatra.base.vo.BaseVO;

public class ValidBizResultVO extends BaseVO {
    /**
     * A primitive, so it reads as false when never set.
     */
    public boolean showDialogStyle;
    public String validBizInfo;
    public boolean validSuccess;

    public boolean isShowDialogStyle() {
        return showDialogStyle;
    }

    public String getValidBizInfo() {
        return validBizInfo;
    }

    public boolean isValidSuccess() {
        return validSuccess;
    }
}
