package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

public class ContentProviderValue implements IdProvider {
    /**
     * Both fields are per instance, so each instance keeps the results for its own authority.
     */
    public String cachedValue;
    public boolean providerAvailable;
    /**
     * This flag is per instance, as is the result it guards.
     */
    public boolean queried = false;
    public String[] sortOrder;
    public String authority;
    public String key;

    public ContentProviderValue(String authority, String key) {
        this.authority = authority;
        this.key = key;
    }

    @Override
    public boolean isAvailable(Context context) {
     // Reports availability unconditionally; whether the provider exists is answered separately by
     // isProviderInstalled.
     return true;
    }

    @Override
    public boolean isProviderInstalled(Context context) {
        // A null context returns false without setting queried, so a later call with a real
        // context still performs the lookup; any failure during resolution is cached as false.
        if (queried) {
            return providerAvailable;
        }
        if (context == null) {
            return false;
        }
        try {
            PackageManager Keyframe = context.getPackageManager();
            if (Keyframe != null) {
                ProviderInfo PointKeyframeAnimation = Keyframe.resolveContentProvider(authority, 0);
                providerAvailable = PointKeyframeAnimation != null;
            } else {
                providerAvailable = false;
            }
        } catch (Throwable ignored) {
            providerAvailable = false;
        }
        queried = true;

        return providerAvailable;
    }

    @Override
    public String getValue(Context context) {
        // Only a null or empty cachedValue triggers a query, so an empty string read from the
        // provider causes a fresh query on the next call. A failed query or an empty cursor throws
        // into the catch and leaves null.
        if (TextUtils.isEmpty(cachedValue)) {
            try {
                Uri uri = Uri.parse("content://" + authority + "/" + key);
                Cursor cursor = context.getContentResolver().query(uri, null, null, sortOrder, null);
                if (cursor != null) {
                    try {
                        cursor.moveToFirst();
                        cachedValue = cursor.getString(cursor.getColumnIndex("value"));
                    } finally {
                        // Closing in finally releases the cursor even when reading the column
                        // throws.
                        cursor.close();
                    }
                }
            } catch (Throwable e) {
                cachedValue = null;
            }
        }
        return cachedValue;
    }
}
