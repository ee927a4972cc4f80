package unnamed;

import android.graphics.Bitmap;

/**
 * The beauty settings a panel applies to a pusher: levels of each face and skin adjustment, the
 * beauty style, a colour filter with its strength, a green-screen file and a motion template.
 */
public interface BeautyController {
    void setNosePositionLevel2(int level);

    void setWhitenessLevel2(int level);

    void setPounchRemoveLevel2(int level);

    void setSmileLinesRemoveLevel2(int level);

    void setForeheadLevel2(int level);

    void setFaceSlimLevel2(int level);

    void setNoseSlimLevel2(int level);

    void setMouthShapeLevel2(int level);

    void setFilter(Bitmap bitmap, int level);

    void setChinLevel2(int level);

    void setEyeDistanceLevel2(int level);

    void setGreenScreenFile(String path, boolean isVideo);

    void setEyeAngleLevel2(int level);

    void setWrinkleRemoveLevel2(int level);

    void setFaceShortLevel2(int level);

    void setFaceBeautyLevel2(int level);

    void setSpecialRatio(float ratio);

    void setRuddyLevel2(int level);

    void setFaceVLevel2(int level);

    void setBeautyStyle(int level);

    void setMotionTmpl(String path);

    void setEyeLightenLevel2(int level);

    void setLipsThicknessLevel2(int level);

    void setNoseWingLevel2(int level);

    void setToothWhitenLevel2(int level);

    void setEyeScaleLevel2(int level);

    void setBeautyLevel2(int level);
}
