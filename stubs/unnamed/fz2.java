package unnamed;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's UIUtil (JitPack only; shrunk name kept): dip to pixels.
 */
public final class fz2 {
    public static int a(Context context, double dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
