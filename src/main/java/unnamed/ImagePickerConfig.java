package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the image picker (components' ImagePickerActivity) for a result: the picked files' paths
 * come back under "selectItems". mediaType 1 shows images, 2 videos.
 */
public class ImagePickerConfig {
    public static final String PICKER = "com.wellatra.components.uploader.activity.ImagePickerActivity";

    public boolean isShowCamera;
    public int maxCount = 1;
    public int selectMode;

    public void start(Activity activity, int requestCode, int mediaType) {
        Intent intent = new Intent().setClassName(activity, PICKER);
        intent.putExtra("MAX_COUNT", maxCount);
        intent.putExtra("SHOW_IMAGE", mediaType == 1);
        intent.putExtra("SHOW_VIDEO", mediaType == 2);
        activity.startActivityForResult(intent, requestCode);
    }
}
