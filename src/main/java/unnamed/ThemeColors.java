package unnamed;

import android.graphics.Color;

/**
 * @Desc 主题色
 */
public class ThemeColors {
    /**
     * The first colour is the second one at alpha 0x4D, about 30%.
     */
    public static final TextStyle primaryGradient = new TextStyle(Color.parseColor("#4DFF1C66"), Color.parseColor("#FF1C66"));

    public static final TextStyle disabledGradient = new TextStyle(Color.parseColor("#999999"), Color.WHITE);

}
