/*
 * Holds a text value and an integer type for a sharing channel; the two-argument constructor sets
 * both at once, and the no-argument form leaves them at null and 0.
 */
package com.wellatra.library.groups.uikit.model.motion.segue.component;

import com.wellatra.library.groups.uikit.base.BaseObject;

/**
 * Description:
 * 微信朋友圈展示的文字和链接
 */
public class MkChannel extends BaseObject {

    public String pn = null;
    public int type = 0;

    /**
     * Needed alongside the two-argument form so the object can also be created empty and filled
     * through setters.
     */
    public MkChannel() {
    }

    public MkChannel(String pn, int type) {
        this.pn = pn;
        this.type = type;

    }

    public String getPn() {
        return pn;
    }

    public int getType() {
        return type;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setType(int type) {
        this.type = type;
    }
}
