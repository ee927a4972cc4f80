/*
 * Reads action bar sizing and behavior settings for a context: half the screen width, a size
 * bucket from the current configuration, the action bar height from the theme, and whether tabs
 * embed or a menu button shows. Each call reads resources again, so values follow configuration
 * changes such as rotation.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;

import androidx.annotation.RestrictTo;
import androidx.appcompat.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ActionBarConfig {

    public Context context;

    public ActionBarConfig(Context context) {
        this.context = context;
    }

    public static ActionBarConfig create(Context context) {
        return new ActionBarConfig(context);
    }

    public boolean isLegacyTarget() {
        return context.getApplicationInfo().targetSdkVersion < 14;
    }

	/**
	 * Integer division truncates, so a display 1081 pixels wide gives 540.
	 */
	public int  getHalfScreenWidth() {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels / 2;
	}
    
    /**
     * Buckets run from 5 down to 2. Because && binds tighter than ||, each size clause pairs a
     * width with a height. A 411 x 731 dp portrait phone fails every x-large and large test and,
     * being at least 360 wide, gets 3.
     */
    public int getScreenSizeBucket() {
        final Configuration conf = context.getResources().getConfiguration();
        int smallestScreenWidthDp = conf.smallestScreenWidthDp;
		int widthDp = conf.screenWidthDp;
		int heightDp = conf.screenHeightDp;

        if (smallestScreenWidthDp > 600
			|| widthDp > 600
			|| widthDp > 960 && heightDp > 720
			|| widthDp > 720 && heightDp > 960) {
            return 5;//x-large
        } else if (widthDp >= 500
			|| widthDp > 640
			&& heightDp > 480
			|| widthDp > 480
			&& heightDp > 640) {
            return 4;//large
        } else if (widthDp >= 360) {
            return 3;//normal
        } else {
            return 2;//small
        }
    }

    public int getStackedTabMaxWidth() {
        return context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width);
    }

    /**
     * The themed height defaults to 0 when the style sets none. Without embedded tabs it is capped
     * at the stacked maximum, and the TypedArray is recycled before returning.
     */
    public int getActionBarHeight() {
		int height = 0;
		TypedArray a = context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
		height = a.getLayoutDimension(R.styleable.ActionBar_height, 0);
		Resources r = context.getResources();
		if (!hasEmbeddedTabs()) {
			height = Math.min(height, r.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
		}
		a.recycle();
        return height;
    }

    public boolean hasEmbeddedTabs() {
        return context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }

    /**
     * On API 19 and later this is always true; earlier, it is true only on devices without a
     * hardware menu key.
     */
    public boolean shouldShowMenuButton() {
		if (Build.VERSION.SDK_INT >= 19) {
			return true;
		}
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }
}
