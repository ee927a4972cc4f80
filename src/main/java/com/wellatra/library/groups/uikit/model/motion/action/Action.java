/*
 * Data bean for one clickable action: a title, an icon address and the GlobalPageSegue to follow.
 * All three start null, and the public fields and the accessor methods read and write the same
 * storage.
 */
package com.wellatra.library.groups.uikit.model.motion.action;

import com.wellatra.library.groups.uikit.base.BaseObject;
import com.wellatra.library.groups.uikit.model.motion.segue.GlobalPageSegue;

/**
 * Description:
 * 事件行为
 */

public class Action extends BaseObject {
    public String title = null;
    public String iconUrl = null;
    /**
     * Null when the action has no destination attached.
     */
    public GlobalPageSegue segue = null;

    public String getIconUrl() {
        return iconUrl;
    }

    public GlobalPageSegue getSegue() {
        return segue;
    }

    public String getTitle() {
        return title;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSegue(GlobalPageSegue segue) {
        this.segue = segue;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
