package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * This object wraps the Camera service object and expects to be the only one talking to it. It
 * takes preview-sized images and crops them to the framing rect.
 */
public final class CameraManager {

  public static final String TAG = "es";

  public static CameraManager instance;
  public final DeviceConfig configManager;
  public Camera camera;
  public boolean initialized;
  public boolean previewing;
  public final boolean useOneShotPreview;
  /**
   * Preview frames are delivered here, which we pass on to the registered handler.
   */
  public final CameraPreviewHandler previewCallback;
  /** Autofocus callbacks arrive here, and are passed on to the Handler which requested them. */
  public final AutoFocusCallback autoFocusCallback;
  /**
   * The framing rect in screen coordinates.
   */
  public Rect framingRect;
  /**
   * The framing rect in preview frame coordinates.
   */
  public Rect framingRectInPreview;

  public static final int SDK_INT;

  static {
    int sdkInt;
    try {
      // A non-numeric SDK string maps to 10000, which compares above every real API level.
      sdkInt = Integer.parseInt(Build.VERSION.SDK);
    } catch (NumberFormatException nfe) {
      sdkInt = 10000;
    }
    SDK_INT = sdkInt;
  }

  public final Context context;

  /**
   * Initializes this static object with the Context of the calling Activity.
   *
   * @param context The Activity which wants to use the camera.
   */
  public static void init(final Context context) {
    // Only the first context is kept; later calls are ignored.
    if (instance == null) {
      instance = new CameraManager(context);
    }
  }

  /**
   * Gets the CameraManager singleton instance.
   *
   * @return A reference to the CameraManager singleton.
   */
  public static CameraManager get() {
    // Returns null until init has run.
    return instance;
  }

  public CameraManager(final Context context) {
    this.context = context;
    this.configManager = new DeviceConfig(context);
    // One-shot callbacks are used above CUPCAKE, so each frame request yields a single frame.
    useOneShotPreview = Integer.parseInt(Build.VERSION.SDK) > Build.VERSION_CODES.CUPCAKE;
    previewCallback = new CameraPreviewHandler(configManager, useOneShotPreview);
    autoFocusCallback = new AutoFocusCallback();
  }

  /**
   * Opens the camera driver and initializes the hardware parameters.
   *
   * @param holder The surface object which the camera will draw preview frames into.
   * @throws IOException Indicates the camera driver failed to open.
   */
  public void openDriver(final SurfaceHolder holder)
      throws IOException {
    // A no-op when the camera is already open.
    if (camera == null) {
      try{
        // Open failures are swallowed here and reported as the IOException below.
        camera= Camera.open();
      }catch (Exception e){

      }

      if (camera == null) {
        throw new IOException();
      }
      camera.setPreviewDisplay(holder);

      // Hardware parameters are read once per manager, but applied on every open because each open
      // returns a new Camera.
      if (!initialized) {
        initialized = true;
        configManager.initFromCamera(camera);
      }
      configManager.applyParameters(camera);
      CameraHooks.afterOpen();
    }
  }

  /**
   * Closes the camera driver if still in use.
   */
  public void closeDriver() {
    if (camera != null) {
      CameraHooks.beforeRelease();
      camera.release();
      camera = null;
    }
  }

