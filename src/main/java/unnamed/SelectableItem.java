package unnamed;

/**
 * An item of the time picker's wheels: its text and the style it is drawn in (enabled or not).
 */
public interface SelectableItem {
    String getText();

    TextStyle getStyle();

    void setStyle(TextStyle style);
}
