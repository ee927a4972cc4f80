/*
 * Static helpers for feature checks and dynamic proxies. isEnabled accepts a feature by its plain
 * name, or by the name plus ":dev" only on eng or userdebug builds.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collection;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

@SuppressLint("BanTargetApiAnnotation")
public class FeatureGate {

    /**
     * Returns null for a null handler. Otherwise it builds a java.lang.reflect.Proxy that
     * implements only iFace, defined in this class's class loader.
     */
    @Nullable
    public static <T> T newProxy(@NonNull Class<T> iFace, @Nullable InvocationHandler fn) {
        if (fn == null) {
            return null;
        }
        ClassLoader RecyclableBufferedInputStream = FeatureGate.class.getClassLoader();
        return iFace.cast(Proxy.newProxyInstance(RecyclableBufferedInputStream, new Class[]{iFace}, fn));
    }

    public static boolean isEnabled(Collection<String> enabledFeatures, String name) {
        // With the set {"x:dev"}, isEnabled(set, "x") is true on an eng or userdebug build and
        // false on any other.
        return enabledFeatures.contains(name) || (isDebugBuild() && enabledFeatures.contains(name + ":dev"));
    }

    public static boolean isDebugBuild() {
        return "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);
    }

}
