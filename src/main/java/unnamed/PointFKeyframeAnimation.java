/*
 * Interpolates PointF positions between keyframes, using the same progress for both axes or a
 * separate progress per axis. A value callback that returns non-null overrides the computed point.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

/**
 * 动画
 *
 */
public class PointFKeyframeAnimation extends IdentityKeyframeAnimation<PointF> {
	/**
	 * Each interpolation writes into and returns this one instance, so callers must copy it before
	 * the next call if they keep it.
	 */
	public final PointF reusablePoint = new PointF();
	
	public PointFKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
		super(keyframes);
	}
	
	@Override
	public PointF getValue(Keyframe<PointF> framePointF, float framePointF1) {
		return interpolateValue(framePointF, framePointF1, framePointF1, framePointF1);
	}
	
	@Override
	public PointF interpolateValue(Keyframe<PointF> framePointF, float framePointF1, float framePointF2, float framePointF3) {
		
		// A keyframe without both endpoints cannot be interpolated, so it fails fast.
		if (framePointF.startValue == null || framePointF.endValue == null) {
			throw new IllegalStateException("Missing values for keyframe.");
		}
		
		PointF pointF2 = framePointF.startValue;
		PointF pointF1 = framePointF.endValue;
		
		if (valueCallback != null) {
			PointF pointF = valueCallback
					.getValue(framePointF.startFrame, framePointF.endFrame, pointF2, pointF1,
							framePointF1, getLinearProgress(), getInterpolatedProgress());
			if (pointF != null) {
				return pointF;
			}
		}
		
		// Linear blend per axis, start plus progress times the difference: start (0,10), end
		// (100,20), x progress 0.5 and y progress 0.25 give (50, 12.5).
		reusablePoint.set(pointF2.x + (framePointF2 * (pointF1.x - pointF2.x)),
				pointF2.y + (framePointF3 * (pointF1.y - pointF2.y)));
		return reusablePoint;
	}
	
}
