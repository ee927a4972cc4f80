package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.wellatra.components.uploader.activity.ImagePickerActivity;
import com.wellatra.components.uploader.activity.WMMediaPickerDialog;

/**
 * Opens components' image picker for a result: with isShowCamera the sheet WMMediaPickerDialog
 * (the ID-card camera or the gallery), else the gallery (ImagePickerActivity) itself. The picked
 * files' paths come back under "selectItems". idType is the ID card's side the camera shoots
 * (1 the portrait side, 2 the emblem side).
 */
public class ImagePickerConfig {

    public boolean isShowCamera;
    public int maxCount = 1;
    public int selectMode;

    public void start(Activity activity, int requestCode, int idType) {
        Intent intent = new Intent(activity, isShowCamera ? WMMediaPickerDialog.class : ImagePickerActivity.class);
        intent.putExtra("MAX_COUNT", maxCount);
        intent.putExtra("SHOW_IMAGE", true);
        intent.putExtra("ID_TYPE", idType);
        activity.startActivityForResult(intent, requestCode);
    }
}
