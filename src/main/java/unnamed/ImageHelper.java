package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.wellatra.base.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Page helpers the screens share: a page's scheme intent, the image preview, and the phone
 * dialer.
 */
public class ImageHelper {

    /**
     * The intent of the page whose route is name: exampleapp://name, kept inside this app.
     */
    public static Intent createIntent(Context context, String name) {
        return IntentBuilder.fromUrl(context, "exampleapp://" + name);
    }

    /**
     * Opens the photo viewer on the images, starting at position.
     */
    public static void previewImages(Context context, List<String> urls, int position) {
        if (context == null || urls == null || urls.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putStringArrayListExtra("intent_paths", new ArrayList<>(urls));
        intent.putExtra("default_position", Math.max(0, Math.min(position, urls.size() - 1)));
        start(context, intent);
    }

    /**
     * Opens the photo viewer on one image; an empty path opens nothing.
     */
    public static void showImage(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("intent_path", path);
        start(context, intent);
    }

    /**
     * Calls the number (ACTION_CALL); without the call permission or a phone app, the dialer is
     * opened instead.
     */
    public static void callPhone(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        try {
            start(context, new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        } catch (SecurityException e) {
            startDialer(context, phone);
        }
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void startDialer(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger3.log("ImageHelper", "no page for " + intent);
        }
    }
}
