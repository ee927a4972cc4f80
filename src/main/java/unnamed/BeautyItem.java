package unnamed;

/**
 * One entry of a beauty panel row: its icon and its title (the name its material is saved under).
 */
public class BeautyItem {
    public int iconResId;
    public String title;
    public String name;

    public BeautyItem(int iconResId, String title) {
        this.iconResId = iconResId;
        this.title = title;
        this.name = title;
    }
}
