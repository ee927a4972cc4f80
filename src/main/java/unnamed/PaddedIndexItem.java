/*
 * Holds an integer index and its display label, zero-padded to two digits below ten, plus a style
 * tag that callers read and replace through the SelectableItem accessors.
 */
package unnamed;

public class PaddedIndexItem implements SelectableItem {

    public final int index;
    public final String label;

    public TextStyle tag = ItemState.DEFAULT;

    public PaddedIndexItem(int index) {
        this.index = index;
        // Example: index 7 gives label "07", while 12 gives "12".
        if (index < 10) {
            this.label = "0" + index;
        } else {
            this.label = String.valueOf(index);
        }
    }
    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public TextStyle getTag() {
        return this.tag;
    }

    @Override
    public void setTag(TextStyle tag) {
        this.tag = tag;
    }

    public int getIndex() {
        return index;
    }
}
