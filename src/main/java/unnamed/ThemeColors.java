/*
 * Central theme colours: two gradient text styles, plus a lookup that maps small integer keys to
 * blue, red, grey and dark stroke and text tones.
 */
package unnamed;

import android.graphics.Color;

/**
 * @Desc 主题色
 */
public class ThemeColors {
    public static final TextStyle primaryGradient = new TextStyle(Color.parseColor("#4DFF1C66"), Color.parseColor("#FF1C66"));

    public static final TextStyle disabledGradient = new TextStyle(Color.parseColor("#999999"), Color.WHITE);

    public static final int BLUE = 0;
    public static final int RED = 1;
    public static final int GRAY_STROKE = 2;
    public static final int GRAY_TEXT = 3;
    public static final int DARK_STROKE = 4;
    public static final int DARK_TEXT = 5;

    /**
     * 按键取主题色：蓝、红、灰框、灰字、深框、深字
     */
    public static int getColor(int key) {
        // Keys outside 0 to 4 all fall to the default. DARK_TEXT (5) and an unknown key such as 9
        // both get the dark text colour, and each call parses the hex string again.
        switch (key) {
            case BLUE:
                return Color.parseColor("#2589FF");
            case RED:
                return Color.parseColor("#FF3B30");
            case GRAY_STROKE:
                return Color.parseColor("#DCDEE0");
            case GRAY_TEXT:
                return Color.parseColor("#999999");
            case DARK_STROKE:
                return Color.parseColor("#CACCD1");
            default:
                return Color.parseColor("#333333");
        }
    }

}
