/*
 * Serializable holder for what a response asks the UI to show: an optional MessageDialog and a
 * toast text. Both fields are public and start as null, so a missing value reads back as null
 * through field or getter alike.
 */
package com.wellatra.library.groups.uikit.model.motion.segue.message;

import java.io.Serializable;

/**
 * 接收信息
 */
public class Message implements Serializable {

    public MessageDialog dialog = null;
    public String toast = null;

    /**
     * 获取弹窗对象
     *
     * @return
     */
    public MessageDialog getDialog() {
        return dialog;
    }

    /**
     * 获取提示语
     *
     * @return
     */
    public String getToast() {
        return toast;
    }

    /**
     * 设置弹窗对象
     *
     * @param dialog
     */
    public void setDialog(MessageDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 设置提示语
     *
     * @param toast
     */
    public void setToast(String toast) {
        this.toast = toast;
    }
}
