/*
 * Callback for the confirm button, handed the dialog before it dismisses.
 */
package com.wellatra.base.common.dialog.common;

import android.app.Dialog;

/**
 * 确定点击事件监听
 * */
public interface OnSureClickListener {

    void onSureClick(Dialog dialog);
}
