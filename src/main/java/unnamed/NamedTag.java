/*
 * Holds a single string tag set at construction.
 */
package unnamed;

public class NamedTag {
    public String tag;

    public NamedTag(String tag, int index) {
        this.tag=tag;
    }
}
