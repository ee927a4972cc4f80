/*
 * Draws an ActionBarContainer's background by delegating to whichever of its background drawables
 * apply. It reads the container's split and stacked flags on every call rather than caching them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarContainerDrawable extends Drawable {
	/**
	 * 父控件
	 */
	public final ActionBarContainer mActionBarContainer;
 
	public ActionBarContainerDrawable(ActionBarContainer actionBarContainer) {
		mActionBarContainer = actionBarContainer;
	}

	@Override
	public void draw(Canvas canvas) {
		// Split mode paints only the split background. Otherwise the main background is drawn
		// first, so the stacked one lands on top of it.
		if (mActionBarContainer.mIsSplit) { //分离式
			if (mActionBarContainer.mSplitBackground != null) {
				mActionBarContainer.mSplitBackground.draw(canvas);
			}
		} else { //一体式
			if (mActionBarContainer.mBackground != null) {
				mActionBarContainer.mBackground.draw(canvas);
			}
			if (mActionBarContainer.mStackedBackground != null && mActionBarContainer.mIsStacked) { 
				mActionBarContainer.mStackedBackground.draw(canvas);
			}
		}
	}

	/**
	 * Alpha and color filters are not forwarded to the delegated drawables.
	 */
	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return 0;
	}
 
	@Override
	@RequiresApi
	public void getOutline(@NonNull Outline outline) {
		// The outline follows the same split choice as drawing but never consults the stacked
		// background.
		if (mActionBarContainer.mIsSplit) { //分离式
			if (mActionBarContainer.mSplitBackground != null) {
				mActionBarContainer.mSplitBackground.getOutline(outline);
			}
		} else { //一体式
			if (mActionBarContainer.mBackground != null) {
				mActionBarContainer.mBackground.getOutline(outline);
			}
		}
	}
}
