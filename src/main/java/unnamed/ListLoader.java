package unnamed;

import android.content.Context;
import android.view.View;

/**
 * RecyclerViewBuilder for a list page that also hands out its empty view (for the buttons on it).
 */
public class ListLoader extends RecyclerViewBuilder<ListLoader> {

    public ListLoader(Context context) {
        super(context);
    }

    public static ListLoader with(Context context) {
        return new ListLoader(context);
    }

    public View getEmptyView() {
        return emptyView;
    }
}
