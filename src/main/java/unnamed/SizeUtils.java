/*
 * Returns the given size unchanged; the context is never read.
 */
package unnamed;

import android.content.Context;

/**
 * 组件默认尺寸（以 dp 计）
 */
public class SizeUtils {

    public static float scaleSize(Context context, float size) {
        return size;
    }
}
