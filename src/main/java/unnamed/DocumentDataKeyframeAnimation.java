/*
 * Keyframe animation over DocumentData values; createAnimation wraps the keyframes list, inherited
 * from BaseAnimation, in a new DocumentKeyframeInterpolator on each call.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class DocumentDataKeyframeAnimation extends BaseAnimation<DocumentData, DocumentData> {
	public DocumentDataKeyframeAnimation(List<Keyframe<DocumentData>> keyframes) {
		super(keyframes);
	}
	
	@Override
	public DocumentKeyframeInterpolator createAnimation() {
		return new DocumentKeyframeInterpolator(keyframes);
	}
}
