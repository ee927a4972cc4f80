/*
 * Holds one tab's title, fixed at construction and read through getTitle.
 */
package unnamed;

/**
 * 一个页签的标题。
 */
public class PackageTabItem {
    public String title;

    public PackageTabItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
