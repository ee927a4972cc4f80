package unnamed;

import android.app.Activity;

/**
 * Called by the create screen as it sends the create request, right after it shows its progress
 * bar; the call's own effect is not in the tree, so it adds nothing to that progress bar.
 */
public final class LoadingHelper {
    public static void start(Activity activity) {
    }
}
