/*
 * initFromCamera must run before applyParameters, because it fills cameraResolution, which
 * applyParameters sets as the preview size before turning the display 90 degrees. The chosen size
 * is the supported preview size with the smallest summed width and height difference from the
 * swapped screen size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * Reads the screen size and the camera's preview sizes once, and sets on each opened camera the
 * preview size nearest the screen, turned to portrait.
 */
public final class DeviceConfig {

    public final Context context;
    public Point screenResolution;
    public Point cameraResolution;
    public int previewFormat;
    public String previewFormatString;

    public DeviceConfig(Context context) {
        this.context = context;
    }

    public void initFromCamera(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        previewFormat = parameters.getPreviewFormat();
        // The raw parameter string is kept next to the numeric format. Camera.Parameters.get gives
        // null when the camera doesn't report the key.
        previewFormatString = parameters.get("preview-format");
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenResolution = new Point(dm.widthPixels, dm.heightPixels);
        // The preview is turned 90 degrees against the portrait screen, so the screen's sides are
        // swapped before sizes are compared.
        cameraResolution = findBestPreviewSize(parameters, new Point(screenResolution.y, screenResolution.x));
    }

    public void applyParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        camera.setParameters(parameters);
        camera.setDisplayOrientation(90);
    }

    public static Point findBestPreviewSize(Camera.Parameters parameters, Point screen) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        // The search starts from the current preview size, so a camera that lists no supported
        // sizes keeps it.
        Camera.Size best = parameters.getPreviewSize();
        if (sizes != null) {
            int bestDiff = Integer.MAX_VALUE;
            for (Camera.Size size : sizes) {
                // For example, a 1080×1920 portrait screen arrives as 1920×1080. A 1920×1080 size
                // scores 0, while 1280×720 scores 640 + 360 = 1000. On a tie, the size listed
                // first stays, since only a strictly smaller difference replaces it.
                int diff = Math.abs(size.width - screen.x) + Math.abs(size.height - screen.y);
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return new Point(best.width, best.height);
    }

    public Point getScreenResolution() {
        return screenResolution;
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }

    public int getPreviewFormat() {
        return previewFormat;
    }

    public String getPreviewFormatString() {
        return previewFormatString;
    }
}
