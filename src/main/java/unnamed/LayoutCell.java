/*
 * Mutable record pairing a CellItem with its View, its pixel bounds and a selection flag.
 */
package unnamed;

import android.view.View;

public class LayoutCell {
    public CellItem item;
    public View view;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public boolean selected;
}
