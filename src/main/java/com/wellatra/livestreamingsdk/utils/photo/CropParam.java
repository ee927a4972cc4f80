package com.wellatra.livestreamingsdk.utils.photo;

import java.io.Serializable;

/**
 * How the crop screen cuts a picture: whether it crops, and the width:height ratio of the frame.
 */
public class CropParam implements Serializable {
    public boolean crop;
    public float ratioWidth;
    public float ratioHeight;

    public CropParam(boolean crop, float ratioWidth, float ratioHeight) {
        this.crop = crop;
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
    }

    public boolean isCrop() {
        return crop;
    }

    public float getRatioWidth() {
        return ratioWidth;
    }

    public float getRatioHeight() {
        return ratioHeight;
    }
}
