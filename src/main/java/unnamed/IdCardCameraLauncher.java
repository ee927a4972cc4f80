/*
 * Opens the ID-card photo activity for a result and reads the image path back from the result
 * intent. The activity and optional fragment are held through weak references, so the launcher
 * does not keep them alive. When the fragment can still be reached, the result goes to the
 * fragment; otherwise it goes to the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.wellatra.smallstoretrade.common.activity.IdCardTakePhotoActivity;

import java.lang.ref.WeakReference;

public class IdCardCameraLauncher {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public static IdCardCameraLauncher create(Activity activity) {
        return new IdCardCameraLauncher(activity);
    }

    public IdCardCameraLauncher(Activity activity) {
        this(activity, null);
    }

    public IdCardCameraLauncher(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public void startTakePhoto(int requestCode) {
        Activity activity = activityRef.get();
        Fragment fragment = fragmentRef.get();
        Intent intent = new Intent(activity, IdCardTakePhotoActivity.class);
        // The request code doubles as the take_type extra, so the photo screen and the result
        // handler see the same value.
        intent.putExtra("take_type", requestCode);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static String getImagePath(Intent data) {
        if (data != null) {
            return data.getStringExtra("image_path");
        }
        // A null result intent yields an empty string rather than null.
        return "";
    }

}
