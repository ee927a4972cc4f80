/*
 * Plain holder pairing a View with its ItemGroup payload and two flags.
 */
package unnamed;

import android.view.View;

public class ItemViewHolder {

    public View        itemView;
    public boolean     expanded;
    public ItemGroup   payload;
    public boolean     checked;
}
