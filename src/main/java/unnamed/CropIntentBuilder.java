/*
 * Builds an Intent that launches a crop screen: the constructor sets the source URI as the intent
 * data and the destination as the output extra, optional calls add max size and aspect extras, and
 * start or getIntent then points the same intent at the crop activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.soundcloud.android.crop.CropImageActivity;

public class CropIntentBuilder {
    public Intent intent;

    public CropIntentBuilder(Uri source, Uri destination) {
        intent = new Intent();
        intent.setData(source);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
    }

    public static CropIntentBuilder of(Uri source, Uri destination) {
        return new CropIntentBuilder(source, destination);
    }

    /**
     * Returns this so calls chain, e.g. of(src, dst).withMaxSize(800, 800).start(activity, code).
     */
    public CropIntentBuilder withMaxSize(int x, int y) {
        intent.putExtra("max_x", x);
        intent.putExtra("max_y", y);
        return this;
    }

    public CropIntentBuilder withAspectRatio(int x, int y) {
        intent.putExtra("aspect_x", x);
        intent.putExtra("aspect_y", y);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(getIntent(activity), requestCode);
    }

    public Intent getIntent(Context context) {
        intent.setClass(context, CropImageActivity.class);
        return intent;
    }
}
