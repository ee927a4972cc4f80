package unnamed;

/**
 * How many operation buttons a "more" button bar shows in its row; the rest go behind "更多".
 */
public class ButtonLayoutHelper {
    public static final int MAX_SHOWN = 3;

    public static int getShowButtonCount(int buttonCount) {
        return buttonCount > MAX_SHOWN ? MAX_SHOWN - 1 : buttonCount;
    }
}
