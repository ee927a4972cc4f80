/*
 * A risk label, a numeric level and a media id attached to an upload Result. mediaId here is a
 * long, while Result.mediaId is a String.
 */
package com.wellatra.base.common.upload;

import com.wellatra.base.vo.BaseVO;

public class ResultRiskInfo extends BaseVO{
    public String label;
    public int level;
    public long mediaId;

    public String getLabel() {
        return label;
    }

    public int getLevel() {
        return level;
    }

    public long getMediaId() {
        return mediaId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMediaId(long mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * The constant for level 2. Nothing in this class reads it, so comparing against it is left to
     * callers.
     */
    public static final int LEVEL_RISK = 2;
}
