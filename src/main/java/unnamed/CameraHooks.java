package unnamed;

/**
 * Points where the scanner's camera is opened and released. The torch is left as the camera
 * driver sets it, so neither does anything more.
 */
public final class CameraHooks {

    public static void afterOpen() {
    }

    public static void beforeRelease() {
    }
}
