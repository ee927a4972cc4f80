/*
 * Describes one click event: a destination string, a parameter bundle in BaseSegueParams, two
 * message-tip slots and a destination class name. The two tip fields are read together through
 * getTips, and setting the class name also rewrites dest, so the order of setter calls decides
 * which destination remains.
 */
package com.wellatra.library.groups.uikit.model.motion.segue;

import com.wellatra.library.groups.uikit.base.BaseObject;
import com.wellatra.library.groups.uikit.model.motion.segue.component.BaseSegueParams;
import com.wellatra.library.groups.uikit.model.motion.segue.message.MessageTips;

/**
 * Description:
 * 客户端--点击事件
 */

public class GlobalPageSegue extends BaseObject {

    public String dest = null;

    public BaseSegueParams segue = null;
    /**
     * Checked first by getTips; messageTips is used only when this one is absent.
     */
    public MessageTips tips = null; //弹窗
    public MessageTips messageTips = null;
    public String destClassName = null;


    public String getDest() {
        return dest;
    }

    public String getDestClassName() {
        return destClassName;
    }

    public MessageTips getMessageTips() {
        return messageTips;
    }

    public BaseSegueParams getSegue() {
        return segue;
    }

    /**
     * Returns tips whenever it is non-null and otherwise messageTips, so with both set messageTips
     * is never returned here; callers wanting it must use getMessageTips.
     */
    public MessageTips getTips() {
        if (tips != null && !"".equals(tips)) {
            return tips;
        } else {
            return messageTips;
        }
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    /**
     * Also copies the class name into dest, so getDest then returns it; a later setDest overrides
     * dest again, but an earlier one is lost.
     */
    public void setDestClassName(String destClassName) {
        this.destClassName = destClassName;
        this.dest = destClassName;
    }

    public void setMessageTips(MessageTips messageTips) {
        this.messageTips = messageTips;
    }

    public void setSegue(BaseSegueParams segue) {
        this.segue = segue;
    }

    public void setTips(MessageTips tips) {
        this.tips = tips;
    }
}
