/*
 * Small static helpers for dp-to-pixel conversion, screen width, null-tolerant list access and a
 * shared flag marking an ongoing PK.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class UiUtils {

    public static int dpToPx(final Context context, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5, so 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    public static int getScreenWidth(final Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static <T> boolean isEmpty(List<T> list) {
        if (list == null || list.size() == 0) {
            return true;
        }
        return false;
    }

    public static <T> T getOrNull(List<T> list, int i) {
        // A null or empty list and a negative or too-large index all return null instead of
        // throwing.
        if (isEmpty(list) || list.size() <= i || i < 0) {
            return null;
        }
        return list.get(i);
    }

    /** Whether a PK (a link with another anchor's room) is going on in the live room. */
    public static boolean pkActive;

    /**
     * The context is not used; only the static pkActive flag is set.
     */
    public static void setPkActive(Context context, boolean active) {
        pkActive = active;
    }
}
