/*
 * Maps the BeautyController calls onto a TXLivePusher. Each level setter forwards its argument
 * unchanged to the matching setter of the pusher's beauty manager, while the filter, green-screen
 * and special-ratio methods call the pusher directly. Every method checks the pusher for null
 * first, so a controller holding a null pusher ignores all calls. No state is kept besides the
 * pusher reference, so the current levels live only in the pusher.
 */
package unnamed;

import android.graphics.Bitmap;

import com.tencent.rtmp.TXLivePusher;

public class TXBeautyController implements BeautyController {
    /**
     * Public and non-final, so it can be replaced after construction; the null checks run on each
     * call, so setting it to null disables the controller from then on.
     */
    public TXLivePusher mLivePusher;
    /**
     * Accepts null; nothing is validated or started here.
     */
    public TXBeautyController(TXLivePusher livePusher)
    {
        mLivePusher = livePusher;
    }
    /**
     * Fetches the beauty manager anew on every call rather than caching it, so whatever
     * getBeautyManager returns at call time receives the level.
     */
    @Override
    public void setNosePositionLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setNosePositionLevel(level);
        }
    }

    @Override
    public void setWhitenessLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setWhitenessLevel(level);
        }
    }

    @Override
    public void setPounchRemoveLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setPounchRemoveLevel(level);
        }
    }

    @Override
    public void setSmileLinesRemoveLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setSmileLinesRemoveLevel(level);
        }
    }

    @Override
    public void setForeheadLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setForeheadLevel(level);
        }
    }

    @Override
    public void setFaceSlimLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setFaceSlimLevel(level);
        }
    }

    @Override
    public void setNoseSlimLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setNoseSlimLevel(level);
        }
    }

    @Override
    public void setMouthShapeLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setMouthShapeLevel(level);
        }
    }

    /**
     * Only the bitmap reaches the pusher; the level argument is ignored, so filter strength cannot
     * be changed through this method.
     */
    @Override
    public void setFilter(Bitmap bitmap, int level) {
        if (mLivePusher !=null){
            mLivePusher.setFilter(bitmap);
        }
    }

    @Override
    public void setChinLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setChinLevel(level);
        }
    }

    @Override
    public void setEyeDistanceLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setEyeDistanceLevel(level);
        }
    }

    /**
     * isVideo is not forwarded; the pusher receives only the path, for images and videos alike.
     */
    @Override
    public void setGreenScreenFile(String path, boolean isVideo) {
        if (mLivePusher !=null){
            mLivePusher.setGreenScreenFile(path);
        }
    }

    @Override
    public void setEyeAngleLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setEyeAngleLevel(level);
        }
    }

    @Override
    public void setWrinkleRemoveLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setWrinkleRemoveLevel(level);
        }
    }

    @Override
    public void setFaceShortLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setFaceShortLevel(level);
        }
    }

    @Override
    public void setFaceBeautyLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setFaceBeautyLevel(level);
        }
    }

    /**
     * Divides by 10 before passing the value on: a ratio of 5 becomes 0.5f and 10 becomes 1.0f.
     * Because ratio is a float, this is float division, so 3 gives 0.3f rather than 0.
     */
    @Override
    public void setSpecialRatio(float ratio) {
        if (mLivePusher !=null){
            mLivePusher.setSpecialRatio(ratio/10);
        }
    }

    @Override
    public void setRuddyLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setRuddyLevel(level);
        }
    }

    @Override
    public void setFaceVLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setFaceVLevel(level);
        }
    }

    /**
     * The int is passed through unchanged as the beauty manager's style value.
     */
    @Override
    public void setBeautyStyle(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setBeautyStyle(level);
        }
    }

    /**
     * Forwards the template path as given; null or empty paths go through unchecked.
     */
    @Override
    public void setMotionTmpl(String path) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setMotionTmpl(path);
        }
    }

    @Override
    public void setEyeLightenLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setEyeLightenLevel(level);
        }
    }

    @Override
    public void setLipsThicknessLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setLipsThicknessLevel(level);
        }
    }

    @Override
    public void setNoseWingLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setNoseWingLevel(level);
        }
    }

    @Override
    public void setToothWhitenLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setToothWhitenLevel(level);
        }
    }

    @Override
    public void setEyeScaleLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setEyeScaleLevel(level);
        }
    }

    /**
     * Sets the overall beauty level, which is separate from setFaceBeautyLevel2 above, since that
     * method calls a different beauty manager setter.
     */
    @Override
    public void setBeautyLevel2(int level) {
        if (mLivePusher !=null){
            mLivePusher.getBeautyManager().setBeautyLevel(level);
        }
    }
}
