package unnamed;

import android.graphics.Rect;

/**
 * Gives the scan frame the viewfinder draws: the camera's framing rect, null while no camera is
 * open.
 */
public final class ScanFrameManager {

    public static final ScanFrameManager instance = new ScanFrameManager();

    public static ScanFrameManager getInstance() {
        return instance;
    }

    public Rect getFrameRect() {
        CameraManager cameraManager = CameraManager.get();
        return cameraManager == null ? null : cameraManager.getFramingRect();
    }
}
