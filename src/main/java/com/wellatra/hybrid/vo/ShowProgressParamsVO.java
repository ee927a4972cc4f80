/*
 * Parameter object for showing a progress indicator, holding only whether it can be cancelled.
 */
package com.wellatra.hybrid.vo;

/**
 * ShowProgressParamsVO
 * 显示进度条参数
 */

public class ShowProgressParamsVO extends BaseVO {

    /**
     * True unless a caller sets it otherwise.
     */
    public boolean cancelable = true;

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
