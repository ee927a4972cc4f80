/*
 * Implements BeautyControl by forwarding each setting to a TXLivePusher, mostly through the beauty
 * manager it returns. pusher is public and non-final, and every method checks it for null at call
 * time. Setting it to null therefore turns each call into a no-op instead of a crash. Values pass
 * through unchanged except in setSpecialRatio, which divides by ten.
 */
package unnamed;

import android.graphics.Bitmap;

import com.tencent.rtmp.TXLivePusher;
import com.bumptech.glide.request.RequestListener;

public class PusherBeautyAdapter implements BeautyControl {

    /**
     * Read on every call, so assigning another pusher redirects all later settings without
     * rebuilding the adapter.
     */
    public TXLivePusher pusher;

    public PusherBeautyAdapter(TXLivePusher pusher) {
        this.pusher = pusher;
    }

    @Override
    public void setBeauty(int style) {
        if (pusher != null) {
            // The beauty manager is fetched fresh each time rather than cached, so it always
            // belongs to the current pusher. style is passed straight through as the beauty level.
            pusher.getBeautyManager().setBeautyLevel(style);
        }
    }

    @Override
    public void setWhiteness(int style) {
        if (pusher != null) {
            pusher.getBeautyManager().setWhitenessLevel(style);
        }
    }

    @Override
    public void setFilter(Bitmap src, int index) {
            if (pusher != null) {
                // The filter bitmap goes to the pusher itself, not to its beauty manager.
                pusher.setFilter(src);
            }
    }

    @Override
    public void setSpecialRatio(float ratio) {
        if (pusher != null) {
            // Callers work on a scale ten times the pusher's: a ratio of 5 becomes 0.5f, and 10
            // becomes 1.0f.
            pusher.setSpecialRatio(ratio / 10.0f);
        }
    }

    @Override
    public void setGreenScreenFile(String path, boolean loop) {
        if (pusher != null) {
            // The path is handed to the pusher directly, outside the beauty manager.
            pusher.setGreenScreenFile(path);
        }
    }

    @Override
    public void setEyeScale(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setEyeScaleLevel(beautyLevel);
        }
    }

    @Override
    public void setFaceScale(int beautyLevel) {
        if (pusher != null) {
            // Despite the method name, this sets the face slim level, not a face scale.
            pusher.getBeautyManager().setFaceSlimLevel(beautyLevel);
        }
    }

    @Override
    public void setFaceV(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setFaceVLevel(beautyLevel);
        }
    }

    @Override
    public void setFaceShort(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setFaceShortLevel(beautyLevel);
        }
    }

    @Override
    public void setChin(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setChinLevel(beautyLevel);
        }
    }

    @Override
    public void setNoseSlim(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setNoseSlimLevel(beautyLevel);
        }
    }

    @Override
    public void setEyeLighten(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setEyeLightenLevel(beautyLevel);
        }
    }

    @Override
    public void setToothWhiten(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setToothWhitenLevel(beautyLevel);
        }
    }

    @Override
    public void setWrinkleRemove(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setWrinkleRemoveLevel(beautyLevel);
        }
    }

    @Override
    public void setPounchRemove(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setPounchRemoveLevel(beautyLevel);
        }
    }

    @Override
    public void setSmileLinesRemove(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setSmileLinesRemoveLevel(beautyLevel);
        }
    }

    @Override
    public void setForehead(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setForeheadLevel(beautyLevel);
        }
    }

    @Override
    public void setEyeDistance(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setEyeDistanceLevel(beautyLevel);
        }
    }

    @Override
    public void setEyeAngle(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setEyeAngleLevel(beautyLevel);
        }
    }

    @Override
    public void setMouthShape(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setMouthShapeLevel(beautyLevel);
        }
    }

    @Override
    public void setNosePosition(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setNosePositionLevel(beautyLevel);
        }
    }

    @Override
    public void setLipsThickness(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setLipsThicknessLevel(beautyLevel);
        }
    }

    @Override
    public void setFaceBeauty(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setFaceBeautyLevel(beautyLevel);
        }
    }

    @Override
    public void setMotionTmpl(String RequestListener) {
        if (pusher != null) {
            // The parameter named RequestListener is a plain String, not the imported Glide type,
            // and is passed unchanged as the motion template.
            pusher.getBeautyManager().setMotionTmpl(RequestListener);
        }
    }

    @Override
    public void setRuddy(int beautyLevel) {
        if (pusher != null) {
            pusher.getBeautyManager().setRuddyLevel(beautyLevel);
        }
    }

    @Override
    public void setBeautyStyle(int beautyStyle) {
        if (pusher != null) {
            // Unlike the level setters, this value selects a beauty style and is passed to the
            // manager as given.
            pusher.getBeautyManager().setBeautyStyle(beautyStyle);
        }
    }

    @Override
    public void setNoseWing(int beautyLevel) {
        if (pusher != null) {
            // Same pattern as every other setter: the level goes unchanged to the matching beauty
            // manager call, or nothing happens when pusher is null.
            pusher.getBeautyManager().setNoseWingLevel(beautyLevel);
        }
    }
}
