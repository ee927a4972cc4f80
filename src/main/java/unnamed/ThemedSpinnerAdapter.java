/*
 * Spinner adapter that also lets callers set and read a nullable theme for its drop-down views.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

import androidx.annotation.Nullable;

public interface ThemedSpinnerAdapter extends SpinnerAdapter {
    /**
     * 获取主题
     */
    @Nullable
    Resources.Theme getDropDownViewTheme();

    /**
     * 设置主题
     */
    void setDropDownViewTheme(@Nullable Resources.Theme t);
}