  /**
   * Asks the camera hardware to begin drawing preview frames to the screen.
   */
  public void startPreview() {
    // If starting fails, previewing stays false, so a later call retries.
    if (camera != null && !previewing) {
      try {
        camera.startPreview();
        previewing = true;
      } catch (RuntimeException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Tells the camera to stop drawing preview frames.
   */
  public void stopPreview() {
    if (camera != null && previewing) {
      // A one-shot callback clears itself after firing; only the continuous one must be removed.
      if (!useOneShotPreview) {
        camera.setPreviewCallback(null);
      }
      camera.stopPreview();
      // Clearing the handlers stops callbacks still in flight from posting messages after the
      // stop.
      previewCallback.setHandler(null, 0);
      autoFocusCallback.setHandler(null, 0);
      previewing = false;
    }
  }

  /**
   * Preview frames will be passed to the handler supplied.
   *
   * @param handler The handler to send the message to.
   * @param message The what field of the message to be sent.
   */
  public void requestPreviewFrame(final Handler handler,
      final int message) {
    // Ignored unless previewing. With one-shot callbacks this must be called again for every
    // frame.
    if (camera != null && previewing) {
      previewCallback.setHandler(handler, message);
      if (useOneShotPreview) {
        camera.setOneShotPreviewCallback(previewCallback);
      } else {
        camera.setPreviewCallback(previewCallback);
      }
    }
  }

  /**
   * Asks the camera hardware to perform an autofocus.
   *
   * @param handler The Handler to notify when the autofocus completes.
   * @param message The message to deliver.
   */
  public void requestAutoFocus(final Handler handler,
      final int message) {
    if (camera != null && previewing) {
      autoFocusCallback.setHandler(handler, message);
      try {
        // autoFocus throws RuntimeException when the driver fails to start it; this is logged and
        // the handler stays set.
        camera.autoFocus(autoFocusCallback);
      } catch (RuntimeException re) {
        re.printStackTrace();
      }
    }
  }

  /**
   * Calculates the framing rect which the UI should draw to show the active region.
   *
   * @return The rectangle to draw on screen in window coordinates.
   */
  public Rect getFramingRect() {
    Point screenResolution = configManager.getScreenResolution();
    // Null until the camera is open and the screen size is known.
    if (camera == null || screenResolution == null) {
      return null;
    }

    // Computed once and cached. For a 1080x1920 screen, width is 648 and the offsets are 216 and
    // 424, giving a 648-pixel square from (216,424) to (864,1072). height is not used.
    if (framingRect == null) {
      int width = screenResolution.x * 3 / 5;
      int height = screenResolution.y * 3 / 4;

      int leftOffset = (screenResolution.x - width) / 2;
      int topOffset = (screenResolution.y - width) / 3;
      framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + width);
      Log.d(TAG, "Calculated framing rect: " + framingRect);
    }
    return framingRect;
  }

  /**
   * Like getFramingRect but coordinates are in terms of the preview frame,
   * not UI / screen, and the rect is slightly enlarged.
   */
  public Rect getFramingRectInPreview() {
    if (framingRectInPreview == null) {
      // Copied so the cached screen rect keeps screen coordinates.
      Rect framingRect = new Rect(getFramingRect());
      Point cameraResolution = configManager.getCameraResolution();
      Point screenResolution = configManager.getScreenResolution();
      // the preview is rotated relative to the screen, so x and y are swapped
      framingRect.left = framingRect.left * cameraResolution.y / screenResolution.x;
      framingRect.right = framingRect.right * cameraResolution.y / screenResolution.x;
      framingRect.top = framingRect.top * cameraResolution.x / screenResolution.y;
      framingRect.bottom = framingRect.bottom * cameraResolution.x / screenResolution.y;


      // Each margin grows with the square of the offset. Left 144 gives 20 and top 282 gives 79,
      // so the rect becomes (124,203)-(596,793).
      int centerX = (int) ((float) framingRect.left / 100 * framingRect.left / 10);
      int centerY = (int) ((float) framingRect.top / 100 * framingRect.top / 10);
      if (centerX < framingRect.left && centerY < framingRect.top) {
        framingRect.left = framingRect.left - centerX;
        framingRect.right = framingRect.right + centerX;
        framingRect.top = framingRect.top - centerY;
        framingRect.bottom = framingRect.bottom + centerY;
        framingRectInPreview = framingRect;
      }
      // Cached whether or not it was enlarged, so the scaling runs only once.
      framingRectInPreview = framingRect;
    }
    return framingRectInPreview;
  }

  /**
   * A factory method to build the luminance source object based on the format
   * of the preview buffers, as described by Camera.Parameters.
   *
   * @param data A preview frame.
   * @param width The width of the image.
   * @param height The height of the image.
   * @return A LuminanceSource cropped to the framing rect in preview.
   */
  public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data,
      int width, int height) {
    Rect rect = getFramingRectInPreview();
    int previewFormat = configManager.getPreviewFormat();
    String previewFormatString = configManager.getPreviewFormatString();
    // Semi-planar formats are matched by constant and planar by format string. Any other format
    // throws IllegalArgumentException.
    switch (previewFormat) {
      case PixelFormat.YCbCr_420_SP:
      case PixelFormat.YCbCr_422_SP:
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(),
            rect.height());
    }
    if ("yuv420p".equals(previewFormatString)) {
      return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(),
          rect.height());
    }
    throw new IllegalArgumentException("Unsupported picture format: "
        + previewFormat
        + '/'
        + previewFormatString);
  }
}
