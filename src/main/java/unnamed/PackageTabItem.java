package unnamed;

/**
 * 标签标题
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
