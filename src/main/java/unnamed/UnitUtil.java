/*
 * Returns value unchanged; context is unused, so no density conversion happens.
 */
package unnamed;

import android.content.Context;

/**
 * 组件尺寸属性的数值（以 dp 计）
 */
public class UnitUtil {

    public static float toUnitValue(Context context, float value) {
        return value;
    }
}
