/*
 * Keeps the legacy android.hardware.Camera opened by openCamera in a static field for later
 * getCamera calls, and checks whether the device reports flash support.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

public class CameraUtils {
    public static Camera camera;

    public static Camera getCamera() {
        return camera;
    }

    public static Camera openCamera(){
        // The field is cleared first, so a failed open leaves null rather than an earlier camera;
        // the exception is only printed.
        CameraUtils.camera = null;
        try {
            CameraUtils.camera = Camera.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CameraUtils.camera;
    }

    public static boolean hasFlash(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
}
