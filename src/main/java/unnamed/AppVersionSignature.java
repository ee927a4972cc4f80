/*
 * Builds a Glide Key per package from the app's versionCode, so keys built from different app
 * versions differ. getSignature looks up CACHE by package name, and on a miss createSignature
 * reads PackageInfo through getPackageInfo2, turns it into a string with getVersionKey and wraps
 * it in an ObjectKey.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Produces a signature based on the current app version as read from a {@link
 * android.content.pm.PackageInfo}'s {@link PackageInfo#versionCode}.
 * <p>
 * If the package info cannot be obtained, the signature will include a random UUID instead.
 */
public final class AppVersionSignature {
    /**
     * Keyed by package name; nothing removes entries, so a key stays for the life of the process.
     */
    public static final ConcurrentMap<String, Key> CACHE = new ConcurrentHashMap<>();

    @NonNull
    public static String getVersionKey(@Nullable PackageInfo info) {
        // versionCode 42 gives "42"; a missing PackageInfo gives a fresh random UUID, so each such
        // call yields a different key.
        return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();

    }

    @Nullable
    public static PackageInfo getPackageInfo2(@NonNull Context context) {
        try {
            return context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0 /*flags*/);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
            // Returning null here leads getVersionKey to the UUID branch.
            return null;
        }
    }

    @NonNull
    public static Key getSignature(@NonNull Context context){
        String packageName = context.getPackageName();
        Key result = CACHE.get(packageName);
        if (result == null){
            result = createSignature(context);
            // putIfAbsent settles a race between two threads that both missed: the later one drops
            // its own key and uses the stored one, so callers share one Key per package.
            Key toReturn = CACHE.putIfAbsent(packageName, result);
            if (toReturn != null){
                result = toReturn;
            }
        }
        return result;
    }

    @NonNull
    public static Key createSignature(@NonNull Context context){
        PackageInfo packageInfo = getPackageInfo2(context);
        String versionKey = getVersionKey(packageInfo);
        return new ObjectKey(versionKey);
    }
}
