/*
 * Declares the tap callback a photo view reports, with the tapped view and the tap's coordinates.
 */
package unnamed;

import android.view.View;

/**
 * 图片查看控件的点击回调
 */
public class PhotoViewTapHelper {

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
