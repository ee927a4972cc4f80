/*
 * ZXing callback that keeps the viewfinder view it was built with, while any possible result
 * points reported during decoding are ignored.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.galtevik.zxing.view.ViewfinderView;

public final class ViewfinderPointCallback implements ResultPointCallback {
    public final ViewfinderView viewfinderView;

    public ViewfinderPointCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
    }
}
