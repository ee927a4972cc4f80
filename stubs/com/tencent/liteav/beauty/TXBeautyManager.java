/*
 * No image changes here; the real manager applies each level to the pushed camera video.
 */
package com.tencent.liteav.beauty;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Tencent LiteAV SDK's TXBeautyManager (the beauty renderer of the pusher: it
 * cannot run here). It keeps each setting the app makes, by the setter's name (e.g. "WhitenessLevel").
 */
public class TXBeautyManager {
    public final Map<String, Object> settings = new LinkedHashMap<>();

    public void setBeautyStyle(int value) {
        settings.put("BeautyStyle", value);
    }

    public void setBeautyLevel(float value) {
        settings.put("BeautyLevel", value);
    }

    public void setWhitenessLevel(float value) {
        settings.put("WhitenessLevel", value);
    }

    public void setRuddyLevel(float value) {
        settings.put("RuddyLevel", value);
    }

    public void setEyeScaleLevel(float value) {
        settings.put("EyeScaleLevel", value);
    }

    public void setFaceSlimLevel(float value) {
        settings.put("FaceSlimLevel", value);
    }

    public void setFaceVLevel(float value) {
        settings.put("FaceVLevel", value);
    }

    public void setChinLevel(float value) {
        settings.put("ChinLevel", value);
    }

    public void setFaceShortLevel(float value) {
        settings.put("FaceShortLevel", value);
    }

    public void setNoseSlimLevel(float value) {
        settings.put("NoseSlimLevel", value);
    }

    public void setEyeLightenLevel(float value) {
        settings.put("EyeLightenLevel", value);
    }

    public void setToothWhitenLevel(float value) {
        settings.put("ToothWhitenLevel", value);
    }

    public void setWrinkleRemoveLevel(float value) {
        settings.put("WrinkleRemoveLevel", value);
    }

    public void setPounchRemoveLevel(float value) {
        settings.put("PounchRemoveLevel", value);
    }

    public void setSmileLinesRemoveLevel(float value) {
        settings.put("SmileLinesRemoveLevel", value);
    }

    public void setForeheadLevel(float value) {
        settings.put("ForeheadLevel", value);
    }

    public void setEyeDistanceLevel(float value) {
        settings.put("EyeDistanceLevel", value);
    }

    public void setEyeAngleLevel(float value) {
        settings.put("EyeAngleLevel", value);
    }

    public void setMouthShapeLevel(float value) {
        settings.put("MouthShapeLevel", value);
    }

    public void setNoseWingLevel(float value) {
        settings.put("NoseWingLevel", value);
    }

    public void setNosePositionLevel(float value) {
        settings.put("NosePositionLevel", value);
    }

    public void setLipsThicknessLevel(float value) {
        settings.put("LipsThicknessLevel", value);
    }

    public void setFaceBeautyLevel(float value) {
        settings.put("FaceBeautyLevel", value);
    }

    /**
     * Only the path is stored; the real SDK loads the motion template from it.
     */
    public void setMotionTmpl(String path) {
        settings.put("MotionTmpl", path);
    }
}
