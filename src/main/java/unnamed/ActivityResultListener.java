/*
 * Lets a component receive an Activity's result: the request code, the result code and the
 * returned Intent.
 */
package unnamed;

import android.content.Intent;

/**
 * 接受Activity的回调
 */
public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
