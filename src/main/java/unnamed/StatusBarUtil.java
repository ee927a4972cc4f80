/*
 * Changes status bar color and icon contrast across vendor systems. The two vendor setters try
 * private MIUI and Meizu window flags by reflection and return false on any failure, so callers
 * can fall back. The apply methods try them in order, then a color or system UI visibility change
 * on newer APIs. They return the path that took effect: 1 MIUI, 2 Meizu, 3 the standard visibility
 * call, 4 the Oppo or Vivo color path, 0 none.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.wellatra.common.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    public static boolean setMiuiStatusBarDarkMode(Window window, boolean dark) {
        if (window != null) {
            Class cls = window.getClass();
            try {
                Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
                Method method = cls.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
                if (dark) {
                    method.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    method.invoke(window, 0, darkModeFlag);
                }
                // A missing class, field or method throws and lands in the catch, so true means
                // the call went through.
                return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    public static boolean setMeizuStatusBarDarkIcon(Window window, boolean dark) {
        if (window != null) {
            try {
                WindowManager.LayoutParams attributes = window.getAttributes();
                Field darkIconField = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkIconField.setAccessible(true);
                meizuFlagsField.setAccessible(true);
                int darkIconFlag = darkIconField.getInt(null);
                int meizuFlags = meizuFlagsField.getInt(attributes);
                if (dark) {
                    darkIconFlag = meizuFlags | darkIconFlag;
                } else {
                    // (flag ^ -1) is the bitwise complement, so this clears the flag: meizuFlags
                    // 0b0110 with flag 0b0010 gives 0b0100.
                    darkIconFlag = (darkIconFlag ^ -1) & meizuFlags;
                }
                meizuFlagsField.setInt(attributes, darkIconFlag);
                // setAttributes is needed for the window to pick up the changed field.
                window.setAttributes(attributes);
                return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    public static void setStatusBarColor2(Activity activity, int colorRes) {
        // API 21+ sets the color directly. API 19 and 20 have no such call, so the bar is made
        // translucent and a StatusBarHelper tints it. Older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.setStatusBarColor(activity.getResources().getColor(colorRes));
        } else if (Build.VERSION.SDK_INT >= 19) {
            translucentStatusBar(activity);
            StatusBarHelper statusBarHelper = new StatusBarHelper(activity);
            statusBarHelper.setTintEnabled(true);
            statusBarHelper.setTintColorRes(colorRes);
        }
    }

    @TargetApi(19)
    public static void translucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.clearFlags(67108864);
            window.getDecorView().setSystemUiVisibility(1280);
            window.addFlags(Integer.MIN_VALUE);
            // Color 0 is fully transparent.
            window.setStatusBarColor(0);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // Passing the same value as flags and mask sets only those bits and leaves the others
            // alone.
            activity.getWindow().setFlags(67108864, 67108864);
        }
    }

    public static int applyStatusBarDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            // Both vendor setters are called with false here, which clears their dark-icon flag.
            if (setMiuiStatusBarDarkMode(activity.getWindow(), false)) {
                return 1;
            }
            if (setMeizuStatusBarDarkIcon(activity.getWindow(), false)) {
                return 2;
            }
            // Reached on any version from 19 up. Oppo and Vivo get a black bar; other systems need
            // API 23 for the visibility call, or 0 is returned.
            if (RomUtils.isOppoRom() || RomUtils.isVivoRom()) {
                setStatusBarColor2(activity, R.color.color_000000);
                return 4;
            } else if (Build.VERSION.SDK_INT >= 23) {
                // Visibility 0 replaces all system UI visibility flags at once.
                activity.getWindow().getDecorView().setSystemUiVisibility(0);
                return 3;
            }
        }
        return 0;
    }

    public static int applyStatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            if (setMiuiStatusBarDarkMode(activity.getWindow(), false)) {
                if (Build.VERSION.SDK_INT >= 23) {
                    setStatusBarColor2(activity, R.color.color_000000);
                }
                return 1;
            } else if (setMeizuStatusBarDarkIcon(activity.getWindow(), false)) {
                return 2;
            } else {
                if (Build.VERSION.SDK_INT >= 23) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(8192);
                    // -1 is 0xFFFFFFFF, an opaque white bar.
                    activity.getWindow().setStatusBarColor(-1);
                    return 3;
                }
            }
        }
        return 0;
    }
}
