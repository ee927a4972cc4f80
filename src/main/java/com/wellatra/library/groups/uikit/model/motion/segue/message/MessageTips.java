/*
 * Carries the same pair as Message, an optional MessageDialog and a toast text, but extends
 * BaseObject instead of implementing Serializable. Both public fields start as null, and the
 * getters return them unchanged.
 */
package com.wellatra.library.groups.uikit.model.motion.segue.message;

import com.wellatra.library.groups.uikit.base.BaseObject;

public class MessageTips extends BaseObject {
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
