/*
 * Holds three string ids for an IM group, each null until set, with getters and setters over the
 * same public fields.
 */
package com.wellatra.library.groups.uikit.model.motion.segue.component;

import com.wellatra.library.groups.uikit.base.BaseObject;

/**
 * Description: 
 * IM组默认信息
 */

public class IMGroup extends BaseObject {
    public String imId = null;
    public String gpId = null;
    public String gpImId = null;

    public String getGpId() {
        return gpId;
    }

    public String getGpImId() {
        return gpImId;
    }

    public String getImId() {
        return imId;
    }

    public void setGpId(String gpId) {
        this.gpId = gpId;
    }

    public void setGpImId(String gpImId) {
        this.gpImId = gpImId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }
}
