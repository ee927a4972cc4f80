/*
 * Callback for the cancel button, handed the dialog before it dismisses.
 */
package com.wellatra.base.common.dialog.common;

import android.app.Dialog;

/**
 * 取消点击事件监听
 * */
public interface OnCancelClickListener {
    void onCancelClick(Dialog dialog);
}
