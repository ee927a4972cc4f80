package unnamed;

import android.view.View;

/**
 * Buttons that send a request: a second tap within half a second is ignored.
 */
public class ClickUtils {
    public static final long MIN_INTERVAL = 500;
    public static long lastClickTime;

    public interface OnSingleClickListener extends View.OnClickListener {
    }

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /** The listener, reached once per burst of taps. */
    public static View.OnClickListener single(final View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    listener.onClick(v);
                }
            }
        };
    }
}
