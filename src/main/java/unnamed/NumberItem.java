/*
 * Selectable number entry whose zero-padded text is fixed at construction, while its text style,
 * starting as ThemeColors.disabledGradient, can be swapped.
 */
package unnamed;

public class NumberItem implements SelectableItem {
    public final int value;
    public final String text;
    public TextStyle style = ThemeColors.disabledGradient;

    public NumberItem(int value) {
        this.value = value;
        // Example: 7 becomes "07" and 12 stays "12".
        if(value<10) {
            text="0"+value;
        } else {
            text=value+"";
        }
    }
    @Override
    public String getText() {
        return text;
    }

    @Override
    public TextStyle getStyle() {
        return style;
    }

    @Override
    public void setStyle(TextStyle style) {
        this.style = style;
    }

    public int getValue() {
        return this.value;
    }
}
